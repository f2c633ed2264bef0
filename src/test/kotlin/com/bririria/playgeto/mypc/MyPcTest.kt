/*
 * Tests the PC-shop screens: searching near a set position with map labels, registering a shop
 * account and seeing it among the user's shops, tags, disconnecting, the home page's popular-sales
 * row, shop events and map sharing, usage logs, re-validation, location consent and switching
 * accounts. Each test runs on its own server built by serve. serve copies the default data file,
 * lets the test edit the JSON first, and signs the user in again in a new app process. Screens are
 * followed through AppHost: follow checks the class of the next started intent and launches it.
 * Many tests end by asking the server, through the app's ApiFactory, what the app changed there.
 */
package com.bririria.playgeto.mypc

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.storage.AppPreferences
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.FakeAndroidKeyStore
import com.bririria.playgeto.R
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.mypc.detail.NPGMyPCActivity
import com.bririria.playgeto.mypc.list.NPGMyPCShopListActivity
import com.bririria.playgeto.mypc.map.NPGShopInfoMapActivity
import com.bririria.playgeto.mypc.register.NPGRegUserCompleteActivity
import com.bririria.playgeto.mypc.taglist.NPGMyPcRegistTagListActivity
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.popularsales.PopularSalesActivity
import com.bririria.playgeto.network.request.NPGShopMyDetailReq
import com.bririria.playgeto.network.request.NPGShopTagGetReq
import com.bririria.playgeto.mypc.disconnect.NPGMyPCShopDisconnectAccountActivity
import com.bririria.playgeto.stub.server.ApiServer
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.MapView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bririria.playgeto.mypc.event.NPGMyPCEventDetailActivity
import com.bririria.playgeto.mypc.register.NPGRegUserInfoActivity
import com.bririria.playgeto.mypc.userinfo.NPGMyPCUserInfoActivity
import app.support.AppUtils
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

