package com.bririria.playgeto.zenvitec

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.stub.server.ApiServer
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.MissionPackSISHandler
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.AlreadyParticipatedError
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.dagger.base.Injection
import com.zenvitec.sdk.ZenvitecSdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The benefit-ad SDK's mission pack and lucky box pages, started as the benefit hub starts them, with
 * their data from the API server stand-in (zenvitec section of stubs/server-data.json). The SDK is
 * started with a publisher's numeric app id, which the mission pack API takes.
 */
@RunWith(RobolectricTestRunner::class)
class BenefitPagesTest {
    private val context get() = AppHost.context
    private lateinit var server: ApiServer
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        server = AppHost.freshServer()
        ZenvitecSdk.initialize(context, BuzzAdBenefitConfig.Builder("310001").build())
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun awaitTexts(activity: Activity, text: String, count: Int = 1) =
        assertTrue("$count x $text in ${AppHost.visibleTexts(activity)}", (1..50).any { AppHost.nextStarted(activity, 200); AppHost.visibleTexts(activity).count { it.contains(text) } == count })

    @Test
    fun missionPackListsItsMissionsAndItsBonusIsPaidOnce() {
        runBlocking { MissionPackSISHandler("210001").showMissionPack(host) }
        val page = AppHost.launch<Activity>(shadowOf(host).nextStartedActivity)
        awaitTexts(page, "12월 미션팩: 미션 3개 완료하면 보너스")
        AppHost.tap(page, "확인")
        awaitTexts(page, "쇼핑 광고 2개 둘러보기")
        awaitTexts(page, "미션 완료하기", 3)

        for (left in 2 downTo 0) {
            AppHost.tap(page, "미션 완료하기")
            awaitTexts(page, "미션 완료하기", left)
        }
        awaitTexts(page, "100%")
        AppHost.tap(page, "보너스 받기")
        awaitTexts(page, " 300P ")

        // The paid pack shows as claimed, its button taking no touch; the server refuses a second completion.
        assertTrue((1..50).any { AppHost.nextStarted(page, 200); !page.findViewById<View>(R.id.missionPackCompleteButton).isEnabled })
        assertThrows(IllegalStateException::class.java) { AppHost.tap(page, "보너스 받기") }
        val repository = (Injection.providerMap["BuzzAdBenefit"] as BuzzAdBenefitProvider).missionPackRepository
        val pack = runBlocking { repository.getMissionPackDetail(repository.getMissionPackId("210001")) }
        assertThrows(AlreadyParticipatedError::class.java) { runBlocking { repository.completeMissionPack(pack.id) } }
    }

    @Test
    fun luckyBoxRewardsTodaysAttendanceOnce() {
        val unit = runBlocking { (Injection.providerMap["BuzzAdBenefit"] as BuzzAdBenefitProvider).luckyBoxService.getLuckyBoxUnit()!! }
        LuckyBoxActivity.start(host, unit)
        val page = AppHost.launch<Activity>(shadowOf(host).nextStartedActivity)
        awaitTexts(page, "럭키박스 열기")
        // On a day after the week's first, the missed days bring the revival tutorial first.
        AppHost.dialog()?.let { AppHost.tap(page, "확인") }

        AppHost.tap(page, "luckyBoxAttendButton")
        awaitTexts(page, "럭키박스에서 10P를 받았어요!")
        AppHost.tap(page, "확인")
        awaitTexts(page, "이번 주 10P 받았어요")

        // Today's box is open: its button takes no touch.
        assertThrows(IllegalStateException::class.java) { AppHost.tap(page, "luckyBoxAttendButton") }
        assertEquals(null, AppHost.dialog())
        awaitTexts(page, "이번 주 10P 받았어요")
        awaitTexts(page, "내일 또 열 수 있어요")
    }
}
