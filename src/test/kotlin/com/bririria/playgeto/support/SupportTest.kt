/*
 * Drives the app's event, notice, inquiry, FAQ and alert box screens under Robolectric, with a
 * signed-in session and API server created by AppHost for each test. Each test launches a screen,
 * steps it with AppHost's polling helpers until text appears or an intent is started, and uses
 * follow to move into the next activity. It then checks the result on screen and through direct
 * ApiFactory calls or page reads against the same server. setUp must run first because every
 * helper and API call relies on the server and session it opens, and tearDown passes that same
 * server back to AppHost.endSignedIn.
 */
package com.bririria.playgeto.support

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.R
import com.bririria.playgeto.alertbox.detail.NPGAlertBoxDetailActivity
import com.bririria.playgeto.alertbox.list.NPGAlertBoxActivity
import com.bririria.playgeto.cs.detail.NPGCSDetailActivity
import com.bririria.playgeto.cs.list.NPGCSListActivity
import com.bririria.playgeto.cs.write.NPGCSWriteActivity
import com.bririria.playgeto.event.NPGAttendanceEventActivity
import com.bririria.playgeto.event.NPGAttendanceEventArgs
import com.bririria.playgeto.event.NPGAttendanceEventViewModel
import com.bririria.playgeto.event.NPGInviteEventActivity
import com.bririria.playgeto.event.NPGInviteEventArgs
import com.bririria.playgeto.event.NPGWebEventActivity
import com.bririria.playgeto.faq.NPGFaqActivity
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGSetAttendanceEventReq
import com.bririria.playgeto.network.response.NPGCsItem
import com.bririria.playgeto.notice.detail.NPGNoticeDetailActivity
import com.bririria.playgeto.notice.list.NPGNoticeListActivity
import com.bririria.playgeto.stub.server.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.URL

