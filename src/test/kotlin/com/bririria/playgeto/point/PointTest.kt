/*
 * Checks the point pages. The station must show its entries and balance, and its reward video is
 * refused while the feed asks for consent. The history lists entries and filters them, the shop
 * sells a good and refuses one beyond the balance, and home opens the touch-ad consent pages. Each
 * test signs one account in and then either opens a page directly with open() or goes through
 * fromHome(). fromHome() waits for home's balance, taps an entry and returns the intent home
 * starts. Results are checked in the visible texts through awaitText and, where the code allows,
 * again on the server through ApiFactory or in the stored preferences.
 */
package com.bririria.playgeto.point

import android.app.Activity
import android.content.Intent
import android.view.View
import app.storage.AppPreferences
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.R
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.point.history.NPGPointHistoryActivity
import com.bririria.playgeto.point.shop.NPGPointShopActivity
import com.bririria.playgeto.point.station.NPGPointStationActivity
import com.bririria.playgeto.point.touch.NPGPointDailyActivity
import com.bririria.playgeto.point.touch.NPGPointSpendReceiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** The point pages: station, history, shop, and the touch-ad consent pages that home opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PointTest {
    private val context get() = AppHost.context

    @Before
    fun setUp() {
        AppHost.startProcess()
    }

    @After
    fun tearDown() = AppHost.useAndroidCallbacks(false)

    private fun awaitText(activity: Activity, text: String) =
        assertTrue("$text in ${AppHost.visibleTexts(activity)}", (1..60).any { AppHost.nextStarted(activity, 200); text in AppHost.visibleTexts(activity) })

    private fun <T : Activity> open(cls: Class<T>): T = AppHost.launch(Intent(context, cls))

    /** Opens home and, once it shows the balance, taps [id] there; answers the page it starts. */
    private fun fromHome(id: String): Intent {
        val main = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java))
        // Home is ready on a round that starts no activity and shows a text like 3,500 P: a
        // nonzero first digit, then digits or commas, then " P". A balance of 0 P never matches.
        assertTrue((1..60).any { AppHost.nextStarted(main, 200) == null && AppHost.visibleTexts(main).any { it.matches(Regex("[1-9][0-9,]* P")) } })
        AppHost.closeBannerPopup(main)
        AppHost.tap(main, id)
        // The !! fails the test if home starts nothing within 5 seconds; callers launch or inspect
        // the returned intent themselves.
        return AppHost.nextStarted(main, 5_000)!!
    }

    @Test
    fun stationListsItsEntriesAndTheBalance() {
        AppHost.signIn("minjun.kim@example.com")
        val started = fromHome("point_receive")
        assertEquals(NPGPointStationActivity::class.java.name, started.component!!.className)
        val station = AppHost.launch<NPGPointStationActivity>(started)
        // The balance loads asynchronously; once it shows, the entries are read from the same
        // snapshot of visible texts.
        awaitText(station, "3,500")
        val texts = AppHost.visibleTexts(station)
        for (entry in listOf("김민준", "동영상 보고 포인트 받기", "앱 설치하고 포인트 받기", "광고 보고 포인트 받기", "지금 참여할 수 있는 맞춤 광고가 없습니다")) {
            // The entry is the assertion message, so a failure names the one that is missing.
            assertTrue(entry, entry in texts)
        }
    }

    @Test
    fun stationVideoWithoutFillTellsToComeTomorrowAndFeedAsksConsentFirst() {
        AppHost.signIn("gaeun.han@example.com")
        val station = open(NPGPointStationActivity::class.java)
        AppHost.tap(station, "동영상 보고 포인트 받기")
        awaitText(station, context.getString(R.string.error_reward_ad_tomrrow))
        // Dismisses the refusal dialog before the feed entry is tapped.
        AppHost.tap(station, "positive_button")

        AppHost.tap(station, "buzzad_feed")
        // Confirm stays disabled until the service checkbox is ticked, which the next tap does.
        assertFalse(station.findViewById<View>(R.id.confirm).isEnabled)
        AppHost.tap(station, "service_check_btn")
        AppHost.tap(station, "confirm")
        // The consent is written to preferences asynchronously after confirm, so it is polled; the
        // API response must then report thirdPartyAgree.
        assertTrue((1..30).any { AppHost.nextStarted(station, 100); AppPreferences.getInstance(context).isZenvitecPersonalInfoAgree() })
        assertTrue(ApiFactory.createEncApi().setZenvitecPrivacyAgreeInfo().execute().body()!!.thirdPartyAgree)
    }

    @Test
    fun historyShowsEarnedAndSpentPointsByDateAndFilters() {
        AppHost.signIn("minjun.kim@example.com")
        val history = AppHost.launch<NPGPointHistoryActivity>(fromHome("pointHistory"))
        // The default view shows the earned entry; once it is there, the dates, amounts and shop
        // name are checked in the same list.
        awaitText(history, "+3,000 P")
        val texts = AppHost.visibleTexts(history)
        for (text in listOf("12.02", "11.20", "2026", "-500 P", "플레이존 PC방 강남점(minjun01)")) assertTrue(text, text in texts)

        // The use filter keeps spending only: the spent amount shows and the earned amount is
        // gone.
        AppHost.tap(history, "tv_filter_use")
        awaitText(history, "-500 P")
        assertFalse("+3,000 P" in AppHost.visibleTexts(history))
        // The lose filter lists expiring and expired points.
        AppHost.tap(history, "tv_filter_lose")
        awaitText(history, "소멸 예정 300 P")
        assertTrue("-200 P" in AppHost.visibleTexts(history))
    }

    @Test
    fun shopBuysAGoodSpendingPointsAndRefusesOneBeyondTheBalance() {
        AppHost.signIn("gaeun.han@example.com")
        val shop = open(NPGPointShopActivity::class.java)
        awaitText(shop, "게임캐시 3,000원")
        AppHost.tap(shop, "게임캐시 3,000원")
        AppHost.tap(shop, "구매")
        awaitText(shop, "게임캐시 3,000원 구매가 완료되었습니다.")
        // The server balance must be 1,000 right after the purchase.
        assertEquals(1_000, ApiFactory.createEncApi().getPointV4().execute().body()!!.mAvailablePoints)
        AppHost.tap(shop, "확인")

        // Buying the same good again is more than the remaining 1,000, so the shop shows its
        // insufficient-points text and the balance stays 1,000.
        AppHost.tap(shop, "게임캐시 3,000원")
        AppHost.tap(shop, "구매")
        awaitText(shop, "포인트가 부족합니다.")
        assertEquals(1_000, ApiFactory.createEncApi().getPointV4().execute().body()!!.mAvailablePoints)
    }

    @Test
    fun homeOpensTheTouchAdConsentPagesAndDailyConsentOpensTheEarningMenu() {
        AppHost.signIn("gaeun.han@example.com")
        val spend = fromHome("spend_receive_point")
        assertEquals(NPGPointSpendReceiveActivity::class.java.name, spend.component!!.className)
        // The default of true makes a missing extra fail too, so the flag must be present and
        // false for this account.
        assertFalse(spend.getBooleanExtra(NPGPointSpendReceiveActivity.ARGS_SERVICE_AGREEMENT, true))

        val daily = AppHost.launch<NPGPointDailyActivity>(fromHome("daily_point"))
        AppHost.tap(daily, "service_agree")
        // Three of the four boxes are ticked, and confirm must still be disabled; the fourth box
        // is required.
        for (box in listOf("agree_geto3rd", "agree_terms_service", "agree_terms_individual")) AppHost.tap(daily, box)
        assertFalse(daily.findViewById<View>(R.id.confirm).isEnabled)
        AppHost.tap(daily, "agree_terms3rd_info")
        AppHost.tap(daily, "confirm")
        // The page finishes after confirm. Then the stored flag, the SDK's log line for
        // openEarningMenu and the server's daily agreement are each checked.
        assertTrue((1..30).any { AppHost.nextStarted(daily, 100); daily.isFinishing })
        assertTrue(AppPreferences.getInstance(context).isRenvaViaDailyPointServiceAgreed())
        assertTrue(ShadowLog.getLogsForTag("RenvaViaPlatform").any { it.msg.startsWith("openEarningMenu") })
        assertTrue(ApiFactory.createEncApi().getRenvaViaServiceAgree().execute().body()!!.agreeDaily)
    }
}
