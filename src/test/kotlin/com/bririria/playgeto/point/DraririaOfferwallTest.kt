/*
 * Opens the offerwall through the SDK's public show call from the point station and walks its
 * recommend, simple and history tabs. The SDK's reward formatter is also checked on its own. It
 * starts a signed-in process without a stub server of its own, and turns AppHost's Android
 * callbacks off after each test. After the station opens, the test waits for the SDK to report
 * itself initialised before asking for an offerwall instance.
 */
package com.bririria.playgeto.point

import android.content.Intent
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.point.station.NPGPointStationActivity
import com.fendabex.drariria.DraririaSdk
import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity
import offerwall.ui.OfferwallUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Drariria offerwall, opened through the SDK's public entry from the point station. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DraririaOfferwallTest {
    @Before
    fun setUp() {
        AppHost.startProcess("minjun.kim@example.com")
    }

    @After
    fun tearDown() = AppHost.useAndroidCallbacks(false)

    @Test
    fun offerwallListsTheUnitsOffersAndTheUsersHistory() {
        val station: NPGPointStationActivity = AppHost.launch(Intent(AppHost.context, NPGPointStationActivity::class.java))
        assertTrue((1..30).any { AppHost.nextStarted(station, 100); DraririaSdk.isInitialize() })

        // show returns true when it accepts the request for OW1; nextStarted then catches the
        // activity it starts.
        assertTrue(DraririaSdk.getOfferwallAdInstance(station).show(station, "OW1", arrayOf()))
        val started = AppHost.nextStarted(station, 5_000)!!
        assertEquals(AdvancedOfferwallActivity::class.java.name, started.component!!.className)
        val offerwall = AppHost.launch<AdvancedOfferwallActivity>(started)
        assertTrue((1..50).any { AppHost.nextStarted(offerwall, 100); "게토마켓 첫 구매하기" in AppHost.visibleTexts(offerwall) })
        // The recommend list: the sponsorships on offer, less one the user completed that cannot be taken again.
        val recommend = AppHost.visibleTexts(offerwall)
        assertTrue("최대 1만5000P" in recommend && "결제액의 5%" in recommend)
        assertFalse("플레이게토 출석 이벤트 참여" in recommend)

        // Tabs are tapped by their visible labels.
        AppHost.tap(offerwall, "간편형")
        assertTrue(AppHost.visibleTexts(offerwall).containsAll(listOf("퍼즐 왕국 10레벨 달성", "450P", "몬스터 키우기 설치 후 실행")))

        AppHost.tap(offerwall, "참여 내역")
        assertTrue((1..30).any { AppHost.nextStarted(offerwall, 100); "뉴스 앱 알림 받기" in AppHost.visibleTexts(offerwall) })
        // Each history tab is polled, because its list loads after the tap.
        AppHost.tap(offerwall, "참여 완료")
        assertTrue((1..30).any { AppHost.nextStarted(offerwall, 100); "날씨 앱 설치 후 실행" in AppHost.visibleTexts(offerwall) })
    }

    @Test
    fun rewardsAreWrittenInGroupsOfFourDigitsWithKoreanUnits() {
        // 123,456,789 splits from the right into 1, 2345 and 6789. Each group is followed by its
        // Korean unit, then the suffix.
        assertEquals("1억2345만6789P", OfferwallUtils.formatReward(123456789L, "P", false))
        // With true only the leading group is kept: 1 with its unit.
        assertEquals("1억P", OfferwallUtils.formatReward(123456789L, "P", true))
        // Zero groups are dropped, so 30000 (3 and 0000) shows only 3 with its unit, and a null
        // suffix adds nothing.
        assertEquals("3만", OfferwallUtils.formatReward(30000L, null, false))
        // Zero still prints a digit rather than an empty amount.
        assertEquals("0P", OfferwallUtils.formatReward(0L, "P", false))
    }
}
