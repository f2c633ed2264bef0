package com.bririria.playgeto.payment

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.FakeAndroidKeyStore
import com.bririria.playgeto.R
import com.bririria.playgeto.network.request.NPGMyShopUserUsageReq
import com.bririria.playgeto.stub.server.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Payments at a shop: consent, goods, the payment page and its JS bridge, confirm or cancel, and the history. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private val context get() = AppHost.context

    @Before
    fun setUp() {
        ApiServer.startForApp()
        FakeAndroidKeyStore.install()
        AppHost.newProcess()
        AppHost.useAndroidCallbacks()
        AppHost.signIn("minjun.kim@example.com")
    }

    @After
    fun tearDown() = AppHost.useAndroidCallbacks(false)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The shop account's remaining minutes, as the server tells them. */
    private fun remainMinutes(): Int {
        var minutes = -1
        com.bririria.playgeto.network.ApiFactory.createEncApi()
            .getMyShopUserUsageInfo(NPGMyShopUserUsageReq(102, 7002, "mj_kim")).execute().body()!!.let { minutes = it.result.remainTime }
        return minutes
    }

    @Test
    fun buysTimeFromTheShopsGoods() {
        val intent = Intent(context, NPGPaymentActivity::class.java)
            .putExtra("shop_info", NPGPaymentShopInformation(102, "게임존 PC방 역삼점", "서울 강남구 논현로 45", "mj_kim", 7002))
        val payment = AppHost.launch<NPGPaymentActivity>(intent)
        AppHost.tap(payment, "paymentStart")
        AppHost.nextStarted(payment, 2_000)
        AppHost.tap(payment, "1시간 이용권")
        AppHost.tap(payment, "purchase")
        assertTrue(AppHost.visibleTexts(payment).containsAll(listOf("1시간 이용권", "01:00", "mj_kim")))
        val before = remainMinutes()
        AppHost.tap(payment, "purchase")
        AppHost.nextStarted(payment, 2_000)
        AppHost.tap(payment, "cardNo=4111222233334444")
        AppHost.tap(payment, "expiry=1229")
        AppHost.tap(payment, "password=12")
        AppHost.tap(payment, "submit")
        val history = AppHost.nextStarted(payment, 5_000)!!
        assertEquals(NPGPaymentHistoryActivity::class.java.name, history.component!!.className)
        assertEquals(before + 60, remainMinutes())
        val shown = AppHost.launch<NPGPaymentHistoryActivity>(history)
        AppHost.nextStarted(shown, 2_000)
        assertEquals(2, AppHost.visibleTexts(shown).count { it == "1시간 이용권" })
    }
}
