/*
 * Runs the ad SDK's benefit feed inside the signed-in app against a stub ApiServer, reached from
 * the point station. It checks filters, ad clicks and rewards, the event-zone tiles, consent
 * handling and the exit ad. openHub goes through the station's consent sheet and waits for the
 * first ad, so most tests start from a loaded feed. Rewards are checked through points(), which
 * asks the server for the user's available points. Screens are awaited by polling their visible
 * texts.
 */
package com.bririria.playgeto.point

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.storage.AppPreferences
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.point.station.NPGBuzzAdCustomBrowserActivity
import com.bririria.playgeto.point.station.NPGPointStationActivity
import com.bririria.playgeto.setting.NPGSettingActivity
import com.bririria.playgeto.stub.server.ApiServer
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedActivity
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.interstitial.FeedInterstitialDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The benefit-ad feed (the benefit hub) that the point station opens, with the ads of stubs/zenvitec-ads.json. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BenefitHubTest {
    private val context get() = AppHost.context
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppHost.startSignedIn("minjun.kim@example.com")
    }

    @After
    fun tearDown() = AppHost.endSignedIn(server)

    /**
     * Reads the balance from the server rather than from the screen.
     */
    private fun points(): Int = ApiFactory.createEncApi().getPointV4().execute().body()!!.mAvailablePoints

    private fun awaitText(activity: Activity, text: String) =
        assertTrue("$text in ${AppHost.visibleTexts(activity)}", (1..60).any { AppHost.nextStarted(activity, 200); text in AppHost.visibleTexts(activity) })

    /** The station's feed button, after the consent sheet, opens the hub. */
    private fun openHub(): BuzzAdFeedActivity {
        val station = AppHost.launch<NPGPointStationActivity>(Intent(context, NPGPointStationActivity::class.java))
        // The feed button first shows a consent sheet; checking and confirming it starts the feed
        // activity.
        AppHost.tap(station, "buzzad_feed")
        AppHost.tap(station, "service_check_btn")
        AppHost.tap(station, "confirm")
        val feed = AppHost.nextStarted(station)!!
        assertEquals(BuzzAdFeedActivity::class.java.name, feed.component!!.className)
        // The first ad's title marks a loaded feed.
        return AppHost.launch<BuzzAdFeedActivity>(feed).also { awaitText(it, "게토 PC방 1시간 무료 쿠폰") }
    }

    @Test
    fun stationFeedListsTheAdsWithTheirFilters() {
        val hub = openHub()
        for (text in listOf("전체", "참여", "쇼핑", "앱 설치하고 PC방 1시간 무료 쿠폰 받기")) assertTrue(text, text in AppHost.visibleTexts(hub))
        AppHost.tap(hub, "쇼핑")
        awaitText(hub, "게이밍 키보드 특가")
        // The filter replaces the list: a shopping ad appears and the coupon ad goes.
        assertFalse("게토 PC방 1시간 무료 쿠폰" in AppHost.visibleTexts(hub))
    }

    @Test
    fun anAdRowOpensItsPageInTheAppsBrowserAndGrantsItsReward() {
        val hub = openHub()
        val before = points()
        AppHost.tap(hub, "쇼핑")
        awaitText(hub, "게이밍 키보드 특가")
        // The row's call-to-action starts the app's own browser, with the ad's landing page under
        // KEY_URL.
        AppHost.tap(hub, "cta")
        val browser = AppHost.nextStarted(hub)!!
        assertEquals(NPGBuzzAdCustomBrowserActivity::class.java.name, browser.component!!.className)
        assertEquals("https://ads.example/landing/9002", browser.getStringExtra("com.bririria.playgeto.KEY_URL"))
        awaitText(hub, "참여 완료")
        // The network's postback adds the ad's 10 P to the user's points on the app's server.
        assertTrue((1..50).any { AppHost.nextStarted(hub, 100); points() == before + 10 })
    }

    @Test
    fun theEventZoneOpensTheLuckyBoxAndTheMissionPack() {
        val hub = openHub()
        // Roulette is not integrated: the zone shows the lucky box and mission pack tiles.
        assertTrue((1..50).any { AppHost.nextStarted(hub, 100); hub.findViewById<View>(R.id.eventZoneLuckyBoxMissionPack).isShown })
        AppHost.tap(hub, "eventZoneLuckyBox")
        assertEquals(LuckyBoxActivity::class.java.name, AppHost.nextStarted(hub)!!.component!!.className)
        AppHost.tap(hub, "eventZoneMissionPack")
        assertEquals(MissionPackActivity::class.java.name, AppHost.nextStarted(hub)!!.component!!.className)
    }

    @Test
    fun consentRevokedInTheSettingsStopsTheOpenFeed() {
        val hub = openHub()
        // The feed is covered while the settings screen runs and uncovered afterwards, so it
        // resumes and must pick up the revoked consent.
        AppHost.cover(hub, true)
        val settings = AppHost.launch<NPGSettingActivity>(Intent(context, NPGSettingActivity::class.java))
        AppHost.tap(settings, "v_zenvitec_personal_info_agree")
        // Confirms the revocation, then nextStarted allows up to 2 s for it to take effect.
        AppHost.tap(settings, "positive_button")
        AppHost.nextStarted(settings, 2_000)
        settings.finish()
        AppHost.cover(hub, false)
        awaitText(hub, "개인정보 제공에 동의해야 광고를 볼 수 있어요.")
        // The error view covers the list of ads.
        val errorView = hub.findViewById<View>(R.id.fullscreenErrorView)
        // A height at least that of the list means the error view spans the list, not just a
        // banner.
        assertTrue(errorView.isShown && errorView.height >= hub.findViewById<View>(R.id.recyclerView).height)
    }

    @Test
    fun withoutTheSdksConsentTheHubAsksItAndARefusalShowsNoAds() {
        // A user who agreed before (home's v3/app/init keeps the flag) on an SDK that has no consent yet.
        BuzzAdBenefit.getPrivacyPolicyManager().revokeConsent()
        // The app's own flag already says agreed, so the station opens the feed without its
        // consent sheet and the feed asks for the SDK's consent itself.
        AppPreferences.getInstance(context).setZenvitecPersonalInfoAgree(true)
        val station = AppHost.launch<NPGPointStationActivity>(Intent(context, NPGPointStationActivity::class.java))
        AppHost.tap(station, "buzzad_feed")
        val hub = AppHost.launch<BuzzAdFeedActivity>(AppHost.nextStarted(station)!!)
        awaitText(hub, "개인정보 제3자 제공에 동의합니다.")
        // Agreeing without checking the item is refused with a prompt.
        AppHost.tap(hub, "agreeButton")
        awaitText(hub, "동의 항목을 체크해 주세요.")
        AppHost.tap(hub, "disagreeButton")
        awaitText(hub, "개인정보 제공에 동의해야 광고를 볼 수 있어요.")
        // Declining leaves the SDK without consent.
        assertFalse(BuzzAdBenefit.getPrivacyPolicyManager().isConsentGranted)
    }

    @Test
    fun leavingTheFeedShowsItsExitAdWhoseCloseButtonLeaves() {
        val hub = openHub()
        // Back does not leave at once; it starts the exit-ad dialog activity.
        AppHost.tap(hub, "back")
        val exit = AppHost.nextStarted(hub)!!
        assertEquals(FeedInterstitialDialog::class.java.name, exit.component!!.className)
        val dialog = AppHost.launch<FeedInterstitialDialog>(exit)
        awaitText(dialog, "계속 보기")
        // One of the feed's ads (those not yet rewarded first).
        assertTrue(dialog.findViewById<TextView>(R.id.titleTextView).text.toString() in listOf("게토 PC방 1시간 무료 쿠폰", "게이밍 키보드 특가", "에너지 드링크 체험단"))
        AppHost.tap(dialog, "closeButton")
        assertTrue(dialog.isFinishing)
        // Robolectric does not pass results between activities by itself, so the dialog's result
        // code is handed to the feed, which then finishes.
        shadowOf(hub).receiveResult(exit, shadowOf(dialog).resultCode, null)
        assertTrue(hub.isFinishing)
    }
}
