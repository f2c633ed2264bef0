package com.bririria.playgeto.zenvitec

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.stub.server.ApiServer
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The booster SDK's screens, with their data from the API server stand-in's booster API. */
@RunWith(RobolectricTestRunner::class)
class BoosterTest {
    private val context get() = AppHost.context
    private lateinit var server: ApiServer
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        server = AppHost.freshServer()
        BuzzBooster.init(context, "app-key", server.url())
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls up to 50 rounds, calling nextStarted(activity, 200) before each check; the failure
     * message holds the texts as they were before polling began.
     */
    private fun awaitText(activity: Activity, text: String) =
        assertTrue("$text in ${AppHost.visibleTexts(activity)}", (1..50).any { AppHost.nextStarted(activity, 200); text in AppHost.visibleTexts(activity) })

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so successive calls take
     * the host's started screens in order.
     */
    private fun <T : Activity> started(): T = AppHost.launch(shadowOf(host).nextStartedActivity)

    @Test
    fun campaignPageShowsTheCampaignAndItsActionAddsProgress() {
        BuzzBooster.setUser(BuzzBooster.User("1001"))
        BuzzBoosterCampaign.showCampaign(host, "attendance-202612")
        val campaign = started<Activity>()
        awaitText(campaign, "12월 출석 체크")
        awaitText(campaign, "3 / 7")

        AppHost.tap(campaign, "출석하기")
        awaitText(campaign, "4 / 7")
    }

    @Test
    fun campaignAskedForWithoutLoginShowsLoginNeeded() {
        BuzzBooster.setUser(null)
        BuzzBoosterCampaign.showHome(host)
        val error = started<Activity>()
        assertTrue(context.getString(com.zenvitec.booster.R.string.bst_login_needed) in AppHost.visibleTexts(error))
        // No further screen follows the login-needed one, so the home page is never opened without
        // a user.
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }

    @Test
    fun homeShowsPointsAndRewardsAndOpensTheRedemptionHistory() {
        BuzzBooster.setUser(BuzzBooster.User("1001"))
        BuzzBoosterCampaign.showHome(host)
        val home = started<Activity>()
        awaitText(home, "1,200 P ›")
        awaitText(home, "포인트 1,200 · 티켓 1 · 기프티콘 0 · 쿠폰 2")

        AppHost.tap(home, "pointContainerView")
        // The history page is started by the home page, so its intent is read from the home's
        // shadow, not the host's.
        val history = AppHost.launch<Activity>(shadowOf(home).nextStartedActivity)
        awaitText(history, "2026-12-14  12월 출석 체크 보상  100 P")
    }

    @Test
    fun bannerCarouselShowsTheBannersAndTellsItsListener() {
        BuzzBooster.setUser(BuzzBooster.User("1001"))
        val states = mutableListOf<String>()
        val fragment = BuzzBooster.getBannerFragment(object : BannerFragmentListener {
            override fun onError() { states += "error" }
            override fun onLoading() { states += "loading" }
            override fun onSuccess() { states += "success" }
        })!!
        // commitNow attaches the fragment at once, so its loading starts before the wait below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        awaitText(host, "12월 출석 체크")
        // The listener must be told loading and then success, exactly once each and with no error.
        assertEquals(listOf("loading", "success"), states)
    }

    @Test
    fun inAppMessageOpensTheTappedCampaignAndSkipsTheRestOfTheDay() {
        BuzzBooster.setUser(BuzzBooster.User("1001"))
        InAppMessageActivity.startActivity(
            host,
            arrayListOf(
                InAppMessage("attendance-202612", "", "campaign", "static/booster/attendance.png"),
                InAppMessage("stamp-pcbang", "", "campaign", "static/booster/stamp.png"),
            ),
            BuzzBoosterConfig.default,
        )
        val popup = started<InAppMessageActivity>()
        // Tapping the first image opens that image's campaign, whose id arrives in the
        // BuzzBoosterCampaignId extra.
        AppHost.tap(popup, "imageRecyclerView/imageView")
        assertEquals("attendance-202612", shadowOf(popup).nextStartedActivity.getStringExtra("BuzzBoosterCampaignId"))

        AppHost.tap(popup, "skipTodayTextView")
        // The skip is read through a new SkipInAppMessageService, so it is kept beyond the closed
        // popup.
        assertTrue(popup.isFinishing)
        assertTrue(SkipInAppMessageService(context).isSkippedToday())
    }
}
