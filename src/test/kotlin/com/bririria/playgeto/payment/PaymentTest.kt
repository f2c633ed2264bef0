/*
 * Exercises the payment flows of the signed-in app against a stub ApiServer that AppHost starts
 * before each test and ends after it. Tests drive screens through AppHost by tapping views by name
 * or text, and wait on started activities with nextStarted. They check effects on screen and also
 * by calling the API directly: the shop account's remaining minutes, the pending QR request, the
 * payment history and the auto-pay charge list. The helpers awaitCount, awaitText and idle run the
 * main looper between short sleeps, so callbacks from other threads reach the UI before
 * assertions.
 */
package com.bririria.playgeto.payment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.R
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGPaymentHistoryReq
import com.bririria.playgeto.qr.NPGQRScanActivity
import com.bririria.playgeto.network.request.NPGMyShopUserUsageReq
import com.bririria.playgeto.stub.server.ApiServer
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
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder

/** Payments at a shop: consent, goods, the payment page and its JS bridge, confirm or cancel, and the history. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private val context get() = AppHost.context

    /**
     * Set in setUp and handed back to AppHost.endSignedIn in tearDown.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppHost.startSignedIn()
    }

    @After
    fun tearDown() = AppHost.endSignedIn(server)

    /**
     * Runs the main-looper tasks that are due, such as UI callbacks posted from network threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the app's calls be answered until [list] holds [count] items (at most 5 s). */
    private fun awaitCount(list: List<*>, count: Int) {
        // Sleeps 100 ms and idles on each round while the list is short. Once the list reaches
        // count, the remaining rounds do nothing. It never fails by itself, so callers assert on
        // the list afterwards.
        for (i in 1..50) if (list.size < count) Thread.sleep(100).also { idle() }
    }

    /** The shop account's remaining minutes, as the server tells them. */
    private fun remainMinutes(): Int {
        var minutes = -1
        // A synchronous call on the test thread, outside any screen, for the same shop and account
        // that the shop_info tests pay for.
        com.bririria.playgeto.network.ApiFactory.createEncApi()
            .getMyShopUserUsageInfo(NPGMyShopUserUsageReq(102, 7002, "mj_kim")).execute().body()!!.let { minutes = it.result.remainTime }
        return minutes
    }

    @Test
    fun buysTimeFromTheShopsGoods() {
        // Starts from shop info in the extras rather than from a QR code.
        val intent = Intent(context, NPGPaymentActivity::class.java)
            .putExtra("shop_info", NPGPaymentShopInformation(102, "게임존 PC방 역삼점", "서울 강남구 논현로 45", "mj_kim", 7002))
        val payment = AppHost.launch<NPGPaymentActivity>(intent)
        AppHost.tap(payment, "paymentStart")
        // The result is ignored, so the call only lets up to 2 s pass for the screen to settle.
        AppHost.nextStarted(payment, 2_000)
        AppHost.tap(payment, "1시간 이용권")
        // The first purchase tap shows a summary of the chosen goods. The second, after the
        // balance is read, opens the payment page.
        AppHost.tap(payment, "purchase")
        assertTrue(AppHost.visibleTexts(payment).containsAll(listOf("1시간 이용권", "01:00", "mj_kim")))
        val before = remainMinutes()
        AppHost.tap(payment, "purchase")
        AppHost.nextStarted(payment, 2_000)
        // The payment page is filled through AppHost.tap with field=value strings, then submitted.
        AppHost.tap(payment, "cardNo=4111222233334444")
        AppHost.tap(payment, "expiry=1229")
        AppHost.tap(payment, "password=12")
        AppHost.tap(payment, "submit")
        val history = AppHost.nextStarted(payment, 5_000)!!
        assertEquals(NPGPaymentHistoryActivity::class.java.name, history.component!!.className)
        // The one-hour ticket adds 60 to the remaining minutes, so 120 before gives 180 after.
        assertEquals(before + 60, remainMinutes())
        val shown = AppHost.launch<NPGPaymentHistoryActivity>(history)
        AppHost.nextStarted(shown, 2_000)
        assertEquals(2, AppHost.visibleTexts(shown).count { it == "1시간 이용권" })
    }

    @Test
    fun aRefreshedProductListShowsInItsOwnRowsBelowTheHeader() {
        // A bare AppCompatActivity hosts the adapter on its own, outside the payment screen.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = NPGPaymentProductListAdapter { }
        activity.setContentView(RecyclerView(activity).also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        })
        // Products take their index from list position and all last 60 minutes. The second list
        // keeps the name at index 0 and changes the one at index 1.
        val products = { names: List<String> -> names.mapIndexed { i, name -> NPGPaymentProductData(index = i, productName = name, ticketMinutes = 60) } }
        adapter.submitList(products(listOf("1시간 이용권", "2시간 이용권")))
        // The first submission applies at once because the adapter had no list yet; idling lays it
        // out.
        shadowOf(Looper.getMainLooper()).idle()
        val refreshed = products(listOf("1시간 이용권", "3시간 이용권"))
        adapter.submitList(refreshed) // compared with the shown list on a worker thread
        // Polls up to 50 times, 20 ms apart, until the diff result has been posted and currentList
        // equals the new list.
        assertTrue((1..50).any { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); adapter.currentList == refreshed })
        val texts = AppHost.visibleTexts(activity)
        // Passing texts as the message shows the visible rows on failure. The second row must show
        // the new name, and the old one must be gone.
        assertTrue(texts.toString(), "3시간 이용권" in texts && "2시간 이용권" !in texts)
    }

    @Test
    fun paysTheShopsRequestFromItsQrCode() {
        // Camera permission is granted up front so the scanner can open without a prompt.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        val qr = AppHost.launch<NPGQRScanActivity>(Intent(context, NPGQRScanActivity::class.java))
        // Encoded so that the whole deep link travels as a single query parameter of the scanned
        // URL.
        val link = URLEncoder.encode("https://links.app.example/?type=NiceEpayApproval", "UTF-8")
        AppHost.scan(qr, "https://qr.app.example/?deeplink_url=$link&PinCode=TX-20261215-0001")
        // The scanner starts the payment screen itself; launching that intent here gives the test
        // the activity.
        val payment = AppHost.launch<NPGPaymentActivity>(AppHost.nextStarted(qr, 3_000)!!)
        AppHost.tap(payment, "paymentStart")
        // No goods are tapped here: the screen shows the goods and account of the scanned request.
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
        // Collects the app's payment-fail broadcasts. onReceive runs on the main thread, so
        // intents arrive only as the looper idles.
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
        // Read between the two purchase taps, as in the success test, so it is the balance before
        // any payment.
        val before = remainMinutes()
        AppHost.tap(payment, "purchase")
        AppHost.nextStarted(payment, 2_000)
        // A short card number, which the page refuses.
        for (tap in listOf("cardNo=4111", "expiry=1229", "password=12", "submit")) AppHost.tap(payment, tap)
        awaitCount(failures, 1)
        // Exactly one broadcast carrying 3011, and the balance is unchanged.
        assertEquals(listOf("3011"), failures.map { it.getStringExtra("error_code") })
        assertEquals(before, remainMinutes())
        // The cancelled payment cannot be confirmed any more, even with a card the page takes.
        for (tap in listOf("cardNo=4111222233334444", "expiry=1229", "password=12", "submit")) AppHost.tap(payment, tap)
        awaitCount(failures, 2)
        // The second attempt appends a broadcast with another code, so failures holds both in the
        // order they came.
        assertEquals(listOf("3011", "9001"), failures.map { it.getStringExtra("error_code") })
        assertEquals(before, remainMinutes())
    }

    /** The More tab of the main screen, its banner popup closed for the day. */
    private fun moreTab(): NPGMainActivity {
        val main = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java))
        // Closing the banner and waiting for dialogs to close keeps popups from catching the taps
        // that follow.
        AppHost.closeBannerPopup(main)
        AppHost.tap(main, "mTabMore")
        AppHost.awaitDialogsClosed(main)
        return main
    }

    private fun awaitText(activity: android.app.Activity, text: String) =
        assertTrue("$text in ${AppHost.visibleTexts(activity)}", (1..50).any { AppHost.nextStarted(activity, 100) == null && text in AppHost.visibleTexts(activity) })

    @Test
    fun aPaymentOpenedFromTheHistoryIsDeletedAndLeavesIt() {
        val main = moreTab()
        AppHost.tap(main, "menuPaymentGetoApp/paymentHistory")
        val history = AppHost.launch<NPGPaymentHistoryActivity>(AppHost.nextStarted(main)!!)
        awaitText(history, "1시간 이용권")
        AppHost.tap(history, "1시간 이용권")
        // Waits for the opened payment's detail, then back returns to the list before deleting.
        awaitText(history, "30000001")
        AppHost.tap(history, "back")
        AppHost.tap(history, "deletePayment")
        // The first positive_button confirms the delete and the second dismisses the notice, after
        // which the screen finishes.
        AppHost.tap(history, "positive_button")
        awaitText(history, "결제 내역이 삭제되었습니다.")
        AppHost.tap(history, "positive_button")
        assertTrue(history.isFinishing)
        // Checked on the server too: the history comes back with no approvals.
        assertTrue(ApiFactory.createEncApi().getPaymentHistory(NPGPaymentHistoryReq(0, 20, 0)).execute().body()!!.approves.isEmpty())
    }

    @Test
    fun autoPayChargeIsTurnedOnAndOffAndItsHistoryShows() {
        val main = moreTab()
        AppHost.tap(main, "menuPaymentKakaoPay/paymentManage")
        val manage = AppHost.launch<NPGKakaoAutoPayManagementActivity>(AppHost.nextStarted(main)!!)
        awaitText(manage, "minjun01")
        AppHost.tap(manage, "자동충전 안내")
        // startsWith, because the guide text continues after its first line.
        assertTrue(AppHost.visibleTexts(manage).any { it.startsWith("자동충전은 남은 시간이 1시간 이하일 때 실행됩니다.\n") })
        AppHost.tap(manage, "positive_button")
        AppHost.tap(manage, "chargeStatusToggle")
        assertTrue("자동충전을 시작하시겠습니까?" in AppHost.visibleTexts(manage))
        AppHost.tap(manage, "positive_button")
        // The toast uses a custom view, so its text is read from R.id.text.
        assertEquals("자동충전이 시작되었습니다.", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text)
        // Polled because the status labels update after the toast, once the screen reloads.
        assertTrue((1..50).any { AppHost.nextStarted(manage, 100); AppHost.visibleTexts(manage).count { it == "사용 중" } == 2 })
        AppHost.tap(manage, "chargeStatusToggle")
        assertTrue("자동충전을 중지하시겠습니까?" in AppHost.visibleTexts(manage))
        AppHost.tap(manage, "positive_button")
        assertEquals("자동충전이 중지되었습니다.", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text)
        // single() fails unless the list holds exactly one charge, so the status read is that of
        // the only entry.
        val charge = { ApiFactory.createEncApi().getKakaoAutoPayChargeList().execute().body()!!.shopAutoPayChargeList!!.single().autoPayChargeUseStatusCode }
        // Polled because the stop request reaches the server asynchronously.
        assertTrue((1..50).any { AppHost.nextStarted(manage, 100); charge() == "KAU002" })

        // The main screen is still at hand, so the history opens from the same menu without going
        // back.
        AppHost.tap(main, "menuPaymentKakaoPay/paymentHistory")
        val history = AppHost.launch<NPGKakaoAutoPayHistoryActivity>(AppHost.nextStarted(main)!!)
        awaitText(history, "2시간 이용권")
        assertTrue("플레이존 PC방 강남점" in AppHost.visibleTexts(history))
    }

    @Test
    fun backIsHeldWhileThePaymentSiteProcesses() {
        val intent = Intent(context, NPGPaymentActivity::class.java)
            .putExtra("shop_info", NPGPaymentShopInformation(102, "게임존 PC방 역삼점", "서울 강남구 논현로 45", "mj_kim", 7002))
        val payment = AppHost.launch<NPGPaymentActivity>(intent)
        AppHost.tap(payment, "paymentStart")
        AppHost.nextStarted(payment, 2_000)
        AppHost.tap(payment, "1시간 이용권")
        AppHost.tap(payment, "purchase")
        AppHost.tap(payment, "purchase")
        AppHost.nextStarted(payment, 2_000)
        // The NavHostFragment in R.id.container tells which step the payment screen is on.
        val navController = (payment.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        assertEquals(R.id.NPGChargingPaymentFragment, navController.currentDestination!!.id)
        // The page moves on to the card company's processing page.
        val page = payment.findViewById<WebView>(R.id.content)
        // Calls the WebViewClient directly with a stand-alone main-frame POST request to the
        // processing URL, as the page would when it moves on.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://web.niceepay.com/epay/getOffLineOtcProc.do")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "POST"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Back is ignored while processing: the destination stays the same and the activity is not
        // finishing.
        AppHost.tap(payment, "back")
        assertEquals(R.id.NPGChargingPaymentFragment, navController.currentDestination!!.id)
        assertFalse(payment.isFinishing)
    }
}
