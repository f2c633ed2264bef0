package com.bririria.playgeto.mypc

import android.app.Activity
import android.content.Intent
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The PC-shop search tab and the user's shops: search near a position, register, my shops, tags, disconnect. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyPcTest {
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

    private fun awaitText(activity: Activity, text: String) =
        assertTrue("$text in ${AppHost.visibleTexts(activity)}", (1..60).any { AppHost.nextStarted(activity, 200) == null && text in AppHost.visibleTexts(activity) })

    private fun viewWithText(root: View, text: String): View? =
        if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewWithText(g.getChildAt(it), text) } }

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = AppHost.nextStarted(from)!!
        assertEquals(cls.name, next.component!!.className)
        return AppHost.launch(next)
    }

    @Test
    fun searchTabListsTheShopsNearThePositionAndMarksThemOnTheMap() {
        AppHost.setLocation("37.4990,127.0300")
        AppPreferences.getInstance(context).setLocationAgree(true)
        val main = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java))
        awaitText(main, "플레이존 PC방 강남점")
        main.findViewById<View>(R.id.mTabMyPC).performClick()
        awaitText(main, "게임존 PC방 역삼점")
        assertFalse("스타 PC방 신촌점" in AppHost.visibleTexts(main))
        val map = MapView::class.java.getDeclaredField("kakaoMap").apply { isAccessible = true }.get(main.findViewById(R.id.mvSearch)) as KakaoMap
        val marked = map.labelManager.allLayers.flatMap { it.allLabels }.map { it.position.latitude }
        assertTrue(marked.toString(), 37.4986 in marked && 37.5003 in marked)
    }

    @Test
    fun anAccountRegisteredAtAShopShowsInMyShopsThenATagIsSetAndItIsDisconnected() {
        val detail = AppHost.launch<NPGMyPCActivity>(Intent(context, NPGMyPCActivity::class.java).putExtra(NPGMyPCActivity.KEY_EXTRA_MY_PC_ROOM_SEQ, 103))
        awaitText(detail, "스타 PC방 신촌점")
        AppHost.tap(detail, "tvAddPCShopID")
        val terms = follow(detail, com.bririria.playgeto.mypc.register.NPGRegAuthTermsActivity::class.java)
        AppHost.tap(terms, "cbAllAgree")
        AppHost.tap(terms, "tvUserRegNext")
        val userInfo = follow(terms, com.bririria.playgeto.mypc.register.NPGRegUserInfoActivity::class.java)
        AppHost.tap(userInfo, "etCcafeId=minjun_sc")
        AppHost.tap(userInfo, "etPassword=wrong")
        AppHost.tap(userInfo, "btnSave")
        awaitText(userInfo, "아이디 또는 비밀번호가 일치하지 않습니다.")
        AppHost.dialog()?.dismiss()
        AppHost.tap(userInfo, "etPassword=pc5678")
        AppHost.tap(userInfo, "btnSave")
        follow(userInfo, NPGRegUserCompleteActivity::class.java)

        val list = AppHost.launch<NPGMyPCShopListActivity>(Intent(context, NPGMyPCShopListActivity::class.java))
        AppHost.tap(list, "위치 없이 이용")
        awaitText(list, "스타 PC방 신촌점")
        assertTrue(AppHost.visibleTexts(list).toString(), AppHost.visibleTexts(list).any { "2시간 5분" in it })

        val tags = AppHost.launch<NPGMyPcRegistTagListActivity>(Intent(context, NPGMyPcRegistTagListActivity::class.java).putExtra(NPGMyPcRegistTagListActivity.KEY_EXTRA_SHOP_SEQ_TAG, 103))
        awaitText(tags, "24시간")
        (viewWithText(tags.window.decorView, "24시간")!!.parent as View).performClick()
        AppHost.tap(tags, "saveTag")
        assertTrue("the tag screen closes once the server took the tags", (1..60).any { AppHost.nextStarted(tags, 200) == null && tags.isFinishing })
        val stored = ApiFactory.createEncApi().getShopTag(NPGShopTagGetReq(103)).execute().body()!!.tags
        assertEquals(listOf(5), stored.filter { it.isSelected }.map { it.tagSeq })

        val shop = AppHost.launch<NPGMyPCActivity>(Intent(context, NPGMyPCActivity::class.java).putExtra(NPGMyPCActivity.KEY_EXTRA_MY_PC_ROOM_SEQ, 103))
        awaitText(shop, "minjun_sc")
        AppHost.tap(shop, "tvDeletePCShopID")
        val disconnect = follow(shop, NPGMyPCShopDisconnectAccountActivity::class.java)
        awaitText(disconnect, "minjun_sc")
        AppHost.tap(disconnect, "vw_check_agree")
        AppHost.tap(disconnect, "bt_bottom_button")
        awaitText(disconnect, disconnect.getString(R.string.disconnect_account_msg_format, "스타 PC방 신촌점"))
        assertTrue(ApiFactory.createEncApi().getShopMyDetailV4(NPGShopMyDetailReq(103)).execute().body()!!.shop.users.isEmpty())
    }

    @Test
    fun popularSalesRowOfHomeOpensTheShopsTopFoods() {
        val main = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java))
        awaitText(main, "플레이존 PC방 강남점")
        AppHost.dialog()?.dismiss()
        main.findViewById<View>(R.id.listLayout).scrollBy(0, 400)
        awaitText(main, "치즈라면")
        (viewWithText(main.window.decorView, "치즈라면")!!.parent.parent as View).performClick()
        val sales = follow(main, PopularSalesActivity::class.java)
        awaitText(sales, "아이스 아메리카노")
        assertTrue(AppHost.visibleTexts(sales).toString(), AppHost.visibleTexts(sales).any { "플레이존 PC방 강남점" in it })
    }
}
