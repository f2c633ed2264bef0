/*
 * Drives the signed-in app on Robolectric through each way a session ends and through the
 * access-token refresh. After each step it checks the stored tokens, the encryption key and the
 * Firebase user. The nested Session value snapshots the three stored credentials, so a test can
 * put old ones back later and show that the server has dropped them. renewalScreen supplies an
 * activity for ApiCallback2 to act on. clickLatestDialog runs the main looper until the resulting
 * alert shows, then confirms it.
 */
package com.bririria.playgeto.network

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.storage.ChannelTokenStore
import app.storage.EncKeyStore
import app.storage.TokenStore
import app.support.putArgs
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.dialog.NPGAlertDialog
import com.bririria.playgeto.network.request.NPGUserExistReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAppInitResponse
import com.bririria.playgeto.network.response.NPGUserExistRes
import com.bririria.playgeto.signin.NPGLogInActivity
import com.bririria.playgeto.terms.renewal.NPGRenewalAuthTermsActivity
import com.bririria.playgeto.terms.renewal.NPGRenewalAuthTermsArgs
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The session's end (logout, codes that log out or force an update) and the access-token refresh. */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {
    /**
     * Evaluated on every access rather than stored, so it returns AppHost.context as it stands at
     * that moment.
     */
    private val context get() = AppHost.context

    @Before
    fun setUp() {
        AppHost.startProcess("minjun.kim@example.com")
    }

    @After
    fun tearDown() = AppHost.useAndroidCallbacks(false)

    @Test
    fun cancellingTermsRenewalSignsOutClearsTheSessionAndOpensLogin() {
        // Taken before logout, because signing out clears the stores. It is restored at the end to
        // show that the server revoked these tokens, not just that the client forgot them.
        val old = Session.stored()
        val activity = renewalScreen()
        activity.onBackPressedDispatcher.onBackPressed()
        clickLatestDialog() // "cancel renewal?" -> confirm -> v1/user/signout

        assertEquals(NPGLogInActivity::class.java.name, AppHost.nextStarted(activity)!!.component!!.className)
        // The encryption key is expected as an empty string rather than null, together with both
        // tokens.
        assertEquals(Session("", "", ""), Session.stored())
        assertNull(FirebaseAuth.getInstance().currentUser)
        old.restore()
        // With the old tokens put back, the server still answers 1003, so the signout call revoked
        // them on the server side.
        assertEquals(1003, ApiErrorParser.parseError(ApiFactory.createEncApi().getAppInit().execute()).code)
    }

    @Test
    fun logoutCodesGoToLoginWithTheSessionClearedOtherCodesStayAndForceUpdateGoesToTheStore() {
        val activity = renewalScreen()
        // 2008 (not a member) is an ordinary code: an alert, nothing else.
        ApiFactory.createCommonApi().getUserExist(NPGUserExistReq("CHT100", null, "nobody@example.com"))
            .enqueue(object : ApiCallback2<NPGUserExistRes>(activity) {
                // Left empty: only the error handling of ApiCallback2 is under test.
                override fun onFinishWithSuccess(result: NPGUserExistRes) {}
            })
        clickLatestDialog()
        // No activity started and the access token is still stored, so an ordinary code leaves the
        // session alone.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNotEquals("", Session.stored().access)

        // The server no longer knows the token: 1003 logs out.
        ApiFactory.createEncApi().getUserSignOut().execute()
        // The synchronous signout above revoked the token on the server while the client still
        // holds it, so this call comes back with 1003.
        ApiFactory.createEncApi().getAppInit().enqueue(object : ApiCallback2<NPGAppInitResponse>(activity) {
            override fun onFinishWithSuccess(result: NPGAppInitResponse) {}
        })
        clickLatestDialog()
        assertEquals(NPGLogInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(Session("", "", ""), Session.stored())

        assertTrue(activity.isFinishing) // closed by the logout's finish_activity broadcast

        // A fresh activity, because the first one is finishing.
        val other = renewalScreen()
        // The force-update code goes straight to showErrorAlertMessage instead of coming from the
        // server.
        object : ApiCallback2<NPGAPIResult>(other) {
            override fun onFinishWithSuccess(result: NPGAPIResult) {}
        }.showErrorAlertMessage(1001, "새 버전으로 업데이트해 주세요.")
        clickLatestDialog()
        // Confirming the update alert starts an ACTION_VIEW on the store page for the app's
        // package and finishes the screen.
        val store = shadowOf(other).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.bririria.playgeto"), store.data)
        assertTrue(other.isFinishing)
    }

    @Test
    fun encCallRefreshesATokenExpiringWithinTheHourOnly() {
        val signedIn = Session.stored()
        ApiFactory.createEncApi().getAppInit().execute()
        assertEquals(signedIn, Session.stored()) // a day left: no refresh

        // Expiry in epoch seconds, 30 minutes ahead, which falls inside the one-hour window. For
        // example, a clock at 1,000,000 s gives 1,001,800, so the next enc call refreshes first.
        val soon = System.currentTimeMillis() / 1000 + 1800
        TokenStore.saveTokens(context, signedIn.access, signedIn.refresh, soon)
        // The ID token kept since sign-in has expired by now (here: one the server cannot read):
        // the refresh sends a new one from Firebase.
        ChannelTokenStore.saveChannelToken(context, "expired", "CHT100")
        // The call still succeeds with body code 1, after the refresh has replaced the access
        // token.
        assertEquals(1, ApiFactory.createEncApi().getAppInit().execute().body()!!.code)
        val refreshed = Session.stored()
        assertNotEquals(signedIn.access, refreshed.access)
        // getExpireDate is in milliseconds while soon is in seconds, hence the * 1000. The new
        // expiry lies more than an hour past the old one.
        assertTrue(TokenStore.getTokenInfo(context).getExpireDate() > (soon + 3600) * 1000)

        signedIn.restore()
        // The refresh retired the old access token, so restoring it gets 1003.
        assertEquals(1003, ApiErrorParser.parseError(ApiFactory.createEncApi().getAppInit().execute()).code)
    }

    /**
     * Equality is by value, so an all-empty Session matches a cleared store.
     */
    private data class Session(val access: String, val refresh: String, val encKey: String?) {
        fun restore() {
            // Always writes a one-day expiry (86400 s) rather than the one held at snapshot time,
            // so the restored token falls outside the one-hour refresh window.
            TokenStore.saveTokens(AppHost.context, access, refresh, System.currentTimeMillis() / 1000 + 86400)
            // encKey!! throws if the snapshot was taken with no key stored.
            EncKeyStore.saveEncKey(AppHost.context, encKey!!)
        }

        companion object {
            fun stored() = Session(
                TokenStore.getAccessToken(AppHost.context),
                TokenStore.getTokenInfo(AppHost.context).getRefreshToken(),
                EncKeyStore.getEncKey(AppHost.context),
            )
        }
    }

    /**
     * A terms-renewal screen with a single term and its title, used here as the host activity for
     * callbacks and alerts.
     */
    private fun renewalScreen(): NPGRenewalAuthTermsActivity = AppHost.launch(
        Intent(context, NPGRenewalAuthTermsActivity::class.java)
            .putArgs(NPGRenewalAuthTermsArgs(listOf(1), listOf("서비스 이용약관"), false))
    )

    /** Waits (running the main looper) for an alert, then presses its confirm button. */
    private fun clickLatestDialog() {
        // Up to 500 rounds of 20 ms, about 10 s in total. Each round sleeps so network threads can
        // post, then idles the looper so the posted dialog work runs.
        for (i in 0 until 500) {
            if (ShadowDialog.getLatestDialog()?.isShowing == true) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        (ShadowDialog.getLatestDialog() as NPGAlertDialog).getPositiveButton()!!.performClick()
        // Idles again so the work triggered by the click, such as an API call or an activity
        // start, runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