/** Events (attendance, invite), notices, 1:1 inquiries, the FAQ and the alert box, as the More tab and home header reach them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportTest {
    /**
     * A getter, so each read returns AppHost.context as it is at that moment rather than a value
     * captured when the class was built.
     */
    private val context get() = AppHost.context

    /**
     * Assigned in setUp; reading it before setUp throws because it is lateinit.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // The returned server is kept only so tearDown can end the same one.
        server = AppHost.startSignedIn()
    }

    @After
    fun tearDown() = AppHost.endSignedIn(server)

    /**
     * Polls up to 60 rounds, each calling nextStarted with 200. A round counts only when no new
     * intent was started and some visible text contains text as a substring, so a screen that
     * keeps starting activities fails the wait. On failure the message lists the visible texts.
     */
    private fun awaitText(activity: Activity, text: String) =
        assertTrue("$text in ${AppHost.visibleTexts(activity)}", (1..60).any { AppHost.nextStarted(activity, 200) == null && AppHost.visibleTexts(activity).any { text in it } })

    /**
     * The !! on the started intent makes this throw, rather than fail an assertion, when from
     * started nothing. The class-name check runs before launch, so a wrong target never gets
     * created.
     */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = AppHost.nextStarted(from)!!
        assertEquals(cls.name, next.component!!.className)
        return AppHost.launch(next)
    }

    /** The main screen, its banner popup closed for the day. */
    private fun main(): NPGMainActivity {
        // Later taps and text checks depend on the popup closed on the next line.
        val main = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java))
        AppHost.closeBannerPopup(main)
        return main
    }

    /**
     * Returns the main activity itself, so callers look up More-tab views such as the menus and
     * the event banner on it.
     */
    private fun moreTab() = main().also {
        AppHost.tap(it, "mTabMore")
        AppHost.awaitDialogsClosed(it)
    }

    @Test
    fun attendanceChecksOnceADayAndTheCountGrows() {
        // The second test opens the same NPGAttendanceEventArgs(11), so both read the same event.
        val event = AppHost.launch<NPGAttendanceEventActivity>(NPGAttendanceEventActivity.createIntent(context, NPGAttendanceEventArgs(11)))
        awaitText(event, "매일 출석 체크")
        // Because the activity is the ViewModelStoreOwner, this returns the model instance already
        // stored for it under the default key, so its LiveData reflects what the screen loaded.
        val model = ViewModelProvider(event)[NPGAttendanceEventViewModel::class.java]
        // The receive limit (LTE110, 5000 points) gauge fills from the right, so its labels run 5000 to 0.
        val gauge = event.findViewById<View>(R.id.total_point_gauge_progress)
        assertEquals(listOf("5000", "0"), listOf(R.id.left_value_text, R.id.right_value_text).map { gauge.findViewById<TextView>(it).text.toString() })
        // Read after the page has loaded, so the count comes from the server's data.
        val before = model.dataForAttendanceCount.value!!.attendedDays
        assertTrue(event.findViewById<View>(R.id.attendanceButton).isEnabled)
        AppHost.tap(event, "attendanceButton")
        awaitText(event, "100")
        AppHost.tap(event, "confirmButton")
        // The returned intent is ignored; the call only steps the looper so the reload after
        // confirming can finish.
        AppHost.nextStarted(event, 1_000)
        // One check adds exactly one day, for example 13 attended days become 14.
        assertEquals(before + 1, model.dataForAttendanceCount.value!!.attendedDays)
        assertFalse(event.findViewById<View>(R.id.attendanceButton).isEnabled)
        // The second check goes straight through the API, past the now-disabled button, and the
        // server must answer it with code 5002.
        val again = ApiFactory.createEncApi().setAttendance(NPGSetAttendanceEventReq("ECT100")).execute()
        assertEquals(5002, again.body()!!.code)
    }

    @Test
    fun theAccumulateGoalsRewardFollowsTheDaysCheck() {
        // This member's attendance state makes today's check the one the accumulate goal follows.
        AppHost.signIn("gaeun.han@example.com")
        // A lambda, so each call fetches the current balance from the server again.
        val points = { ApiFactory.createEncApi().getPointV4().execute().body()!!.mAvailablePoints }
        val before = points()
        val event = AppHost.launch<NPGAttendanceEventActivity>(NPGAttendanceEventActivity.createIntent(context, NPGAttendanceEventArgs(11)))
        awaitText(event, "매일 출석 체크")
        AppHost.tap(event, "attendanceButton")
        awaitText(event, "100 포인트가 적립되었습니다.")
        AppHost.tap(event, "confirmButton")
        // The 14th day reaches the accumulate goal: the reloaded page receives its reward.
        awaitText(event, "1000 포인트가 적립되었습니다.")
        AppHost.tap(event, "confirmButton")
        // The daily 100 plus the goal reward of 1000 gives before + 1100.
        assertEquals(before + 1_100, points())
    }

    @Test
    fun inviteEventShowsTheUsersCodeAndSharesIt() {
        val event = AppHost.launch<NPGInviteEventActivity>(NPGInviteEventActivity.createIntent(context, NPGInviteEventArgs(12)))
        awaitText(event, "MINJUN95")
        AppHost.tap(event, "inviteButton")
        // The invite tap must start a chooser; the shared text travels inside its EXTRA_INTENT.
        val chooser = AppHost.nextStarted(event)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "MINJUN95" in text && "https://www.service.example/app?type=Invite&code=MINJUN95" in text)
    }

    @Test
    fun theBannersWebEventOpensItsPage() {
        val main = moreTab()
        // The banner turns by itself; the web event is its third page.
        val pager = main.findViewById<ViewPager2>(R.id.event_banner)
        // Up to 400 rounds, each stepping 100. The modulo also accepts positions past the first
        // three, for example position 5 gives 5 % 3 = 2. Requiring SCROLL_STATE_IDLE avoids
        // clicking mid-swipe.
        assertTrue((1..400).any { AppHost.nextStarted(main, 100); pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && pager.currentItem % 3 == 2 })
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        val web = follow(main, NPGWebEventActivity::class.java)
        // The shadow reports the URL the WebView was asked to load; nothing is fetched, so the
        // page body is read from the server separately below.
        val url = shadowOf(web.findViewById<WebView>(R.id.event_web)).lastLoadedUrl
        assertEquals("https://www.service.example/app/event.php?EventSeq=13", url)
        // The loaded URL names the public host, so the same path is fetched from the server's base
        // URL in the ApiServer.URL_PROPERTY system property.
        val page = URL(System.getProperty(ApiServer.URL_PROPERTY) + "app/event.php?EventSeq=13").readText()
        assertTrue(page, "게이밍 헤드셋" in page)
    }

    @Test
    fun noticesListAndOpen() {
        val main = moreTab()
        AppHost.tap(main, "menuNotice")
        val list = follow(main, NPGNoticeListActivity::class.java)
        awaitText(list, "서비스 점검 안내")
        // The row is tapped by its visible text.
        AppHost.tap(list, "개인정보 처리방침 변경 안내")
        val detail = follow(list, NPGNoticeDetailActivity::class.java)
        awaitText(detail, "개인정보 처리방침 변경 안내")
        // The notice body lives in a WebView, so it is read through webTexts rather than
        // visibleTexts.
        assertTrue(AppHost.webTexts(detail).toString(), AppHost.webTexts(detail).any { "2026년 12월 1일" in it })
    }

    @Test
    fun aQuestionIsWrittenThenListedAndAnEmptyOneIsRefused() {
        val main = moreTab()
        AppHost.tap(main, "menuCs")
        val list = follow(main, NPGCSListActivity::class.java)
        awaitText(list, "포인트가 적립되지 않았어요")
        AppHost.tap(list, "tvWriteCS")
        val write = follow(list, NPGCSWriteActivity::class.java)
        AppHost.tap(write, "etTitle=쿠폰 사용 문의")
        // A title alone must be refused: after stepping, the write screen is still open.
        AppHost.tap(write, "tvWriteCS")
        AppHost.nextStarted(write, 1_000)
        assertFalse(write.isFinishing)
        AppHost.tap(write, "etContent=쿠폰이 보이지 않아요.")
        AppHost.tap(write, "tvWriteCS")
        // With content added, the screen must finish within 50 rounds of 100.
        assertTrue((1..50).any { AppHost.nextStarted(write, 100) == null && write.isFinishing })
        // Robolectric does not hand results back on its own; this passes the write screen's result
        // code to the list so it reloads.
        shadowOf(list).receiveResult(write.intent, shadowOf(write).resultCode, null)
        awaitText(list, "쿠폰 사용 문의")
        val rows = list.findViewById<ListView>(R.id.lvCsList)
        // Finds the already-answered question by title in the adapter, not by row order.
        val answered = (0 until rows.count).first { (rows.getItemAtPosition(it) as NPGCsItem).mCSTitle == "포인트가 적립되지 않았어요" }
        rows.performItemClick(rows.getChildAt(answered), answered, rows.getItemIdAtPosition(answered))
        val detail = follow(list, NPGCSDetailActivity::class.java)
        awaitText(detail, "확인 후 적립해 드렸습니다. 이용해 주셔서 감사합니다.")
    }

    @Test
    fun faqOpensTheServedPage() {
        val main = moreTab()
        AppHost.tap(main, "menuFaq")
        val faq = follow(main, NPGFaqActivity::class.java)
        val url = shadowOf(faq.findViewById<WebView>(R.id.vwWebView)).lastLoadedUrl
        assertEquals("https://service.example/app/faq.php", url)
        val page = URL(System.getProperty(ApiServer.URL_PROPERTY) + "app/faq.php").readText()
        assertTrue(page, "포인트는 어떻게 모으나요?" in page)
    }

    @Test
    fun anAlertIsReadThenAllAreDeleted() {
        // The notification icon sits in the home header, so the More tab is not opened.
        val main = main()
        AppHost.tap(main, "notification")
        val box = follow(main, NPGAlertBoxActivity::class.java)
        awaitText(box, "1:1 문의 답변 도착")
        AppHost.tap(box, "1:1 문의 답변 도착")
        val detail = follow(box, NPGAlertBoxDetailActivity::class.java)
        awaitText(detail, "포인트 적립 문의에 대한 답변이 등록되었습니다")
        // Remove is tapped on the list, which is still alive under the detail screen, and the
        // following tap confirms the dialog.
        AppHost.tap(box, "iv_remove")
        AppHost.tap(box, "positive_button")
        assertTrue((1..50).any { AppHost.nextStarted(box, 100); box.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE })
        assertEquals(View.GONE, box.findViewById<View>(R.id.iv_remove).visibility)
        // The server's list must be null or empty too, not only the screen.
        assertTrue(ApiFactory.createEncApi().getAlertList().execute().body()!!.notiBoxList.isNullOrEmpty())
    }
}
