/*
 * Checks PC login by QR. The scanner reads a link that carries a PIN and resolves it to a shop and
 * seat. It then either offers the user's account there, offers to register one, or refuses an
 * unknown PIN. setUp starts a server with the user signed in, and tearDown ends that same server.
 * scanner() grants the camera before launching the scan activity, and scan() feeds it the encoded
 * link. After a login the test opens home, whose card must show the seat, the account and a login
 * time from around the scan.
 */
package com.bririria.playgeto.qr

import android.app.Activity
import android.content.Intent
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.mypc.detail.NPGMyPCActivity
import com.bririria.playgeto.mypc.register.NPGRegAuthTermsActivity
import com.bririria.playgeto.stub.server.ApiServer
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
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The QR scanner's PC login (SmartLogin): the PIN a shop's PC shows, scanned, signs the user's account in there. */
@RunWith(RobolectricTestRunner::class)
class QrLoginTest {
    private val context get() = AppHost.context

    /**
     * Set in setUp and passed to endSignedIn in tearDown, so each test ends the server it started.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppHost.startSignedIn()
    }

    @After
    fun tearDown() = AppHost.endSignedIn(server)

    /** The scanner, the camera permitted. */
    private fun scanner(): NPGQRScanActivity {
        // Granted before launch so the scanner starts with the camera already allowed.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        return AppHost.launch(Intent(context, NPGQRScanActivity::class.java))
    }

    /** The camera sees the SmartLogin QR of [pin]. */
    private fun scan(qr: NPGQRScanActivity, pin: String) =
        AppHost.scan(qr, "https://qr.app.example/?deeplink_url=${URLEncoder.encode("https://links.app.example/?type=SmartLogin", "UTF-8")}&PinCode=$pin")

    private fun awaitText(activity: Activity, text: String) =
        assertTrue("$text in ${AppHost.visibleTexts(activity)}", (1..60).any { AppHost.nextStarted(activity, 100) == null && text in AppHost.visibleTexts(activity) })

    @Test
    fun aPcsPinLogsTheUsersAccountInAtThatSeatAndHomeShowsIt() {
        // PIN 4821093756: shop 102 (게임존 PC방 역삼점), seat 7, where 김민준 has one account, mj_kim.
        val qr = scanner()
        // Taken before the scan so the shown login time can be matched with either the minute
        // before or the minute after.
        val before = Date()
        scan(qr, "4821093756")
        awaitText(qr, "게임존 PC방 역삼점 / 7번 PC")
        assertTrue("mj_kim" in AppHost.visibleTexts(qr))
        AppHost.tap(qr, "positive_button")
        val shop = AppHost.nextStarted(qr, 2_000)!!
        assertEquals(NPGMyPCActivity::class.java.name, shop.component!!.className)
        assertEquals(102, shop.getIntExtra(NPGMyPCActivity.KEY_EXTRA_MY_PC_ROOM_SEQ, -1))
        // The scanner finishes itself when it hands off to the shop page.
        assertTrue(qr.isFinishing)

        // Home's card: the shop just visited, logged in at seat 7 since now.
        val main = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java))
        awaitText(main, "7번 좌석")
        for (text in listOf("게임존 PC방 역삼점", "mj_kim")) assertTrue(text, text in AppHost.visibleTexts(main))
        // Both ends use the same yy.MM.dd HH:mm pattern, so a minute that ticks over during the
        // test still matches one of them.
        val loginTime = listOf(before, Date()).map { SimpleDateFormat("yy.MM.dd HH:mm", Locale.getDefault()).format(it) }
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).any { text -> loginTime.any { it in text } })
    }

    @Test
    fun aPinWhereTheUserHasNoAccountLeadsToRegisteringOneAndAnUnknownPinIsRefused() {
        // PIN 5930217468: shop 103 (스타 PC방 신촌점), where 김민준 has no account.
        val qr = scanner()
        scan(qr, "5930217468")
        awaitText(qr, "등록되지 않은 계정입니다. 계정을 등록하시겠습니까?")
        // Cancel leaves the scanner reading codes: the same PIN asks again.
        AppHost.tap(qr, "negative_button")
        scan(qr, "5930217468")
        awaitText(qr, "등록되지 않은 계정입니다. 계정을 등록하시겠습니까?")
        AppHost.tap(qr, "positive_button")
        // Confirming starts the registration terms with the shop name and the scanned PIN as
        // extras.
        val terms = AppHost.nextStarted(qr, 2_000)!!
        assertEquals(NPGRegAuthTermsActivity::class.java.name, terms.component!!.className)
        assertEquals("스타 PC방 신촌점", terms.getStringExtra(NPGRegAuthTermsActivity.getKeyExtraShopName()))
        assertEquals("5930217468", terms.getStringExtra(NPGRegAuthTermsActivity.getKeyExtraPinCode()))

        // A second scanner is launched for the unknown PIN.
        val again = scanner()
        scan(again, "1234567890")
        awaitText(again, "유효하지 않은 PIN 번호입니다.")
        AppHost.tap(again, "positive_button")
        // After the refusal is dismissed, nothing starts within 500 ms and the scanner stays open
        // to read another code.
        assertNull(AppHost.nextStarted(again, 500))
        assertFalse(again.isFinishing)
    }
}
