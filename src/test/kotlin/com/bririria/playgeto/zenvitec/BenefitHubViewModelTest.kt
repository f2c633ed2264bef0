/*
 * Checks the benefit hub view model on the hub that opens from the point station's feed entry,
 * after the service check and confirm taps. The hub shows the feed's ad under the first filter.
 * Choosing a filter whose revenue types match no ad leads to a CampaignError state with an
 * empty-response error, and the ad is no longer visible. The ad data comes from a temporary JSON
 * file named by the zenvitec.ads.data property and loaded by ZenvitecAdSource.reload.
 */
package com.bririria.playgeto.zenvitec

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.point.station.NPGPointStationActivity
import com.bririria.playgeto.stub.server.ApiServer
import com.zenvitec.buzzad.benefit.ZenvitecAdSource
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubState
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The benefit hub view model's rules, on the hub the point station opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BenefitHubViewModelTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppHost.startSignedIn("minjun.kim@example.com")
    }

    @After
    fun tearDown() {
        System.clearProperty("zenvitec.ads.data")
        ZenvitecAdSource.reload()
        // Clearing the property and reloading the source keeps this test's temporary ad data from
        // reaching the tests that run after it.
        AppHost.endSignedIn(server)
    }

    @Test
    fun aFilterWithoutAdsEndsInItsErrorRowWithoutReloading() {
        val data = File.createTempFile("zenvitec-ads", ".json").apply { deleteOnExit() }
        // The 쇼핑 filter takes only cps ads, and the single ad is cpi, so that filter has nothing
        // to show while the first filter shows the ad.
        data.writeText("""{"feed": {"filters": [{"name": "전체"}, {"name": "쇼핑", "revenueTypes": ["cps"]}]},
            "ads": [{"id": "9101", "title": "PC방 1시간 무료", "revenueType": "cpi", "reward": 30}]}""")
        System.setProperty("zenvitec.ads.data", data.path)
        ZenvitecAdSource.reload()
        val station = AppHost.launch<NPGPointStationActivity>(Intent(AppHost.context, NPGPointStationActivity::class.java))
        AppHost.tap(station, "buzzad_feed")
        AppHost.tap(station, "service_check_btn")
        AppHost.tap(station, "confirm")
        val hub = AppHost.launch<BuzzAdFeedActivity>(AppHost.nextStarted(station)!!)
        // The view model is taken for the hub's first fragment, so this is the instance that
        // fragment's screen already holds.
        val viewModel = ViewModelProvider(hub.supportFragmentManager.fragments[0])[BenefitHubFragmentViewModel::class.java]
        // Tries the condition up to 50 times, calling nextStarted(hub, 200) before each try, and
        // stops at the first try that gives true.
        val await = { condition: () -> Boolean -> (1..50).any { AppHost.nextStarted(hub, 200); condition() } }
        assertTrue(await { "PC방 1시간 무료" in AppHost.visibleTexts(hub) })

        AppHost.tap(hub, "쇼핑")
        assertTrue(await { viewModel.state.value is BenefitHubState.CampaignError })
        // The empty answer is fetched once more, then the state stays: no reload follows.
        AppHost.nextStarted(hub, 3_000)
        val state = viewModel.state.value
        assertTrue("$state", state is BenefitHubState.CampaignError)
        assertEquals(AdError.AdErrorType.EMPTY_RESPONSE, (state as BenefitHubState.CampaignError).adError.adErrorType)
        assertFalse("PC방 1시간 무료" in AppHost.visibleTexts(hub))
    }
}
