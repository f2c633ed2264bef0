package com.bririria.playgeto.payment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.os.Looper
import android.webkit.WebView
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.FakeAndroidKeyStore
import com.bririria.playgeto.R
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.qr.NPGQRScanActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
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
import java.net.URLEncoder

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

    /** Lets the app's calls be answered until [list] holds [count] items (at most 5 s). */
    private fun awaitCount(list: List<*>, count: Int) {
        for (i in 1..50) if (list.size < count) Thread.sleep(100).also { idle() }
    }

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

    /** Hands [text] to the scanner's callback as its decoder does when it decodes a QR code. */
    private fun scan(qr: NPGQRScanActivity, text: String) {
        val view = qr.findViewById<DecoratedBarcodeView>(R.id.cbvQRScan).barcodeView
        val decoded = BarcodeView::class.java.getDeclaredField("resultCallback").apply { isAccessible = true }.get(view) as Handler.Callback
        decoded.handleMessage(Message.obtain(null, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)))
        idle()
    }

    @Test
    fun paysTheShopsRequestFromItsQrCode() {
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        val qr = AppHost.launch<NPGQRScanActivity>(Intent(context, NPGQRScanActivity::class.java))
        val link = URLEncoder.encode("https://links.app.example/?type=NiceEpayApproval", "UTF-8")
        scan(qr, "https://qr.app.example/?deeplink_url=$link&PinCode=TX-20261215-0001")
        val payment = AppHost.launch<NPGPaymentActivity>(AppHost.nextStarted(qr, 3_000)!!)
        AppHost.tap(payment, "paymentStart")
        assertTrue(AppHost.visibleTexts(payment).containsAll(listOf("2시간 이용권", "02:00", "minjun01")))
        AppHost.tap(payment, "purchase")
        AppHost.nextStarted(payment, 2_000)
        for (tap in listOf("cardNo=5111222233334444", "expiry=0530", "password=34", "submit")) AppHost.tap(payment, tap)
        assertEquals(NPGPaymentHistoryActivity::class.java.name, AppHost.nextStarted(payment, 5_000)!!.component!!.className)
        // The request is paid: the shop no longer asks for it.
        val check = ApiFactory.createEncApi().inquirePaymentTarget().execute().body()!!
        assertEquals(null, check.info)
    }

    @Test
    fun aCardThePageRefusesCancelsThePayment() {
        val failures = mutableListOf<Intent>()
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { failures += intent }
        }, IntentFilter("com.npm.playgeto.action.ACTION_APP_LANDING_HOME_SHOW_PAYMENT_FAIL"), Context.RECEIVER_NOT_EXPORTED)
        val intent = Intent(context, NPGPaymentActivity::class.java)
            .putExtra("shop_info", NPGPaymentShopInformation(102, "게임존 PC방 역삼점", "서울 강남구 논현로 45", "mj_kim", 7002))
        val payment = AppHost.launch<NPGPaymentActivity>(intent)
        AppHost.tap(payment, "paymentStart")
        AppHost.nextStarted(payment, 2_000)
        AppHost.tap(payment, "1시간 이용권")
        AppHost.tap(payment, "purchase")
        val before = remainMinutes()
        AppHost.tap(payment, "purchase")
        AppHost.nextStarted(payment, 2_000)
        for (tap in listOf("cardNo=4111", "expiry=1229", "password=12", "submit")) AppHost.tap(payment, tap)
        awaitCount(failures, 1)
        assertEquals(listOf("3011"), failures.map { it.getStringExtra("error_code") })
        assertEquals(before, remainMinutes())
        // The cancelled payment cannot be confirmed any more, even with a card the page takes.
        for (tap in listOf("cardNo=4111222233334444", "expiry=1229", "password=12", "submit")) AppHost.tap(payment, tap)
        awaitCount(failures, 2)
        assertEquals(listOf("3011", "9001"), failures.map { it.getStringExtra("error_code") })
        assertEquals(before, remainMinutes())
    }
}
