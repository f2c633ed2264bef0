/*
 * Checks what happens before a user is signed in. It covers the launcher intent's routing, the
 * permission page and the login screen's outcomes. Those outcomes are members, an unknown account,
 * an account with outdated terms, a dormant account and a guest browsing the guide. setUp starts
 * the test API server, installs FakeAndroidKeyStore, begins a new process and turns Android
 * callbacks on, in that order, and tearDown turns them off. logIn() sets
 * FirebaseAuth.ACCOUNT_PROPERTY to the device account before the login screen opens, then taps one
 * provider button. Each result is read from the class name of the next started activity or from
 * the app's stores.
 */
package com.bririria.playgeto.signin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.storage.AppPreferences
import app.storage.ChannelTokenStore
import app.storage.EncKeyStore
import app.storage.TokenStore
import app.storage.UserInfoStore
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.FakeAndroidKeyStore
import com.bririria.playgeto.NPGAppPermissionGrantActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.signin.userguide.NPGUserGuideContentAdapter
import com.bririria.playgeto.signin.userguide.NPGUserGuideFragment
import com.bririria.playgeto.signup.auth.NPGSignUpAuthTermsActivity
import com.bririria.playgeto.stub.server.ApiServer
import com.bririria.playgeto.terms.renewal.NPGRenewalAuthTermsActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Start-up routing, the permission page and the login screen's jobs, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {
    private val context get() = AppHost.context

    @Before
    fun setUp() {
        ApiServer.startForApp()
        FakeAndroidKeyStore.install()
        AppHost.newProcess()
        AppHost.useAndroidCallbacks()
    }

    @After
    fun tearDown() = AppHost.useAndroidCallbacks(false)

    /**
     * Returns only the class name of the next started activity, or null when none starts within
     * maxMillis (15 seconds by default).
     */
    private fun nextScreen(activity: Activity, maxMillis: Long = 15_000) = AppHost.nextStarted(activity, maxMillis)?.component?.className

    /** Runs the screen until [text] shows (on it or its dialog). */
    private fun awaitText(activity: Activity, text: String) =
        assertTrue(text, (1..50).any { AppHost.nextStarted(activity, 200) == null && text in AppHost.visibleTexts(activity) })

    private fun <T : Activity> open(cls: Class<T>): T = AppHost.launch(Intent(context, cls))

    /** Opens the login screen and, a moment later, taps [button] with [account] as the device's account. */
    private fun logIn(account: String, button: String): NPGLogInActivity {
        // Set before the screen opens; the provider tap that follows signs in as this account.
        System.setProperty(FirebaseAuth.ACCOUNT_PROPERTY, account)
        val login = open(NPGLogInActivity::class.java)
        AppHost.nextStarted(login, 500)
        AppHost.tap(login, button)
        return login
    }

    @Test
    fun introRoutesToPermissionThenLoginOrMainByTheStoredKey() {
        // With nothing stored, start-up goes to the permission page. Each later launch stores one
        // more item, first the permission grant and then a key in EncKeyStore, and the route moves
        // one step further.
        assertEquals(NPGAppPermissionGrantActivity::class.java.name, nextScreen(AppHost.launch(AppHost.launcherIntent())))
        AppPreferences.getInstance(context).setAppPermissionGranted()
        assertEquals(NPGLogInActivity::class.java.name, nextScreen(AppHost.launch(AppHost.launcherIntent())))
        EncKeyStore.saveEncKey(context, "0123456789abcdef0123456789abcdef")
        // With a key stored, the launcher routes straight to main.
        assertEquals(NPGMainActivity::class.java.name, nextScreen(AppHost.launch(AppHost.launcherIntent())))
    }

    @Test
    fun permissionConfirmStoresTheGrantAsksForNotificationsThenOpensLogin() {
        val page = open(NPGAppPermissionGrantActivity::class.java)
        // Confirm stores the grant at once and requests POST_NOTIFICATIONS and nothing else.
        AppHost.tap(page, "confirm")
        assertTrue(AppPreferences.getInstance(context).isAppPermissionGranted())
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(page).lastRequestedPermission.requestedPermissions)
        AppHost.tap(page, "deny")
        // Declining the notification request still leads on to login.
        assertEquals(NPGLogInActivity::class.java.name, nextScreen(page))
    }

    @Test
    fun googleAndKakaoLoginOfMembersStoreTheSessionAndOpenMain() {
        for ((account, button) in listOf("minjun.kim@example.com" to "sign_in_google", "seoyeon.lee@example.com" to "sign_in_ka_kao")) {
            // Both stores are cleared for each account, so each round shows that its own login
            // wrote the key and the tokens.
            EncKeyStore.clear(context)
            TokenStore.clear(context)
            val login = logIn(account, button)
            // The account is the assertion message, so a failure names the provider round that
            // broke.
            assertEquals(account, NPGMainActivity::class.java.name, nextScreen(login))
            assertFalse(EncKeyStore.getEncKey(context).isNullOrEmpty())
            assertFalse(TokenStore.getAccessToken(context).isEmpty())
            assertFalse(TokenStore.getTokenInfo(context).getRefreshToken().isEmpty())
            assertFalse(ChannelTokenStore.getChannelTokens(context)[0].isEmpty())
            // Index 1 of the stored user info must hold the account that just signed in.
            assertEquals(account, UserInfoStore.getUserInfo(context)[1])
        }
        // The main screen opens and stays open: its start-up calls pass with the stored session (a
        // refused one would clear it).
        val main = open(NPGMainActivity::class.java)
        assertEquals(null, nextScreen(main, 5_000))
        assertFalse(main.isFinishing)
        assertFalse(EncKeyStore.getEncKey(context).isNullOrEmpty())
    }

    @Test
    fun unknownAccountOpensSignUpTermsAndOutdatedTermsOpenRenewal() {
        // Both tests use the same provider and differ only in the account: one the server does not
        // know, one whose agreed terms are older.
        assertEquals(NPGSignUpAuthTermsActivity::class.java.name, nextScreen(logIn("nobody@example.com", "sign_in_google")))
        assertEquals(NPGRenewalAuthTermsActivity::class.java.name, nextScreen(logIn("jiwoo.choi@example.com", "sign_in_google")))
    }

    @Test
    fun dormantAccountIsReactivatedFromTheDialogThenOpensMain() {
        // A dormant account first gets the release dialog; its reuse button reactivates the
        // account, and confirming that message leads to main with a key stored.
        val login = logIn("dormant.user@example.com", "sign_in_apple")
        awaitText(login, login.getString(R.string.login_release_dormantaccount_popup_title))
        AppHost.tap(login, login.getString(R.string.login_release_dormantaccount_popup_again_use_btn))
        awaitText(login, login.getString(R.string.login_reactive_account_message))
        AppHost.tap(login, "positive_button")
        assertEquals(NPGMainActivity::class.java.name, nextScreen(login))
        assertFalse(EncKeyStore.getEncKey(context).isNullOrEmpty())
    }

    @Test
    fun browseWithoutSignUpShowsTheServersGuideImages() {
        val login = open(NPGLogInActivity::class.java)
        // firstNotNullOf throws when 50 rounds pass without a guide fragment, failing the test.
        val guide = (1..50).firstNotNullOf { // tapped again until the screen's app init has brought the guide
            AppHost.nextStarted(login, 200)
            AppHost.tap(login, "tv_view_without_sign_up")
            login.supportFragmentManager.fragments.filterIsInstance<NPGUserGuideFragment>().firstOrNull()
        }
        val pager = guide.requireDialog().findViewById<ViewPager2>(R.id.vp_view_pager)
        val adapter = pager.adapter as NPGUserGuideContentAdapter
        // ViewPager2's first child is its internal RecyclerView, used here as the parent of the
        // holders built by hand.
        val list = pager.getChildAt(0) as RecyclerView
        // Each item up to getOriginItemCount() is bound into a fresh holder, and the model Glide
        // recorded on its image is read back.
        val shown = (0 until adapter.getOriginItemCount()).map { position ->
            val holder = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }
            val image = holder.itemView.findViewById<ImageView>(R.id.iv_image_view)
            // The text between "[model=" and the next comma in the tag's toString is the model
            // Glide was asked to load, so "[model=X, ..." gives X.
            image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().substringAfter("[model=").substringBefore(",")
        }
        val data = JsonParser.parseString(File(ApiServer.DEFAULT_DATA).readText()).asJsonObject
        // Expected values are the server data's useGuideUrls, each prefixed with the API URL
        // system property, in the same order.
        assertEquals(data["useGuideUrls"].asJsonArray.map { System.getProperty("drariria.api.url") + it.asString }, shown)
        // The drawable of the page the pager shows; it is null until that holder exists and Glide
        // has set the picture.
        val page = { list.findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.findViewById<ImageView>(R.id.iv_image_view)?.drawable }
        assertTrue("the shown page's picture loads", (1..50).any { AppHost.nextStarted(login, 100); page() != null })

        val again = AppHost.recreate(login) // the guide comes back with its pictures after a configuration change
        // single() fails when the recreated activity holds no guide or more than one.
        val restored = again.supportFragmentManager.fragments.filterIsInstance<NPGUserGuideFragment>().single()
        assertEquals(shown.size, (restored.requireDialog().findViewById<ViewPager2>(R.id.vp_view_pager).adapter as NPGUserGuideContentAdapter).getOriginItemCount())
    }
}
