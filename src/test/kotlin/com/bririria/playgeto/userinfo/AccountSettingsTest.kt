/*
 * Exercises the account page, its sub-screens, settings and the terms list under Robolectric,
 * checking each screen's effect by reading the account back through the API. Each test either
 * signs in a prepared member with AppHost.signIn or creates a fresh one with member(). member()
 * signs into FirebaseAuth as a given email, registers through the sign API and saves the result in
 * UserSessionManager. Screens open through open(), are driven with AppHost.tap or typeInto, and
 * are waited on with run() and shows(), which step the looper until a condition holds. Results
 * from other activities, such as self-authentication, are injected with Robolectric's
 * receiveResult instead of running those screens.
 */
package com.bririria.playgeto.userinfo

import android.app.Activity
import android.content.Intent
import app.storage.AppPreferences
import app.storage.EncKeyStore
import app.support.putArgs
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGPrivacyInfoReq
import com.bririria.playgeto.network.request.NPGUserExistReq
import com.bririria.playgeto.network.request.NPGUserSignRequest
import com.bririria.playgeto.network.response.NPGMySelfAuthInfo
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthResult
import com.bririria.playgeto.setting.NPGServiceInfoActivity
import com.bririria.playgeto.setting.NPGSettingActivity
import com.bririria.playgeto.signin.NPGLogInActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs
import com.bririria.playgeto.userinfo.getopassword.change.NPGGetoPasswordChangeActivity
import com.bririria.playgeto.userinfo.getopassword.reset.NPGGetoPasswordResetActivity
import com.bririria.playgeto.userinfo.getopassword.reset.NPGGetoPasswordResetArgs
import com.bririria.playgeto.userinfo.getopassword.set.NPGGetoPasswordSetActivity
import com.bririria.playgeto.userinfo.manageid.NPGManagementIDActivity
import com.bririria.playgeto.userinfo.manageprivacy.NPGManagementPrivacyActivity
import com.bririria.playgeto.withdrawal.NPGWithdrawalActivity
import com.bririria.playgeto.withdrawal.NPGWithdrawalCompleteActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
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