/** The PC-shop search tab and the user's shops: search near a position, register, my shops, tags, disconnect. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyPcTest {
    private val context get() = AppHost.context

    private lateinit var server: ApiServer

    /**
     * Every test begins on unchanged data; a test that needs other data calls serve again, which
     * replaces this server.
     */
    @Before
    fun setUp() = serve()

    /** A server of the test's own, on the data file as [change] leaves it, with 김민준 signed in there. */
    private fun serve(change: (JsonObject) -> Unit = {}) {
        // Only one server runs at a time: a later call stops the running one before starting on
        // new data.
        if (::server.isInitialized) server.stop()
        // The default data is parsed and change edits that JSON in place before it is written, so
        // the server for a test never sees the unedited file.
        val data = JsonParser.parseString(File(ApiServer.DEFAULT_DATA).readText()).asJsonObject.also(change)
        // Written to a temporary file so the edit stays out of the default data file; deleteOnExit
        // removes it when the JVM ends.
        val file = File.createTempFile("server-data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        server = ApiServer.start(file.toPath(), 0).pointAppHere()
        // The key store, new process, Android callbacks and sign-in are repeated after each start.
        // A second serve inside a test therefore also leaves the app in a new process, signed in
        // on the new data.
        FakeAndroidKeyStore.install()
        AppHost.newProcess()
        AppHost.useAndroidCallbacks()
        AppHost.signIn("minjun.kim@example.com")
    }

    /**
     * Returns the first account in main.shopAccounts whose ShopAccountSeq equals seq; first throws
     * when there is none.
     */
    private fun JsonObject.shopAccount(seq: Int): JsonObject =
        getAsJsonObject("main").getAsJsonArray("shopAccounts").map { it.asJsonObject }.first { it["ShopAccountSeq"].asInt == seq }

    @After
    fun tearDown() {
        // Switches the Android callbacks back off before the server stops, undoing what serve
        // turned on.
        AppHost.useAndroidCallbacks(false)
        server.stop()
    }

    /**
     * Opens the shop page through KEY_EXTRA_MY_PC_ROOM_SEQ; the tests below use it for shop 101.
     */
    private fun shopPage(shopSeq: Int): NPGMyPCActivity =
        AppHost.launch(Intent(context, NPGMyPCActivity::class.java).putExtra(NPGMyPCActivity.KEY_EXTRA_MY_PC_ROOM_SEQ, shopSeq))

    /**
     * Polls up to 60 rounds. A round counts only when nextStarted with 200 gives null and text is
     * one of the visible texts exactly, untrimmed.
     */
    private fun awaitText(activity: Activity, text: String) =
        assertTrue("$text in ${AppHost.visibleTexts(activity)}", (1..60).any { AppHost.nextStarted(activity, 200) == null && text in AppHost.visibleTexts(activity) })

    /**
     * Searches depth-first and returns the first TextView whose text equals text exactly, with no
     * trimming, or null.
     */
    private fun viewWithText(root: View, text: String): View? =
        if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewWithText(g.getChildAt(it), text) } }

    /**
     * Fails when nothing was started or when a screen other than cls was; otherwise runs the
     * started intent.
     */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = AppHost.nextStarted(from)!!
        assertEquals(cls.name, next.component!!.className)
        return AppHost.launch(next)
    }

    @Test
    fun searchTabListsTheShopsNearThePositionAndMarksThemOnTheMap() {
        // A position is set and location consent is stored before the main screen starts, so the
        // search tab has both when it opens.
        AppHost.setLocation("37.4990,127.0300")
        AppPreferences.getInstance(context).setLocationAgree(true)
        val main = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java))
        awaitText(main, "플레이존 PC방 강남점")
        main.findViewById<View>(R.id.mTabMyPC).performClick()
        awaitText(main, "게임존 PC방 역삼점")
        // One shop of the data stays off the list, so the list is limited by the set position.
        assertFalse("스타 PC방 신촌점" in AppHost.visibleTexts(main))
        // The KakaoMap is read from MapView's private kakaoMap field by reflection, so the labels
        // the screen added can be checked.
        val map = MapView::class.java.getDeclaredField("kakaoMap").apply { isAccessible = true }.get(main.findViewById(R.id.mvSearch)) as KakaoMap
        val marked = map.labelManager.allLayers.flatMap { it.allLabels }.map { it.position.latitude }
        // Latitudes are compared exactly as doubles, so the labels must hold these two values
        // exactly.
        assertTrue(marked.toString(), 37.4986 in marked && 37.5003 in marked)
    }

    @Test
    fun anAccountRegisteredAtAShopShowsInMyShopsThenATagIsSetAndItIsDisconnected() {
        // Registration runs through three screens, each checked by follow: terms, where all terms
        // are agreed to, then user info, then the completion screen.
        val detail = AppHost.launch<NPGMyPCActivity>(Intent(context, NPGMyPCActivity::class.java).putExtra(NPGMyPCActivity.KEY_EXTRA_MY_PC_ROOM_SEQ, 103))
        awaitText(detail, "스타 PC방 신촌점")
        AppHost.tap(detail, "tv_user_register")
        val terms = follow(detail, com.bririria.playgeto.mypc.register.NPGRegAuthTermsActivity::class.java)
        AppHost.tap(terms, "cbAllAgree")
        AppHost.tap(terms, "tvUserRegNext")
        val userInfo = follow(terms, com.bririria.playgeto.mypc.register.NPGRegUserInfoActivity::class.java)
        AppHost.tap(userInfo, "etCcafeId=minjun_sc")
        // A wrong password comes first. Its error text must show, and the dialog is closed before
        // the right password is entered on the same screen.
        AppHost.tap(userInfo, "etPassword=wrong")
        AppHost.tap(userInfo, "btnSave")
        awaitText(userInfo, "아이디 또는 비밀번호가 일치하지 않습니다.")
        AppHost.dialog()?.dismiss()
        AppHost.tap(userInfo, "etPassword=pc5678")
        AppHost.tap(userInfo, "btnSave")
        follow(userInfo, NPGRegUserCompleteActivity::class.java)

        val list = AppHost.launch<NPGMyPCShopListActivity>(Intent(context, NPGMyPCShopListActivity::class.java))
        // The shop list is used without location by tapping that choice, so no position is needed.
        AppHost.tap(list, "위치 없이 이용")
        awaitText(list, "스타 PC방 신촌점")
        // The registered account's remaining time appears inside a longer text, so a substring
        // check is used.
        assertTrue(AppHost.visibleTexts(list).toString(), AppHost.visibleTexts(list).any { "2시간 5분" in it })

        val tags = AppHost.launch<NPGMyPcRegistTagListActivity>(Intent(context, NPGMyPcRegistTagListActivity::class.java).putExtra(NPGMyPcRegistTagListActivity.KEY_EXTRA_SHOP_SEQ_TAG, 103))
        // The tag is chosen on the next line by clicking the view that holds its label, and
        // saveTag then sends the choice.
        awaitText(tags, "24시간")
        (viewWithText(tags.window.decorView, "24시간")!!.parent as View).performClick()
        AppHost.tap(tags, "saveTag")
        // Same polling as awaitText, but waiting for the tag screen to finish.
        assertTrue("the tag screen closes once the server took the tags", (1..60).any { AppHost.nextStarted(tags, 200) == null && tags.isFinishing })
        // Reads the tags back from the server with the app's own encrypted API; exactly one tag,
        // seq 5, must be selected.
        val stored = ApiFactory.createEncApi().getShopTag(NPGShopTagGetReq(103)).execute().body()!!.tags
        assertEquals(listOf(5), stored.filter { it.isSelected }.map { it.tagSeq })

        val shop = AppHost.launch<NPGMyPCActivity>(Intent(context, NPGMyPCActivity::class.java).putExtra(NPGMyPCActivity.KEY_EXTRA_MY_PC_ROOM_SEQ, 103))
        // Disconnecting needs the agree check and then the bottom button; the done message is
        // disconnect_account_msg_format filled with the shop's name.
        awaitText(shop, "minjun_sc")
        AppHost.tap(shop, "tvDeletePCShopID")
        val disconnect = follow(shop, NPGMyPCShopDisconnectAccountActivity::class.java)
        awaitText(disconnect, "minjun_sc")
        AppHost.tap(disconnect, "vw_check_agree")
        AppHost.tap(disconnect, "bt_bottom_button")
        awaitText(disconnect, disconnect.getString(R.string.disconnect_account_msg_format, "스타 PC방 신촌점"))
        // After disconnecting, the server holds no user for shop 103.
        assertTrue(ApiFactory.createEncApi().getShopMyDetailV4(NPGShopMyDetailReq(103)).execute().body()!!.shop.users.isEmpty())
    }

    @Test
    fun popularSalesRowOfHomeOpensTheShopsTopFoods() {
        val main = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java))
        awaitText(main, "플레이존 PC방 강남점")
        // Dismisses a dialog if one is showing on the home page; with none, the ?. makes this a
        // no-op.
        AppHost.dialog()?.dismiss()
        // Scrolls the home list by 400 px so the popular-sales row is laid out and its texts
        // become visible.
        main.findViewById<View>(R.id.listLayout).scrollBy(0, 400)
        // On the next line the item's grandparent view is clicked, and that click starts the sales
        // screen.
        awaitText(main, "치즈라면")
        (viewWithText(main.window.decorView, "치즈라면")!!.parent.parent as View).performClick()
        val sales = follow(main, PopularSalesActivity::class.java)
        awaitText(sales, "아이스 아메리카노")
        // The sales screen names the shop inside a longer text.
        assertTrue(AppHost.visibleTexts(sales).toString(), AppHost.visibleTexts(sales).any { "플레이존 PC방 강남점" in it })
    }

    @Test
    fun myShopsRowOpensTheShopPageWhoseEventOpensItsDetail() {
        val link = "https://www.service.example/app/event.php?EventSeq=801"
        // A paragraph with a link is appended to the first shop's first event before the server
        // starts, so the event detail must keep exactly that link.
        serve { data ->
            val event = data.getAsJsonObject("main").getAsJsonArray("shops")[0].asJsonObject.getAsJsonArray("Events")[0].asJsonObject
            event.addProperty("Contents", event["Contents"].asString + "<p><a href=\"$link\">자세히 보기</a></p>")
        }
        val list = AppHost.launch<NPGMyPCShopListActivity>(Intent(context, NPGMyPCShopListActivity::class.java))
        AppHost.tap(list, "위치 없이 이용")
        awaitText(list, "플레이존 PC방 강남점")
        AppHost.tap(list, "플레이존 PC방 강남점")
        val shop = follow(list, NPGMyPCActivity::class.java)
        awaitText(shop, "신규 가입 2시간 무료")
        AppHost.tap(shop, "신규 가입 2시간 무료")
        val event = follow(shop, NPGMyPCEventDetailActivity::class.java)
        // Waits for a substring of the event body, with the same null check on started screens.
        assertTrue("event text", (1..60).any { AppHost.nextStarted(event, 200) == null && AppHost.visibleTexts(event).any { "2시간 이용권을 드립니다" in it } })
        // The contents view holds a Spanned, and its URLSpans must be exactly the one link added
        // above.
        val contents = event.findViewById<TextView>(R.id.tv_event_contents).text as Spanned
        assertEquals(listOf(link), contents.getSpans(0, contents.length, URLSpan::class.java).map { it.url }) // the page's own link stays

        // The map cover view on the shop page opens the shop's map screen.
        shop.findViewById<View>(R.id.m_map_cover_view).performClick()
        val map = follow(shop, NPGShopInfoMapActivity::class.java)
        AppHost.tap(map, "mShareView")
        // Sharing starts a chooser, so the shared text is read from the inner intent in
        // EXTRA_INTENT and its EXTRA_TEXT.
        val shared = AppHost.nextStarted(map)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // %3D is a URL-encoded =, so the link carries ShopSeq=101 encoded inside it, followed by
        // apn set to the app's package.
        assertTrue(shared, "ShopSeq%3D101&apn=${context.packageName}&" in shared)
    }

    @Test
    fun usageLogShowsThisMonthsVisitsOfTheAccount() {
        // The current time in epoch seconds, the unit the log entry below is written in;
        // formatDate later gets end * 1000 in milliseconds.
        val end = System.currentTimeMillis() / 1000
        // Adds a 95-minute log for account 5001 that ends now and starts 95 * 60 = 5700 s earlier,
        // so this month holds one visit.
        serve { data ->
            data.getAsJsonObject("main").getAsJsonArray("shopLogs").add(JsonParser.parseString(
                """{"ShopAccountSeq":5001,"ShopAccountLogSeq":90009,"ShopUseStartDate":${end - 95 * 60},"ShopUseEndDate":$end,"TotalMins":95,"TotalPay":1500,"GoodsPay":0}"""))
        }
        val shop = shopPage(101)
        awaitText(shop, "minjun01")
        AppHost.tap(shop, "visitReport")
        val log = follow(shop, NPGMyPCUserInfoActivity::class.java)
        // One visit is counted, and the list shows that visit's day as MM.dd, formatted from end.
        awaitText(log, "1회")
        assertTrue(AppHost.visibleTexts(log).toString(), AppUtils.formatDate(end * 1000, "MM.dd") in AppHost.visibleTexts(log))
    }

    @Test
    fun anAccountWhosePasswordChangedIsRevalidatedWithTheNewPassword() {
        // Account 5001's ShopUserStatus is set to SUS300 in the data before the server starts.
        serve { it.shopAccount(5001).addProperty("ShopUserStatus", "SUS300") }
        val shop = shopPage(101)
        awaitText(shop, "minjun01")
        // Tapping the visit report for this account leads to the 재인증 choice, which opens the
        // user-info screen.
        AppHost.tap(shop, "visitReport")
        AppHost.tap(shop, "재인증")
        val userInfo = follow(shop, NPGRegUserInfoActivity::class.java)
        AppHost.tap(userInfo, "etPassword=pw0101")
        AppHost.tap(userInfo, "btnSave")
        follow(userInfo, NPGRegUserCompleteActivity::class.java)
        // After the new password is entered, the server holds SUS100 for the shop's first user.
        assertEquals("SUS100", ApiFactory.createEncApi().getShopMyDetailV4(NPGShopMyDetailReq(101)).execute().body()!!.shop.users[0].shopUserStatus)
    }

    @Test
    fun locationConsentOfMyShopsIsSentInItsOwnSlotKeepingPush() {
        // Both consents start off, so the later app init shows which flag the location consent
        // turned on.
        AppPreferences.getInstance(context).apply { setPushAgree(false); setLocationAgree(false) }
        AppHost.setLocation("37.5559,126.9368")
        val list = AppHost.launch<NPGMyPCShopListActivity>(Intent(context, NPGMyPCShopListActivity::class.java))
        // Accepting the location prompt is the step that must set the stored location consent.
        AppHost.tap(list, "positive_button")
        // Polls until the stored consent is on, with the same null check on started screens.
        assertTrue((1..60).any { AppHost.nextStarted(list, 200) == null && AppPreferences.getInstance(context).isLocationAgree() })
        awaitText(list, "플레이존 PC방 강남점")
        val init = ApiFactory.createEncApi().getAppInit().execute().body()!!
        // The newsletter flag stays false while the location flag is true, so the location consent
        // did not switch the other flag on.
        assertEquals(listOf(false, true), listOf(init.mIsNewsLetterAgree, init.mIsLocationAgree))
    }

    @Test
    fun choosingAnotherAccountOnTheShopPageShowsItsInfoAndMakesItActive() {
        // Adds a second account for shop 101 as a copy of 5001, with its own seq, user id, user
        // seq and 90 remaining minutes.
        serve { data ->
            data.getAsJsonObject("main").getAsJsonArray("shopAccounts").add(data.shopAccount(5001).deepCopy().apply {
                addProperty("ShopAccountSeq", 5011); addProperty("ShopUserId", "minjun_gn"); addProperty("ShopUserSeq", 7011); addProperty("RemainMinutes", 90)
            })
        }
        val shop = shopPage(101)
        awaitText(shop, "minjun01")
        AppHost.tap(shop, "viewUserChange")
        AppHost.tap(shop, "minjun_gn")
        // The 90 minutes appear as available_time_info filled with 1 and 30: one hour and thirty
        // minutes.
        awaitText(shop, shop.getString(R.string.available_time_info, 1, 30))
        // The chosen account becomes the shop's first user on the server.
        assertEquals("minjun_gn", ApiFactory.createEncApi().getShopMyDetailV4(NPGShopMyDetailReq(101)).execute().body()!!.shop.users[0].shopUserId)
    }
}
