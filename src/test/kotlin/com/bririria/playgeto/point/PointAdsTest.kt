/*
 * Drives the point station under Robolectric to check its ad entries. One placement's ad title
 * must appear on the station. The offerwall opens in its own activity, and joining an ad opens a
 * web view and removes that ad from the list. A reward video's reward must raise the server-side
 * balance, and it is refused once the account's daily views are used up. setUp signs one account
 * in, and station() opens the page. Each check then polls through AppHost.nextStarted until its
 * condition holds, and points() reads the balance from the API so the UI and the server can be
 * compared.
 */
package com.bririria.playgeto.point

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.R
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.point.station.NPGPointStationActivity
import com.fendabex.drariria.DraririaSdk
import com.tnkfactory.ad.rwd.AdWebView
import com.tnkfactory.ad.rwd.TnkOfferwallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The point station's ad SDKs: the TNK placement and offerwall, and the Drariria reward video. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PointAdsTest {
    private val context get() = AppHost.context

    @Before
    fun setUp() {
        AppHost.startProcess("jiwoo.choi@example.com")
    }

    /**
     * JUnit runs this after every test, including a failed one, so the callback setting is
     * switched off before the next test.
     */
    @After
    fun tearDown() = AppHost.useAndroidCallbacks(false)

    private fun station(): NPGPointStationActivity = AppHost.launch(Intent(context, NPGPointStationActivity::class.java))

    /**
     * Reads the available balance synchronously as the signed-in user; the !! fails the test when
     * the response has no body.
     */
    private fun points(): Int = ApiFactory.createEncApi().getPointV4().execute().body()!!.mAvailablePoints

    @Test
    fun tnkPlacementShowsTheUsersAdsFromTheAdSource() {
        val station = station()
        // Up to 60 rounds of up to 200 ms each; any stops at the first round in which the ad title
        // is visible.
        assertTrue((1..60).any { AppHost.nextStarted(station, 200); "퍼즐 타운 설치하기" in AppHost.visibleTexts(station) })
    }

    @Test
    fun tnkOfferwallOpensAndJoiningAnAdOpensItsPageAndTakesItOffTheList() {
        val station = station()
        AppHost.tap(station, "tnk_offerwall")
        // The offerwall entry starts another activity, so the test catches its intent, checks the
        // class and launches it by hand.
        val started = AppHost.nextStarted(station, 5_000)!!
        assertEquals(TnkOfferwallActivity::class.java.name, started.component!!.className)
        val offerwall = AppHost.launch<TnkOfferwallActivity>(started)
        val list = offerwall.findViewById<RecyclerView>(android.R.id.list)
        // Row count before joining; the last assertion expects exactly one row fewer, for example
        // 5 rows before and 4 after.
        val rows = list.adapter!!.itemCount
        assertTrue("가계부 노트 회원가입" in AppHost.visibleTexts(offerwall))

        AppHost.tap(offerwall, "가계부 노트 회원가입")
        // Joining opens the ad page inside the offerwall; the poll succeeds once the view found
        // under that id is an AdWebView.
        assertTrue((1..30).any { AppHost.nextStarted(offerwall, 100); offerwall.findViewById<android.view.View>(95) is AdWebView })
        assertEquals(rows - 1, list.adapter!!.itemCount)
    }

    @Test
    fun rewardVideoLoadsShowsAndItsRewardRaisesTheBalance() {
        // The balance is read first, so the expected total is before + 10 whatever this account
        // holds.
        val before = points()
        val station = videoReady()
        AppHost.tap(station, "동영상 보고 포인트 받기")
        val ad = AppHost.nextStarted(station, 10_000)!! // the network shows the video on its own screen
        AppHost.cover(station, true)
        AppHost.launch<android.app.Activity>(ad)
        // The reward reaches the server asynchronously, so points() is polled until it equals
        // before + 10.
        assertTrue((1..60).any { AppHost.nextStarted(station, 200); points() == before + 10 })
        AppHost.cover(station, false)
        assertEquals(null, AppHost.dialog(station)) // back on the station, its loading dialog is gone
        // The station's balance text must start with the new total formatted with grouping, for
        // example 1,234 before gives 1,244.
        assertTrue(AppHost.visibleTexts(station).toString(), (1..30).any { AppHost.nextStarted(station, 100); AppHost.visibleTexts(station).any { it.startsWith("%,d".format(before + 10)) } })
    }

    @Test
    fun rewardVideoOfAUserWhoseDailyViewsAreUsedUpIsRefusedUntilTomorrow() {
        AppHost.signIn("gaeun.han@example.com")
        val before = points()
        val station = videoReady()
        AppHost.tap(station, "동영상 보고 포인트 받기")
        val tomorrow = context.getString(R.string.error_reward_ad_tomrrow)
        // The refusal is a localized text rather than a started screen; the unchanged balance then
        // shows that no reward was credited.
        assertTrue((1..60).any { AppHost.nextStarted(station, 200); tomorrow in AppHost.visibleTexts(station) })
        assertEquals(before, points())
    }

    /** The station once the reward-video SDK has initialized (its button has an ad object to load). */
    private fun videoReady(): NPGPointStationActivity {
        val station = station()
        // Ready means the SDK reports it is initialized and the video button's label is visible,
        // checked together in the same round.
        assertTrue((1..30).any { AppHost.nextStarted(station, 100); DraririaSdk.isInitialize() && "동영상 보고 포인트 받기" in AppHost.visibleTexts(station) })
        return station
    }
}