/** The account page and its screens (ID, personal info, shop password, withdrawal), settings and the terms list, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountSettingsTest {
    /**
     * A getter, so it always returns the current AppHost.context.
     */
    private val context get() = AppHost.context

    @Before
    fun setUp() {
        // No server handle is kept here; tearDown only turns the Android callbacks off.
        AppHost.startProcess()
    }

    @After
    fun tearDown() = AppHost.useAndroidCallbacks(false)

    /**
     * Builds an explicit intent for cls and attaches args through putArgs only when they are
     * non-null.
     */
    private fun <T : Activity> open(cls: Class<T>, args: android.os.Parcelable? = null): T =
        AppHost.launch(Intent(context, cls).apply { args?.let { putArgs(it) } })

    /** Runs [activity] until [until] holds. */
    private fun run(activity: Activity, until: () -> Boolean) =
        assertTrue(AppHost.visibleTexts(activity).toString(), (1..50).any { AppHost.nextStarted(activity, 200) == null && until() })

    /**
     * containsAll compares whole strings, so each given text must equal an entire visible text,
     * not just a part of one.
     */
    private fun shows(activity: Activity, vararg texts: String) = run(activity) { AppHost.visibleTexts(activity).containsAll(texts.toList()) }

    /**
     * ci and di are built from the name, so two people with different names are different
     * identities to the server, while the same name with another phone is the same person.
     */
    private fun person(name: String, phone: String = "01012341234") =
        NPGMySelfAuthInfo(name = name, phone = phone, birth = "19900101", sex = "1", certCode = "7", ci = "CI-$name", di = "DI-$name")

    /** A new verified member (a state of its own for each test), signed in with Google as [email]. */
    private fun member(email: String, person: NPGMySelfAuthInfo) {
        // Set before signing in so the FirebaseAuth call below signs in as this email; the Google
        // credential itself is built from nulls.
        System.setProperty(FirebaseAuth.ACCOUNT_PROPERTY, email)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(null, null))
        // Reads .result at once, so the token task must already be complete when getIdToken
        // returns.
        val idToken = FirebaseAuth.getInstance().currentUser!!.getIdToken(true).result.token
        // Sex code, birth date and the final 7 are fixed; only ci, di, name and phone come from
        // person.
        val privacy = NPGPrivacyInfoReq(person.ci, person.di, person.name, "SEX200", "1990-01-01", person.phone, 7)
        val request = NPGUserSignRequest("test-device", "CHT100", idToken, "MOS100", "15", "robolectric", isUnder14Years = false, userPrivacyInfo = privacy)
        val sign = ApiFactory.createCommonApi().getUserSign(request).execute().body()!!
        // Registration must answer code 1 before the result is stored.
        assertEquals(1, sign.code)
        // After this, createEncApi calls and opened screens run as the new member.
        UserSessionManager.saveSignInResult(sign, idToken, false)
    }

    private fun accountInfo() = ApiFactory.createEncApi().getAccountInfo().execute().body()!!

    /**
     * Entries go to AppHost.tap in order, so field entries come before the button entry at the
     * end.
     */
    private fun typeInto(activity: Activity, vararg taps: String) = taps.forEach { AppHost.tap(activity, it) }

    @Test
    fun accountPageShowsTheAccountAndLogsOut() {
        AppHost.signIn("minjun.kim@example.com")
        val page = open(NPGUserInfoActivity::class.java)
        shows(page, "Google", "minjun.kim@example.com", "김민준", context.getString(R.string.user_grade_major))
        AppHost.tap(page, "logout_btn")
        AppHost.tap(page, "positive_button")
        // Confirming logout must start the login screen and clear the stored encryption key.
        assertEquals(NPGLogInActivity::class.java.name, AppHost.nextStarted(page)!!.component!!.className)
        assertTrue(EncKeyStore.getEncKey(context).isNullOrEmpty())
    }

    @Test
    fun idPageMovesTheAccountToAnotherLoginChannel() {
        member("channel.mover@example.com", person("하지훈"))
        val page = open(NPGManagementIDActivity::class.java)
        shows(page, "Google", "channel.mover@example.com")
        AppHost.tap(page, "signInApple")
        shows(page, "Apple")
        val info = accountInfo()
        // After the Apple tap the server's channel code is CHT200 and a channel change date has
        // been set.
        assertEquals("CHT200", info.mChannelCode)
        assertTrue(info.channelEmailChangeDate > 0)
    }

    @Test
    fun personalInfoIsRenewedByTheSamePersonsCheckOnly() {
        member("renew.me@example.com", person("윤서아"))
        val page = open(NPGManagementPrivacyActivity::class.java)
        shows(page, "윤서아", "010-1234-1234")
        // Two attempts on the same page. The same person with a new phone must show the formatted
        // number. A different person must show the mismatch message and change nothing.
        for ((who, phone) in listOf(person("윤서아", "01098769876") to "010-9876-9876", person("남궁민") to null)) {
            AppHost.tap(page, "bt_confirm_button")
            val check = AppHost.nextStarted(page)!!
            assertEquals(NPGSelfAuthActivity::class.java.name, check.component!!.className)
            // Stands in for NPGSelfAuthActivity finishing: RESULT_OK with the result under the
            // "RESULTS" extra.
            shadowOf(page).receiveResult(check, Activity.RESULT_OK, Intent().putExtra("RESULTS", NPGSelfAuthResult(who)))
            if (phone != null) shows(page, phone) else shows(page, "가입하신 분의 본인인증 정보와 일치하지 않습니다.")
        }
        val stored = ApiFactory.createEncApi().getAccountPersonInfo().execute().body()!!
        // The server keeps the first attempt's phone; the refused second person, whose default
        // phone is 01012341234, did not overwrite it.
        assertEquals("01098769876", stored.userPrivacyInfo!!.phoneNo)
    }

    @Test
    fun guardiansCheckChangesTheChildsInformation() {
        AppHost.signIn("siwoo.park@example.com")
        // Stored with the UTP200 grade, the page shows the guardian alongside the member.
        UserSessionManager.saveUserGrade("UTP200", true)
        val page = open(NPGManagementPrivacyActivity::class.java)
        shows(page, "박시우", "박지현", "010-2222-3333")
        AppHost.tap(page, "bt_confirm_button") // edit mode
        typeInto(page, "etInputPhone=01066667777")
        AppHost.tap(page, "bt_confirm_button")
        val check = AppHost.nextStarted(page)!!
        // The guardian's own phone differs from the typed one, so the check below shows that the
        // typed number is what gets stored.
        val guardian = NPGMySelfAuthInfo(name = "박지현", phone = "01044445555", birth = "19820615", sex = "2", certCode = "8", ci = "g", di = "g")
        shadowOf(page).receiveResult(check, Activity.RESULT_OK, Intent().putExtra("RESULTS", NPGSelfAuthResult(guardian)))
        shows(page, "010-6666-7777")
        assertEquals("01066667777", ApiFactory.createEncApi().getAccountPersonInfo().execute().body()!!.userPrivacyInfo!!.phoneNo)
    }

    @Test
    fun accountPageOpensThePasswordSetPageWhichSetsIt() {
        member("no.password@example.com", person("오하늘"))
        val account = open(NPGUserInfoActivity::class.java)
        shows(account, "오하늘")
        AppHost.tap(account, "tv_change_pc_password")
        val next = AppHost.nextStarted(account)!!
        assertEquals(NPGGetoPasswordSetActivity::class.java.name, next.component!!.className)
        val page = AppHost.launch<Activity>(next)
        // Both fields get the same password before confirming.
        typeInto(page, "etNewPassword=Pc1234!!", "etNewPasswordConfirm=Pc1234!!", "btConfirmButton")
        shows(page, context.getString(R.string.pc_password_change_success_msg))
        AppHost.tap(page, "positive_button")
        // Confirming the success dialog finishes the page, and the server then reports a shop
        // password as set.
        assertTrue(page.isFinishing)
        assertTrue(accountInfo().mIsSetShopPassword)
    }

    @Test
    fun passwordChangeRefusesAWrongCurrentPassword() {
        member("change.password@example.com", person("한결"))
        // Gives the member a current password through the API, so the change screen has one to
        // compare against.
        ApiFactory.createEncApi().setShopPassword(com.bririria.playgeto.network.request.NPGSetShopPasswordReq("Old1234!!")).execute()
        val page = open(NPGGetoPasswordChangeActivity::class.java)
        typeInto(page, "etCurrentPassword=Wrong123!", "etNewPassword=New1234!!", "etNewPasswordConfirm=New1234!!", "btConfirmButton")
        shows(page, "현재 비밀번호가 일치하지 않습니다.")
        AppHost.tap(page, "positive_button")
        typeInto(page, "etCurrentPassword=Old1234!!", "etNewPassword=New1234!!", "etNewPasswordConfirm=New1234!!", "btConfirmButton")
        shows(page, context.getString(R.string.password_change_success_message))
        val again = com.bririria.playgeto.network.request.NPGChangeShopPasswordReq("Old1234!!", "Other123!")
        // The old password is no longer current, so a change from it must return code 18005.
        assertEquals(18005, ApiFactory.createEncApi().changeShopPassword(again).execute().body()!!.code)
    }

    @Test
    fun passwordResetTakesTheMembersIdentityCheck() {
        val me = person("강하람")
        member("reset.password@example.com", me)
        // The page gets the identity passed in its args. Another person's identity is refused with
        // the mismatch message, and the member's own passes once a dialog appears or the page
        // finishes.
        for ((who, done) in listOf(person("도용자") to false, me to true)) {
            val page = open(NPGGetoPasswordResetActivity::class.java, NPGGetoPasswordResetArgs(who))
            typeInto(page, "etNewPassword=Reset123!", "etNewPasswordConfirm=Reset123!", "btConfirmButton")
            if (done) run(page) { AppHost.dialog() != null || page.isFinishing } else shows(page, "가입하신 분의 본인인증 정보와 일치하지 않습니다.")
        }
        val change = com.bririria.playgeto.network.request.NPGChangeShopPasswordReq("Reset123!", "Next1234!")
        // Changing from the reset password must return code 1, showing the reset was stored.
        assertEquals(1, ApiFactory.createEncApi().changeShopPassword(change).execute().body()!!.code)
    }

    @Test
    fun withdrawalEndsTheAccountAndCompletesAtLogin() {
        member("leaving@example.com", person("임도현"))
        val page = open(NPGWithdrawalActivity::class.java)
        shows(page, "임도현님", "leaving@example.com")
        // The agree checkbox is ticked before the withdrawal button.
        AppHost.tap(page, "vwWithdrawalAgreeCheckBox")
        AppHost.tap(page, "tvWithdrawalButton")
        val complete = AppHost.nextStarted(page)!!
        assertEquals(NPGWithdrawalCompleteActivity::class.java.name, complete.component!!.className)
        assertTrue(EncKeyStore.getEncKey(context).isNullOrEmpty())
        val exist = ApiFactory.createCommonApi().getUserExist(NPGUserExistReq("CHT100", null, "leaving@example.com")).execute().body()!!
        // After withdrawal, the existence check for this email must return code 2008.
        assertEquals(2008, exist.code)
        // The completion screen is launched from the intent withdrawal started, and its confirm
        // leads to login.
        val done = AppHost.launch<Activity>(complete)
        AppHost.tap(done, "bt_confirm_button")
        assertEquals(NPGLogInActivity::class.java.name, AppHost.nextStarted(done)!!.component!!.className)
    }

    @Test
    fun settingsTogglesAreSentAndShowOnTheNextRead() {
        member("toggles@example.com", person("조은비"))
        // Granted before the page opens and the push toggle is tapped.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val page = open(NPGSettingActivity::class.java)
        val pref = AppPreferences.getInstance(context)
        AppHost.tap(page, "v_push")
        run(page) { pref.isPushAgree() }
        AppHost.tap(page, "v_night_push")
        run(page) { pref.isNightPushAgree() }
        AppHost.tap(page, "v_location")
        AppHost.tap(page, "positive_button") // a verified member agrees directly
        run(page) { pref.isLocationAgree() }
        val init = ApiFactory.createEncApi().getAppInit().execute().body()!!
        // The server must now report all three flags, with the push toggle read back as the
        // newsletter flag.
        assertEquals(listOf(true, true, true), listOf(init.mIsNewsLetterAgree, init.mIsNightPushAgree, init.mIsLocationAgree))
    }

    @Test
    fun adRewardConsentIsGrantedAndRevokedWithTheServer() {
        member("ad.consent@example.com", person("민다온"))
        val page = open(NPGSettingActivity::class.java)
        // The same toggle and dialog confirm run twice, first granting and then revoking. Each
        // round waits until the ad SDK's consent and the stored preference both match, then checks
        // the server's flag.
        for (agree in listOf(true, false)) {
            AppHost.tap(page, "v_zenvitec_personal_info_agree")
            AppHost.tap(page, "positive_button")
            run(page) { BuzzAdBenefit.getPrivacyPolicyManager().isConsentGranted == agree && AppPreferences.getInstance(context).isZenvitecPersonalInfoAgree() == agree }
            assertEquals(agree, ApiFactory.createEncApi().getAppInit().execute().body()!!.mIsBuzzThirdPartyAgree)
        }
    }

    @Test
    fun versionCheckComparesPartByPartAndOffersTheStore() {
        AppHost.signIn("minjun.kim@example.com")
        // The expected results hold only under part-by-part number comparison. As strings "4.10.0"
        // sorts before "4.5.2", yet it must offer the update just as "4.6" does, while "4.5.2" and
        // "4.4.9" show the latest text.
        for ((stored, latest) in listOf("4.5.2" to true, "4.6" to false, "4.10.0" to false, "4.4.9" to true)) {
            AppPreferences.getInstance(context).setAppVersion(stored)
            // A new page is opened for each stored version, so each one is read fresh.
            val page = open(NPGSettingActivity::class.java)
            val text = context.getString(if (latest) R.string.latest_app_version else R.string.update_app_version)
            assertTrue(stored, text in AppHost.visibleTexts(page))
            if (!latest) {
                AppHost.tap(page, "tv_version_status")
                // Only the update case is tappable, and it starts a store intent for this package.
                assertEquals("market://details?id=com.bririria.playgeto", shadowOf(page).nextStartedActivity.dataString)
            }
        }
    }

    @Test
    fun termsListOpensEachTermsText() {
        AppHost.signIn("minjun.kim@example.com")
        val list = open(NPGServiceInfoActivity::class.java)
        AppHost.tap(list, "tvAccessTerms")
        val next = AppHost.nextStarted(list)!!
        assertEquals(NPGAuthTermsDetailActivity::class.java.name, next.component!!.className)
        // The access terms row must pass termsCode 1 under the "ARGS" extra.
        assertEquals(1, next.getParcelableExtra<NPGAuthTermsDetailArgs>("ARGS")!!.termsCode)
        // Launching the detail must load non-empty web text for those terms.
        assertFalse(AppHost.webTexts(AppHost.launch(next)).isEmpty())
    }
}
