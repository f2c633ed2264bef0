/*
 * Drives the main screen's inventory tab under Robolectric and checks what its lists and the
 * coupon, time-ticket and point screens show and do. AppHost starts a signed-in server before each
 * test and ends it after. Views are found and clicked by their visible, trimmed texts. Every check
 * polls through await, which advances the main looper in 100 ms steps so server replies and posted
 * UI work can land. Tests begin with openInventory and open rows with openRow, which hands the
 * started intent to AppHost.launch. The last test drives NPGInventoryListAdapter on its own and
 * counts its rows against its change notifications.
 */
package com.bririria.playgeto.main.inventory

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.AppPreferences
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.R
import com.bririria.playgeto.coupon.NPGCouponDetailActivity
import com.bririria.playgeto.coupon.NPGPointDetailActivity
import com.bririria.playgeto.coupon.NPGTimeCouponDetailActivity
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.main.inventory.adapter.NPGInventoryListAdapter
import com.bririria.playgeto.network.response.NPGInventoryItemV2
import com.bririria.playgeto.qr.NPGQRScanActivity
import com.bririria.playgeto.stub.server.ApiServer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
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

/** The inventory tab of a signed-in user and the detail screens it opens, each test on a fresh server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InventoryTest {
    /**
     * A getter, so AppHost.context is read again on each use rather than captured when the test
     * instance is built.
     */
    private val context get() = AppHost.context
    /**
     * Set by setUp and handed back to AppHost.endSignedIn in tearDown, so each test ends the same
     * server it began with.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppHost.startSignedIn()
    }

    @After
    fun tearDown() = AppHost.endSignedIn(server)

    /**
     * Texts are trimmed so that awaitShown's checks match texts that carry padding or line breaks;
     * the match is still whole-text membership, not a substring test.
     */
    private fun texts(activity: Activity) = AppHost.visibleTexts(activity).map { it.trim() }

    /** Runs [activity] until [check] holds; an activity it starts meanwhile is returned to the caller's next nextStarted. */
    private fun await(activity: Activity, check: () -> Boolean) =
        assertTrue("in ${texts(activity)}", (1..60).any { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20); check() })

    /**
     * Waits, using await's 60 rounds, until every text in shown is present and none in gone is;
     * with the default empty gone, only presence is checked. For example, awaitShown(main, "A",
     * gone = listOf("B")) passes only on a round where A is on screen and B is not.
     */
    private fun awaitShown(activity: Activity, vararg shown: String, gone: List<String> = emptyList()) =
        await(activity) { texts(activity).let { t -> shown.all { it in t } && gone.none { it in t } } }

    /**
     * Each step waits for the one before. The home page's shop name marks the first load, then the
     * banner popup is closed, then the inventory tab's first coupon marks its list as loaded. The
     * returned activity is the one that later tab and row steps act on.
     */
    private fun openInventory(): NPGMainActivity {
        val main = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java))
        awaitShown(main, "플레이존 PC방 강남점")
        AppHost.closeBannerPopup(main)
        main.findViewById<View>(R.id.mTabInventory).performClick()
        awaitShown(main, "1시간 무료 이용권")
        return main
    }

    /**
     * Selects a tab of the inventory's TabLayout; index 1 is the list where a coupon moved to the
     * used list later appears.
     */
    private fun tab(main: NPGMainActivity, index: Int) {
        // The !! fails the test at once when no tab exists at that index.
        main.findViewById<TabLayout>(R.id.tlTabLayout).getTabAt(index)!!.select()
    }

    /** Taps the inventory row showing [text] and starts the screen it opens. */
    private fun <T : Activity> openRow(activity: Activity, text: String): T {
        clickRow(activity.window.decorView, text)
        // The !! fails the test when the click started no activity; otherwise the started intent
        // is run as activity T.
        return AppHost.launch(AppHost.nextStarted(activity)!!)
    }

    /**
     * Clicks the row, not the TextView. It climbs up from the matching text until the parent is
     * the RecyclerView, so the list item's own view gets the click. It then idles the main looper
     * so that work posted by the click runs before the caller looks for a started activity.
     */
    private fun clickRow(root: View, text: String) {
        var view: View = viewWithText(root, text)!!
        // If the text lies outside any RecyclerView, the climb reaches the window's root, whose
        // parent is not a View, and the cast throws.
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose trimmed text equals
     * text exactly, or null.
     */
    private fun viewWithText(root: View, text: String): View? =
        if (root is TextView && root.text.toString().trim() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewWithText(g.getChildAt(it), text) } }

    @Test
    fun listsTheUsersItemsByTabAndCategory() {
        val main = openInventory()
        // Before any category is tapped, the first tab lists these two items and neither of the
        // two named in gone.
        awaitShown(main, "1시간 무료 이용권", "PC방 2시간 이용권", gone = listOf("음료 1잔 할인 쿠폰", "라면 1개 무료"))
        AppHost.tap(main, "layoutCategoryPCCoupon")
        // The PC category narrows the list: the free one-hour coupon drops out while both PC time
        // tickets remain.
        awaitShown(main, "PC방 2시간 이용권", "PC방 1시간 이용권", gone = listOf("1시간 무료 이용권"))
        tab(main, 1)
        // The second tab shows the drink discount and point coupons and none of the first tab's
        // tickets.
        awaitShown(main, "음료 1잔 할인 쿠폰", "500 포인트 쿠폰", gone = listOf("PC방 2시간 이용권"))
        AppHost.tap(main, "layoutCategoryCoupon")
        // The coupon category on the second tab drops the point coupon.
        awaitShown(main, "음료 1잔 할인 쿠폰", gone = listOf("500 포인트 쿠폰"))
    }

    @Test
    fun couponDetailShowsTheSerialAndMovesTheCouponToTheUsedList() {
        val main = openInventory()
        val detail = openRow<NPGCouponDetailActivity>(main, "1시간 무료 이용권")
        awaitShown(detail, "PZ1H-2026-0042", "플레이존 PC방")
        // Moving the coupon to the used list finishes the detail screen, and the first tab then
        // drops that coupon without being reopened.
        AppHost.tap(detail, "vw_move_used_button")
        await(detail) { detail.isFinishing }
        awaitShown(main, "PC방 2시간 이용권", gone = listOf("1시간 무료 이용권"))
        tab(main, 1)
        // The moved coupon now appears on the second tab beside the coupon already there.
        awaitShown(main, "1시간 무료 이용권", "음료 1잔 할인 쿠폰")
    }

    @Test
    fun couponBookListsItsCouponsAndDropsADeletedOne() {
        val main = openInventory()
        // The coupon book row appears under the coupon category; the PC ticket leaving the list
        // shows that the filter has applied.
        AppHost.tap(main, "layoutCategoryCoupon")
        awaitShown(main, "신년 쿠폰북", gone = listOf("PC방 2시간 이용권"))
        val book = openRow<Activity>(main, "신년 쿠폰북")
        awaitShown(book, "라면 1개 무료", "음료 1잔 무료")
        AppHost.tap(book, "tvSkip")
        clickRow(book.window.decorView, "음료 1잔 무료")
        // The coupon detail is not run. Its intent is checked by class name, and a RESULT_OK
        // carrying key_extra_ticket_item_seq 9008 is delivered straight to the book in its place.
        val started = AppHost.nextStarted(book)!!
        assertEquals(NPGCouponDetailActivity::class.java.name, started.component!!.className)
        shadowOf(book).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("key_extra_ticket_item_seq", 9008))
        // On that result the book drops the clicked coupon and keeps the other one.
        awaitShown(book, "라면 1개 무료", gone = listOf("음료 1잔 무료"))
    }

    @Test
    fun timeTicketIsUsedAtAShopThenShowsAsUsedAndIsDeleted() {
        val main = openInventory()
        val detail = openRow<NPGTimeCouponDetailActivity>(main, "PC방 2시간 이용권")
        awaitShown(detail, "T20260000000120")
        AppHost.tap(detail, "btn_pinCode_use")
        awaitShown(detail, "게임존 PC방 역삼점")
        // Using the ticket opens a dialog listing shops, and the shop row is clicked through that
        // dialog's own decor view.
        clickRow(AppHost.dialog()!!.window!!.decorView, "게임존 PC방 역삼점")
        // The first positive_button tap confirms the chosen shop; the next tap is made only once a
        // second dialog shows its 확인 button text.
        AppHost.tap(detail, "positive_button")
        awaitShown(detail, "확인")
        AppHost.tap(detail, "positive_button")
        awaitShown(detail, "게임존 PC방 역삼점")
        // Once the ticket is used, the use button is hidden and the detail shows the shop it was
        // used at.
        assertFalse(detail.findViewById<View>(R.id.btn_pinCode_use).isShown)
        // The main screen updates underneath while the detail stays open: the two-hour ticket
        // leaves the list while the one-hour ticket stays.
        awaitShown(main, "PC방 1시간 이용권", gone = listOf("PC방 2시간 이용권"))

        // Deleting needs the remove icon and then a confirm; the screen finishing marks the delete
        // as done.
        AppHost.tap(detail, "iv_remove")
        AppHost.tap(detail, "positive_button")
        await(detail) { detail.isFinishing }
        tab(main, 1)
        // After deletion the ticket is absent from the second tab as well, so it was removed
        // rather than moved.
        awaitShown(main, "음료 1잔 할인 쿠폰", gone = listOf("PC방 2시간 이용권"))
    }

    @Test
    fun pointCouponDetailShowsItsPointsAndIsDeleted() {
        val main = openInventory()
        tab(main, 1)
        awaitShown(main, "500 포인트 쿠폰")
        val detail = openRow<NPGPointDetailActivity>(main, "500 포인트 쿠폰")
        // Passes once some text other than the coupon's title contains 500, meaning the point
        // amount is shown on its own.
        await(detail) { texts(detail).any { "500" in it && it != "500 포인트 쿠폰" } }
        AppHost.tap(detail, "iv_remove")
        AppHost.tap(detail, "positive_button")
        await(detail) { detail.isFinishing }
        awaitShown(main, "음료 1잔 할인 쿠폰", gone = listOf("500 포인트 쿠폰"))
    }

    @Test
    fun promotionCouponIsDownloadedOnceAndTheThirdDownloadAsksForAReview() {
        val prefs = AppPreferences.getInstance(context)
        // The stored coupon count is set to 2 before the app starts, so the single download below
        // takes it to 3, the value checked afterwards.
        prefs.setCouponCount(2)
        val main = openInventory()
        // The detail is opened directly with promotion extras rather than from a row;
        // openInventory above still leaves the main screen on the inventory tab for the later
        // steps.
        val detail = AppHost.launch<NPGCouponDetailActivity>(Intent(context, NPGCouponDetailActivity::class.java)
            .putExtra("key_extra_promotion_no", 301L).putExtra("key_extra_promotion_type", "CPT100")
            .putExtra("key_extra_view_mode", NPGCouponDetailActivity.CouponViewMode.Promotion))
        awaitShown(detail, "1시간 무료 이용권", "120")
        AppHost.tap(detail, "btn_coupon_down")
        // Only the PZ1H-1001- prefix of the downloaded coupon's serial is checked.
        await(detail) { texts(detail).any { it.startsWith("PZ1H-1001-") } }
        assertEquals(3, prefs.getCouponCount())

        // Leaving for the more tab and coming back re-enters the inventory; the check waits for
        // the review sheet's STATE_COLLAPSED, not STATE_HIDDEN.
        main.findViewById<View>(R.id.mTabMore).performClick()
        main.findViewById<View>(R.id.mTabInventory).performClick()
        await(main) { BottomSheetBehavior.from(main.findViewById<View>(R.id.induceReviewBottom)).state == BottomSheetBehavior.STATE_COLLAPSED }
        AppHost.tap(main, "layoutCategoryCoupon")
        // There are two rows of the free coupon: the one already held and the one just downloaded.
        await(main) { texts(main).count { it == "1시간 무료 이용권" } == 2 }
    }

    @Test
    fun pinIsRegisteredFromTheInventoryAndAWrongPinIsRefused() {
        val main = openInventory()
        // The first launch of the scan screen asks for the camera permission through a dialog and
        // then the permission prompt; the second launch below goes straight to PIN entry.
        AppHost.tap(main, "tvRegistCouponButton")
        val refused = AppHost.launch<NPGQRScanActivity>(AppHost.nextStarted(main)!!)
        AppHost.tap(refused, "positive_button") // the camera permission prompt comes first
        AppHost.tap(refused, "allow")
        AppHost.tap(refused, "etPinCodeInput=PZ7700009")
        AppHost.tap(refused, "tvPinCodeInputConfirm")
        awaitShown(refused, "유효하지 않은 PIN 번호입니다.")
        // This only closes the refusal dialog; the valid PIN is then entered on a second launch of
        // the scan screen.
        AppHost.tap(refused, "positive_button")

        AppHost.tap(main, "tvRegistCouponButton")
        val qr = AppHost.launch<NPGQRScanActivity>(AppHost.nextStarted(main)!!)
        AppHost.tap(qr, "etPinCodeInput=PZ7700001")
        AppHost.tap(qr, "tvPinCodeInputConfirm")
        awaitShown(qr, "쿠폰이 등록되었습니다.")
        AppHost.tap(qr, "positive_button")
        // Checked right after the tap, with no wait, so confirming the success dialog must finish
        // the scan screen at once.
        assertTrue(qr.isFinishing)
        await(main) { AppHost.dialog(main) == null } // the inventory reloads under its loading dialog
        AppHost.tap(main, "layoutCategoryCoupon")
        awaitShown(main, "PC방 30분 추가 쿠폰")
    }

    @Test
    fun adapterAppendsPagesAfterItsRowsAndSkipsEmptyOrRepeatedOnes() {
        val adapter = NPGInventoryListAdapter()
        var shown = 0 // the rows that a RecyclerView counts from the adapter's notifications
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { shown += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { shown -= itemCount }
        })
        // Asserts both the adapter's itemCount and the count built from its notifications, so a
        // change made without a matching notify shows up as a mismatch.
        val rows = { count: Int -> assertEquals(listOf(count, count), listOf(adapter.itemCount, shown)) }
        // Builds an item whose seq fills its first two fields and whose title is c followed by
        // seq; all other fields are fixed.
        val item = { seq: Long -> NPGInventoryItemV2(seq, seq, "CPT100", "c$seq", "", 0, 0, 0, "", "TIS001", 0, false) }
        adapter.submitList((1L..20L).map(item), hasMore = true)
        // 20 items with more to come give 22 rows, so two rows sit beside the items; the steps
        // below show that one of them is a progress row present only while hasMore is true.
        rows(22)
        adapter.submitList(emptyList(), hasMore = true)
        // Neither an empty page with hasMore nor a repeat of items 1 to 20 changes anything; the
        // count stays at 22.
        adapter.submitList((1L..20L).map(item), hasMore = true)
        rows(22)
        adapter.submitList((21L..25L).map(item), hasMore = false)
        // Five new items and no more pages give 25 items plus one row, with the progress row gone:
        // 26.
        rows(26)
        assertTrue(adapter.removeItem(25))
        // Removing item 25 returns true and leaves 24 items plus one row: 25.
        rows(25)
        adapter.submitList((26L..30L).map(item), hasMore = true) // the progress row comes back
        // 29 items, the fixed row and the returned progress row make 31.
        rows(31)
        adapter.submitList(emptyList(), hasMore = false) // an empty last page takes it away
        rows(30)
    }
}
