package com.bririria.playgeto.zenvitec

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.FakeAndroidKeyStore
import com.bririria.playgeto.stub.server.ApiServer
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.ZenvitecAdSource
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubState
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The benefit hub view model's rules, on the hub the app opens (BuzzAdFeed.show) with the ads of the ad data file. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BenefitHubViewModelTest {
    @Before
    fun setUp() {
        ApiServer.startForApp()
        FakeAndroidKeyStore.install()
        AppHost.newProcess()
        AppHost.useAndroidCallbacks()
        AppHost.signIn("minjun.kim@example.com")
        BuzzAdBenefit.getPrivacyPolicyManager().grantConsent()
        com.zenvitec.buzzad.benefit.BuzzAdBenefitBase.getInstance().core.userProfile = com.zenvitec.buzzad.benefit.core.models.UserProfile("1001", "ad-1", 0L, 0, null) // TEMP until z2's sign-in sets it
    }

    @After
    fun tearDown() {
        System.clearProperty("zenvitec.ads.data")
        ZenvitecAdSource.reload()
        AppHost.useAndroidCallbacks(false)
    }

    private fun openHub(): Pair<FragmentActivity, BenefitHubFragmentViewModel> {
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        BuzzAdFeed.Builder().build().show(starter)
        val hub = AppHost.launch<FragmentActivity>(shadowOf(starter).nextStartedActivity)
        return hub to ViewModelProvider(hub.supportFragmentManager.fragments[0])[BenefitHubFragmentViewModel::class.java]
    }

    private fun await(hub: Activity, condition: () -> Boolean) =
        assertTrue(AppHost.visibleTexts(hub).toString(), (1..50).any { AppHost.nextStarted(hub, 200); condition() })

    @Test
    fun aFilterWithoutAdsEndsInItsErrorRowWithoutReloading() {
        val data = File.createTempFile("zenvitec-ads", ".json").apply { deleteOnExit() }
        data.writeText("""{"feed": {"filters": [{"name": "전체"}, {"name": "쇼핑", "revenueTypes": ["cps"]}]},
            "ads": [{"id": "9101", "title": "PC방 1시간 무료", "revenueType": "cpi", "reward": 30}]}""")
        System.setProperty("zenvitec.ads.data", data.path)
        ZenvitecAdSource.reload()
        val (hub, viewModel) = openHub()
        await(hub) { "PC방 1시간 무료" in AppHost.visibleTexts(hub) }

        AppHost.tap(hub, "쇼핑")
        await(hub) { viewModel.state.value is BenefitHubState.CampaignError }
        AppHost.nextStarted(hub, 3_000)
        val state = viewModel.state.value
        assertTrue("$state", state is BenefitHubState.CampaignError)
        assertEquals(AdError.AdErrorType.EMPTY_RESPONSE, (state as BenefitHubState.CampaignError).adError.adErrorType)
        assertFalse("PC방 1시간 무료" in AppHost.visibleTexts(hub))
    }

    @Test
    fun consentRevokedWhileTheHubIsOpenStopsTheFeed() {
        val (hub, viewModel) = openHub()
        await(hub) { "게토 PC방 1시간 무료 쿠폰" in AppHost.visibleTexts(hub) }

        // As the app's settings do when the user withdraws the ad-reward consent.
        BuzzAdBenefit.getPrivacyPolicyManager().revokeConsent()
        await(hub) { "개인정보 제공에 동의해야 광고를 볼 수 있어요." in AppHost.visibleTexts(hub) }
        AppHost.cover(hub, true)
        AppHost.cover(hub, false)
        AppHost.nextStarted(hub, 1_000)
        assertTrue("${viewModel.state.value}", viewModel.state.value is BenefitHubState.PrivacyPolicyRevokedError)
    }
}
