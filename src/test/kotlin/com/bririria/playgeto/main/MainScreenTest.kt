package com.bririria.playgeto.main

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.storage.AppPreferences
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.R
import com.bririria.playgeto.event.NPGAttendanceEventActivity
import com.bririria.playgeto.main.home.NPGHomeAdapter
import com.bririria.playgeto.main.home.NPGHomeFragment
import com.bririria.playgeto.main.inventory.NPGMainInventoryFragment
import com.bririria.playgeto.main.my.NPGMyFragment
import com.bririria.playgeto.main.pcshopsearch.NPGPCShopSearchFragment
import com.bririria.playgeto.mypc.detail.NPGMyPCActivity
import com.bririria.playgeto.notice.list.NPGNoticeListActivity
import com.bririria.playgeto.qr.NPGQRScanActivity
import com.bririria.playgeto.stub.server.ApiServer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The main screen of a signed-in user: its start chain, tabs, receiver, sheets, home and More tabs, banner and landing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    /**
     * A getter read on each use, so it always names the current test's application context.
     */
    private val context get() = AppHost.context
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // Kept so tearDown can end the session against this same server.
        server = AppHost.startSignedIn()
    }

    @After
    fun tearDown() = AppHost.endSignedIn(server)

    /** Opens the main screen and runs it until [text] shows, then closes its banner popup unless [closePopup] is false. */
    private fun openMain(text: String = "플레이존 PC방 강남점", landing: Bundle? = null, closePopup: Boolean = true): NPGMainActivity {
        val intent = Intent(context, NPGMainActivity::class.java)
        // Passed under the extra key that the main screen reads its landing bundle from. When
        // landing is null the extra is left out.
        landing?.let { intent.putExtra("com.bririria.playgeto.app_landing_bundle_key", it) }
        return AppHost.launch<NPGMainActivity>(intent).also { awaitText(it, text); if (closePopup) AppHost.closeBannerPopup(it) }
    }

    /**
     * Up to 60 rounds, each waiting at most 200 ms for a started screen, so about 12 s in total. A
     * round passes only when no new screen started and the text is visible. On failure the message
     * lists the texts that were seen.
     */
    private fun awaitText(main: NPGMainActivity, text: String) =
        assertTrue("$text in ${AppHost.visibleTexts(main)}", (1..60).any { AppHost.nextStarted(main, 200) == null && text in AppHost.visibleTexts(main) })

    /**
     * single() fails when no fragment or more than one is visible, so each check also shows that
     * the other tabs are hidden.
     */
    private fun shownTab(main: NPGMainActivity): Fragment =
        main.supportFragmentManager.fragments.single { it.isVisible }

    private fun tapTab(main: NPGMainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first in child order, comparing the whole text exactly. Returns the first match, or
     * null when none matches.
     */
    private fun viewWithText(root: View, text: String): View? =
        if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewWithText(g.getChildAt(it), text) } }

    /**
     * Returns the first view, depth-first, that has any value under the R.id.item_tag key.
     */
    private fun withItemTag(root: View): View? =
        if (root.getTag(R.id.item_tag) != null) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { withItemTag(g.getChildAt(it)) } }

    @Test
    fun startChainOpensHomeWithTheUsersShopRemainingTimeAndRows() {
        val main = openMain()
        assertTrue(shownTab(main) is NPGHomeFragment)
        val texts = AppHost.visibleTexts(main)
        // Shop 101, account minjun01: 185 minutes left at the server's start, seat 23; 3,500 points.
        for (text in listOf("minjun01", "23번 좌석", "3", "05", "3,500 P")) assertTrue(text, text in texts)
        // The push token was taken by the server, so the app keeps it.
        assertEquals("fcm-device-token", context.getSharedPreferences("NMP.PLAYGETO_PREF", 0).getString("pushToken", null))
        // The payment alert row (a payment waits for approval), popular sales (3 foods) and the native-ad row.
        // Rows by view type: 1 payment alert (a payment waits), 4 popular sales (3 foods), 7 native ad, 8 coupon, 9 event.
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listLayout).adapter!!
        // Counts adapter positions that have the given view type.
        fun rows(type: Int) = (0 until list.itemCount).count { list.getItemViewType(it) == type }
        // Polls up to 30 times, 100 ms each, until exactly one popular-sales row (type 4) is
        // present.
        assertTrue((1..30).any { AppHost.nextStarted(main, 100); rows(4) == 1 })
        // Expects one payment alert, one native ad, two coupons and one event row.
        assertEquals(listOf(1, 1, 2, 1), listOf(rows(1), rows(7), rows(8), rows(9)))
        // The event filter lists only events.
        (list as NPGHomeAdapter).commonClickListener!!.onClick(View(main).apply { id = R.id.tvFilterEvent })
        // Once the filter is applied, the coupon rows drop to zero and the single event row stays.
        assertTrue((1..30).any { AppHost.nextStarted(main, 100); rows(8) == 0 && rows(9) == 1 })
    }

    @Test
    fun eachTabSwitchesTheShownFragmentAndQrOpensTheScanner() {
        val main = openMain()
        tapTab(main, R.id.mTabMyPC)
        assertTrue(shownTab(main) is NPGPCShopSearchFragment)
        tapTab(main, R.id.mTabInventory)
        assertTrue(shownTab(main) is NPGMainInventoryFragment)
        tapTab(main, R.id.mTabMore)
        assertTrue(shownTab(main) is NPGMyFragment)
        tapTab(main, R.id.mTabHome)
        assertTrue(shownTab(main) is NPGHomeFragment)
        // Returning to Home also marks its tab view as selected.
        assertTrue(main.findViewById<View>(R.id.mTabHome).isSelected)
        tapTab(main, R.id.mTabQRCode)
        // The QR tab starts the scanner activity instead of switching fragments.
        assertEquals(NPGQRScanActivity::class.java.name, AppHost.nextStarted(main, 2_000)!!.component!!.className)
    }

    @Test
    fun receiverSwitchesTabsAndFinishesOnlyWhenNotSentByMain() {
        val main = openMain()
        fun send(action: String, extra: String? = null) {
            // The broadcast is limited to the app's package, and the extra is added only when
            // given. Idling the looper then delivers it to main's receiver.
            context.sendBroadcast(Intent(action).setPackage(context.packageName).apply { extra?.let { putExtra("sendActionFinishActivityFromMain", it) } })
            shadowOf(Looper.getMainLooper()).idle()
        }
        send("com.bririria.playgeto.action.APP_LANDING_HOME_MORE")
        assertTrue(shownTab(main) is NPGMyFragment)
        send("com.bririria.playgeto.action.APP_LANDING_PCSHOP_SEARCH")
        assertTrue(shownTab(main) is NPGPCShopSearchFragment)
        // With the extra set to "Y", the finish broadcast leaves main running; without the extra
        // (next send), it finishes.
        send("com.bririria.playgeto.action.finish_activity", "Y")
        assertFalse(main.isFinishing)
        send("com.bririria.playgeto.action.finish_activity")
        assertTrue(main.isFinishing)
    }

    @Test
    fun accountPickerSwitchesTheShownAccountAndReviewSheetOpensTheStore() {
        val main = openMain()
        // Both sheets start hidden; home's consent sheet, which home never drives, is not shown.
        for (sheet in listOf(R.id.selectPcShopBottomSheet, R.id.induceReviewBottom))
            // Both bottom sheets start in STATE_HIDDEN.
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(main.findViewById<View>(sheet)).state)
        assertFalse(main.findViewById<View>(R.id.pointStation3Bottomsheet).isShown)
        // The tap names the view by its id name.
        AppHost.tap(main, "select_pc_shop")
        // Waits until the account list shows the second shop's name, then clicks the row that
        // holds the account text.
        awaitText(main, "게임존 PC방 역삼점")
        (viewWithText(main.findViewById(R.id.pcShopList), "mj_kim")!!.parent as View).performClick()
        // Account mj_kim at shop 102 has 40 minutes left.
        awaitText(main, "40")
        assertTrue("mj_kim" in AppHost.visibleTexts(main))

        // Called directly, so the review sheet opens without whatever condition the app would
        // normally require.
        main.showInduceReview()
        AppHost.tap(main, "applyInduceReview")
        // The safe call makes a missing start fail as an unequal value and not with a
        // NullPointerException.
        assertEquals("market://details?id=${context.packageName}", AppHost.nextStarted(main, 500)?.dataString)
        // Tapping apply also records in preferences that the review is done.
        assertTrue(AppPreferences.getInstance(context).isInAppReviewComplete())
    }

    @Test
    fun moreTabOpensItsLinksAndItsEventBanner() {
        val main = openMain()
        tapTab(main, R.id.mTabMore)
        awaitText(main, "김민준님")
        main.findViewById<View>(R.id.menuNotice).performClick()
        assertEquals(NPGNoticeListActivity::class.java.name, AppHost.nextStarted(main, 1_000)!!.component!!.className)
        // The banner item is read back from the tag its holder set (item_tag); event type EVT101 is attendance.
        val banner = main.findViewById<View>(R.id.event_banner)
        // Polls up to 30 times for a banner page carrying an item tag; !! fails the test if none
        // appears.
        val page = (1..30).firstNotNullOfOrNull { AppHost.nextStarted(main, 100); withItemTag(banner) }!!
        page.performClick()
        assertEquals(NPGAttendanceEventActivity::class.java.name, AppHost.nextStarted(main, 1_000)!!.component!!.className)
    }

    @Test
    fun bannerShowsOnceAndNotTodayHidesItUntilTomorrow() {
        // Waits for the popup's own "not today" text and leaves the popup open so it can be
        // tapped.
        val main = openMain("오늘 하루 보지 않기", closePopup = false)
        AppHost.tap(main, "bannerStopTodayLayout")
        // After the tap, no shown dialog holds the stop-today layout.
        assertNull(AppHost.dialog()?.findViewById<View>(R.id.banner_stop_today_layout))
        // A second open on the same day must not show the popup again.
        val again = openMain(closePopup = false)
        // Gives the popup up to 2 s to appear before checking that it did not.
        AppHost.nextStarted(again, 2_000)
        assertNull(AppHost.dialog()?.findViewById<View>(R.id.banner_stop_today_layout))
    }

    @Test
    fun landingBundleOpensItsTarget() {
        // landing_data is a JSON string nested inside the JSON, with ShopSeq given as the string
        // "101".
        val landing = Bundle().apply { putString("landing_info", """{"landing_code":"CLA100","landing_data":"{\"ShopSeq\":\"101\"}"}""") }
        val main = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java)
            .putExtra("com.bririria.playgeto.app_landing_bundle_key", landing))
        // Allows up to 10 s for the landing to start its target.
        val started = AppHost.nextStarted(main, 10_000)!!
        assertEquals(NPGMyPCActivity::class.java.name, started.component!!.className)
        // The string "101" arrives as the int extra 101. The default of -1 would show the extra
        // was missing.
        assertEquals(101, started.getIntExtra(NPGMyPCActivity.KEY_EXTRA_MY_PC_ROOM_SEQ, -1))

        // An action landing that carries data is still sent: BLC900 with its link opens the inventory tab.
        val inventory = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java).putExtra("com.bririria.playgeto.app_landing_bundle_key",
            Bundle().apply { putString("landing_info", """{"landing_code":"BLC900","landing_data":"{\"LinkUrl\":\"https://service.example/app\"}"}""") }))
        // Polls up to 50 times, 100 ms each, until a visible inventory fragment is present.
        assertTrue((1..50).any { AppHost.nextStarted(inventory, 100); inventory.supportFragmentManager.fragments.any { it is NPGMainInventoryFragment && it.isVisible } })
    }
}
