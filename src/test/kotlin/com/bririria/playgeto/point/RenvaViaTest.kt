/*
 * Checks the earning-menu SDK from two ends. A signed-in user who agrees on the spend-receive page
 * gets the SDK's web screen, loaded with a page whose token the test server maps back to that
 * user. An account the service refuses gets only a short toast and no screen. The first test
 * reaches the page from home as a user would, while the second calls openEarningMenu directly on a
 * bare AppCompatActivity.
 */
package com.bririria.playgeto.point

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.point.touch.NPGPointSpendReceiveActivity
import com.bririria.playgeto.stub.server.ApiServer
import kr.co.renvavia.sdk.RenvaViaPlatform
import kr.co.renvavia.sdk.ui.activity.webview.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** RenvaVia's menus: the SDK signs the user in to the RenvaVia service, then opens its web screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RenvaViaTest {
    private val context get() = AppHost.context

    @Before
    fun setUp() {
        AppHost.startProcess()
    }

    @After
    fun tearDown() = AppHost.useAndroidCallbacks(false)

    @Test
    fun spendReceiveConsentOpensTheApprovalMenuSignedInToTheService() {
        AppHost.signIn("minjun.kim@example.com")
        val main = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java))
        // Home is ready on a round that starts no activity and shows a nonzero balance ending in "
        // P".
        assertTrue((1..60).any { AppHost.nextStarted(main, 200) == null && AppHost.visibleTexts(main).any { it.matches(Regex("[1-9][0-9,]* P")) } })
        AppHost.closeBannerPopup(main)
        AppHost.tap(main, "spend_receive_point")
        val spend = AppHost.launch<NPGPointSpendReceiveActivity>(AppHost.nextStarted(main, 5_000)!!)
        // Not yet agreed to the service: its start button opens the consent sheet, whose confirm opens the menu.
        AppHost.nextStarted(spend, 1_000)
        for (tap in listOf("serviceAgree", "agreeAllCheck", "confirm")) AppHost.tap(spend, tap)

        val started = AppHost.nextStarted(spend, 5_000)!!
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val screen = AppHost.launch<WebViewActivity>(started)
        // The path and query are read from the URL the web view loaded last.
        val page = Uri.parse(shadowOf(screen.renvaViaWebView!!.webView).lastLoadedUrl)
        assertEquals("/srv/apprlno/mobile/select/geto", page.path)
        // Both the cid parameter and the user the test server resolves from the token must be
        // 1001, so the token belongs to the signed-in account.
        assertEquals("1001", page.getQueryParameter("cid"))
        assertEquals("1001", ApiServer.startForApp().renvaVia.userOf(page.getQueryParameter("token")))
    }

    @Test
    fun aUserTheServiceRefusesGetsNoScreen() {
        // The activity is built and set up by Robolectric without the app's own screens, so only
        // the SDK's behavior is seen.
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RenvaViaPlatform.openEarningMenu(main, "guest")
        // Each of up to 50 rounds runs the queued main-looper tasks, sleeps 100 ms and looks for a
        // toast, so the wait is about 5 seconds at most.
        assertTrue((1..50).any { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); ShadowToast.getLatestToast() != null })
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
        assertEquals(context.getString(kr.co.renvavia.sdk.R.string.error_access_token), ShadowToast.getTextOfLatestToast())
        // Passes when nothing was started or the started activity is not the SDK's
        // WebViewActivity.
        assertNull(shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name })
    }
}
