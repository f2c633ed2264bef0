/*
 * Walks the sign-up path screen by screen. It covers the terms page by age group, the
 * identity-check intro and web check, and the forms over and under 14. It also covers the
 * completion pages with the invite code, guardian consent, the terms viewer, and renewal of
 * outdated terms from login. Most screens are opened directly with their Parcelable args through
 * open(), and the next screen is read from the intent that nextScreen returns. identityCheck()
 * loads the check page and submits form fields to it, and the person property reads the verified
 * person from the screen's result. A later step can then feed that person into a form or a
 * guardian page. Where a screen writes to the server, the test reads the write back through
 * ApiFactory.
 */
package com.bririria.playgeto.signup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Spinner
import app.support.putArgs
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGUserExistReq
import com.bririria.playgeto.network.response.NPGMySelfAuthInfo
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthResult
import com.bririria.playgeto.selfauth.NPGSignUpSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSignUpSelfAuthArgs
import com.bririria.playgeto.signin.NPGLogInActivity
import com.bririria.playgeto.signup.auth.NPGParentAgreeChildLocationActivity
import com.bririria.playgeto.signup.auth.NPGSignUpAuthTermsActivity
import com.bririria.playgeto.signup.complete.NPGSignUpAlreadyAccountIdActivity
import com.bririria.playgeto.signup.complete.NPGSignUpCompleteActivity
import com.bririria.playgeto.signup.complete.NPGSignUpCompleteArgs
import com.bririria.playgeto.signup.complete.NPGSignUpCompleteWithEventActivity
import com.bririria.playgeto.signup.complete.NPGSignUpCompleteWithEventArgs
import com.bririria.playgeto.signup.input.NPGSignUpOverFourteenActivity
import com.bririria.playgeto.signup.input.NPGSignUpUnderFourteenActivity
import com.bririria.playgeto.signup.input.base.NPGSignUpArgs
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs
import com.bririria.playgeto.terms.renewal.NPGRenewalAuthTermsActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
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

/** Sign-up terms, the identity check, the sign-up forms and completion pages, guardian consent and terms, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpTest {
    private val context get() = AppHost.context

    @Before
    fun setUp() {
        AppHost.startProcess()
    }

    @After
    fun tearDown() = AppHost.useAndroidCallbacks(false)

    private fun <T : Activity> open(cls: Class<T>, args: android.os.Parcelable? = null): T =
        AppHost.launch(Intent(context, cls).apply { args?.let { putArgs(it) } })

    /**
     * Returns the whole started intent, or null, waiting up to 10 seconds by default.
     */
    private fun nextScreen(activity: Activity, maxMillis: Long = 10_000) = AppHost.nextStarted(activity, maxMillis)

    /**
     * Up to 50 rounds of up to 200 ms; it passes only on a round that starts no activity and in
     * which until() holds.
     */
    private fun run(activity: Activity, until: () -> Boolean) = assertTrue((1..50).any { AppHost.nextStarted(activity, 200) == null && until() })

    /** The device's account, signed in with Google (Firebase stand-in), as the login screen leaves it for sign-up. */
    private fun googleAccount(email: String) {
        System.setProperty(FirebaseAuth.ACCOUNT_PROPERTY, email)
        // Signs in with an empty Google credential; the property set just before names the
        // account.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(null, null))
    }

    /**
     * Only the email and the under-14 flag vary; every other argument is the same for each test.
     */
    private fun signUpArgs(email: String, under14: Boolean) = NPGSignUpSelfAuthArgs("CHT100", "", email, 0, under14, false, true, false)

    /** The identity check screen as the sign-up intro starts it, its page sent with [form]. */
    private fun identityCheck(vararg form: Pair<String, String>): NPGSelfAuthActivity {
        val screen = open(NPGSelfAuthActivity::class.java)
        val page = screen.findViewById<WebView>(R.id.wvAuthWebView)
        // The page loads asynchronously, so its URL is polled for before it is compared with
        // MY_SELF_AUTH_URL.
        run(screen) { shadowOf(page).lastLoadedUrl != null }
        assertEquals(NPGSelfAuthActivity.MY_SELF_AUTH_URL, shadowOf(page).lastLoadedUrl)
        // The pairs become the submitted form fields; leaving one out makes the check fail, as the
        // failure test shows with no phone.
        AppHost.submitPage(page, mapOf(*form))
        return screen
    }

    /** The verified person the identity check returned, if any. */
    private val NPGSelfAuthActivity.person: NPGMySelfAuthInfo?
        get() = shadowOf(this).resultIntent?.getParcelableExtra<NPGSelfAuthResult>("RESULTS")?.selfAuthInfo

    @Test
    fun termsPageAgreesByAgeGroupAndOpensTheIdentityIntroOnce() {
        val terms = AppHost.launch<NPGSignUpAuthTermsActivity>(Intent(context, NPGSignUpAuthTermsActivity::class.java)
            .putExtra("loginChannelType", "CHT100").putExtra("loginChannelID", "1").putExtra("loginChannelEmail", "a@example.com"))
        AppHost.tap(terms, "service_check_btn")
        assertFalse(terms.findViewById<android.view.View>(R.id.btn_agree).isEnabled) // over 14: personal info is required too
        AppHost.tap(terms, "individual_check_btn")
        AppHost.tap(terms, "btn_agree")
        val started = nextScreen(terms)!!
        assertFalse(started.getParcelableExtra<NPGSignUpSelfAuthArgs>("ARGS")!!.isUnderFourTeen)
        assertNull(shadowOf(terms).nextStartedActivity) // started once

        AppHost.tap(terms, "under_fourteen")
        AppHost.tap(terms, "service_check_btn") // under 14: service alone, after the guardian notice
        AppHost.tap(terms, "btn_agree")
        // Under 14, agreeing shows the guardian notice as a dialog text; confirming it starts the
        // identity intro with isUnderFourTeen true.
        assertTrue(context.getString(R.string.msg_self_auth_under_14) in AppHost.visibleTexts(terms))
        AppHost.tap(terms, "positive_button")
        assertTrue(nextScreen(terms)!!.getParcelableExtra<NPGSignUpSelfAuthArgs>("ARGS")!!.isUnderFourTeen)
    }

    @Test
    fun identityIntroOpensTheCheckThenTheFormWithTheVerifiedPerson() {
        val intro = open(NPGSignUpSelfAuthActivity::class.java, signUpArgs("b@example.com", false))
        AppHost.tap(intro, "tvMyselfAuthButton")
        val check = nextScreen(intro)!!
        assertEquals(NPGSelfAuthActivity::class.java.name, check.component!!.className)
        val person = NPGMySelfAuthInfo(name = "박서준", birth = "19900101", sex = "1", phone = "01011112222", certCode = "1", ci = "c", di = "d")
        // The check's answer is delivered by hand as RESULT_OK with the person under RESULTS, the
        // key the person property also reads.
        shadowOf(intro).receiveResult(check, Activity.RESULT_OK, Intent().putExtra("RESULTS", NPGSelfAuthResult(person)))
        val form = nextScreen(intro)!!
        assertEquals(NPGSignUpOverFourteenActivity::class.java.name, form.component!!.className)
        // The form must receive exactly the person the check returned.
        assertEquals(person, form.getParcelableExtra<NPGSignUpArgs>("ARGS")!!.selfAuthInfo)
    }

    @Test
    fun identityCheckReturnsThePersonOfThePagesResultAndRefusesAFailedCheck() {
        val person = identityCheck("name" to "최유나", "birth" to "19991231", "sex" to "2", "phone" to "01033334444").person!!
        // errorCode must be "000" and the submitted fields must come back unchanged; ci must be
        // non-empty and certCode a positive number.
        assertEquals(listOf("000", "최유나", "19991231", "2", "01033334444"), listOf(person.errorCode, person.name, person.birth, person.sex, person.phone))
        assertTrue(person.ci.isNotEmpty() && person.certCode.toLong() > 0)

        val failed = identityCheck("name" to "최유나", "birth" to "19991231", "sex" to "2") // no phone
        assertNull(failed.person)
        assertTrue(context.getString(R.string.npg_my_self_auth_res_fail) in AppHost.visibleTexts(failed))
    }

    @Test
    fun overFourteenFormRefusesAnEmptyFieldThenSignsUpAMemberWhoCanLogIn() {
        googleAccount("dana.kang@example.com")
        val form = open(NPGSignUpOverFourteenActivity::class.java, NPGSignUpArgs(signUpArgs("dana.kang@example.com", false), null))
        // An id followed by = and a value types that value into the field; etInputPhone= leaves
        // the phone empty.
        for (tap in listOf("etInputName=강다나", "etInputBirthDay=19970707", "vw_radio_female", "etInputPhone=")) AppHost.tap(form, tap)
        val button = form.findViewById<android.view.View>(R.id.bt_sign_up_button)
        assertFalse(button.isEnabled)
        assertTrue(context.getString(R.string.setting_self_auth_user_name_and_birthday_phone_number_default_text) in AppHost.visibleTexts(form))
        // performClick goes to the disabled button directly, so the test can show that a click
        // starts nothing within a second.
        button.performClick()
        assertNull(nextScreen(form, 1_000))
        AppHost.tap(form, "etInputPhone=01066667777")
        AppHost.tap(form, "bt_sign_up_button")
        val complete = AppHost.launch<NPGSignUpCompleteWithEventActivity>(nextScreen(form)!!)
        // The completion page has loaded once the referral picture's drawable is set.
        run(complete) { complete.findViewById<ImageView>(R.id.iv_thumbnail).drawable != null } // the referral's picture
        val exist = ApiFactory.createCommonApi().getUserExist(NPGUserExistReq("CHT100", null, "dana.kang@example.com")).execute().body()!!
        // The user-exist check must now answer code 1 for the new account's email.
        assertEquals(1, exist.code)
    }

    @Test
    fun underFourteenFormSignsUpTheChildWithTheVerifiedGuardian() {
        val guardian = identityCheck("name" to "윤재호", "birth" to "19810214", "sex" to "1", "phone" to "01020203030").person!!
        // The guardian is verified first, and then AppHost.newProcess() runs before the child's
        // device account is set.
        AppHost.newProcess()
        googleAccount("siwoo.yoon@example.com")
        val form = open(NPGSignUpUnderFourteenActivity::class.java, NPGSignUpArgs(signUpArgs("siwoo.yoon@example.com", true), guardian))
        for (tap in listOf("etInputName=윤시우", "etInputBirthDay=20150505", "vw_radio_male", "etInputPhone=01040405050", "all_service_check_btn", "bt_sign_up_button")) {
            AppHost.tap(form, tap)
        }
        assertEquals(NPGSignUpCompleteWithEventActivity::class.java.name, nextScreen(form)!!.component!!.className)
        // The session must mark the signed-in user as under 14.
        assertTrue(UserSessionManager.isUnderFourteen)
        val person = ApiFactory.createEncApi().getAccountPersonInfo().execute().body()!!
        // The server's record must hold the child as the user, the verified guardian as the
        // guardian, and the under-14 flag.
        assertEquals(listOf("윤시우", "윤재호", true), listOf(person.userPrivacyInfo!!.userName, person.guardianPrivacyInfo!!.userName, person.isUnder14Years))
    }

    @Test
    fun alreadyVerifiedPersonGetsThePageOfTheirAccount() {
        val minjun = identityCheck("name" to "김민준", "birth" to "19950312", "sex" to "1", "phone" to "01012345678").person!!
        AppHost.newProcess()
        googleAccount("minjun.second@example.com")
        // The same verified person signs up again under a second email.
        val form = open(NPGSignUpOverFourteenActivity::class.java, NPGSignUpArgs(signUpArgs("minjun.second@example.com", false), minjun))
        AppHost.tap(form, "bt_sign_up_button")
        val page = AppHost.launch<NPGSignUpAlreadyAccountIdActivity>(nextScreen(form)!!)
        // The page must show the email of the account this person already has.
        assertTrue(AppHost.visibleTexts(page).containsAll(listOf("minjun.kim@example.com", context.getString(R.string.chart_guide_guide_group_intermediate_account_title))))
    }

    @Test
    fun completionPageShowsTheAccountAndGoesHome() {
        val page = open(NPGSignUpCompleteActivity::class.java, NPGSignUpCompleteArgs("CHT100", "new.one@example.com"))
        assertTrue("new.one@example.com" in AppHost.visibleTexts(page))
        AppHost.tap(page, "btMoveHomeButton")
        assertEquals(NPGMainActivity::class.java.name, nextScreen(page)!!.component!!.className)
    }

    @Test
    fun inviteCodeIsCheckedThenRegisteredOnceWithItsPoints() {
        val server = AppHost.startSignedIn("jiwoo.choi@example.com") // a server of its own: the balances are the data's
        try {
            val page = open(NPGSignUpCompleteWithEventActivity::class.java, NPGSignUpCompleteWithEventArgs(7, true, "", "CHT100", "jiwoo.choi@example.com"))
            // The first code is refused with the warning text; the second is entered and
            // confirmed.
            AppHost.tap(page, "inputCode=MINJUN9")
            assertTrue(context.getString(R.string.input_code_warning_message_fail) in AppHost.visibleTexts(page))
            AppHost.tap(page, "inputCode=MINJUN95")
            AppHost.tap(page, "confirmButton")
            // The result dialog appears asynchronously; its texts must include the 1000 reward.
            run(page) { AppHost.dialog() != null }
            assertTrue(AppHost.visibleTexts(page).any { "1000" in it })
            AppHost.tap(page, "confirm_button")
            assertEquals(NPGMainActivity::class.java.name, nextScreen(page)!!.component!!.className)
            val api = ApiFactory.createEncApi()
            // Registering the same code a second time must answer code 16002, so the code counts
            // only once.
            assertEquals(16002, api.registReferral(com.bririria.playgeto.network.request.NPGRegistReferralReq("MINJUN95")).execute().body()!!.code)
            // The invitee's reward (150 + 1,000) is in the balance that home and More ask for and the account page's.
            assertEquals(listOf(1150, 1150), listOf(api.getAccountMainInfo().execute().body()!!.mPoints, api.getAccountInfo().execute().body()!!.mPoints))
            // The inviter's (3,500 + 500) shows on the inviter's home.
            AppHost.signIn("minjun.kim@example.com")
            val home = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java))
            run(home) { "4,000 P" in AppHost.visibleTexts(home) }
        } finally {
            // The server started for this test is stopped even when an assertion fails.
            server.stop()
        }
    }

    @Test
    fun guardianConsentVerifiesTheGuardianThenReplacesThem() {
        googleAccount("hayun.seo@example.com")
        // A child's account with a guardian is created straight through the API and saved as the
        // session, so the guardian page starts from a signed-in child.
        val request = com.bririria.playgeto.network.request.NPGUserSignRequest("d", "CHT100", FirebaseAuth.getInstance().currentUser!!.getIdToken(true).result.token,
            "MOS100", "15", "r", isUnder14Years = true, userPrivacyInfo = com.bririria.playgeto.network.request.NPGPrivacyInfoReq("", "", "서하윤", "SEX100", "2014-02-02", "01050506060"),
            guardianPrivacyInfo = com.bririria.playgeto.network.request.NPGPrivacyInfoReq(null, null, "서민호", "SEX200", "1982-08-08", "01070708080"))
        UserSessionManager.saveSignInResult(ApiFactory.createCommonApi().getUserSign(request).execute().body()!!, null, true)
        for (name in listOf("서민호", "서지은")) { // first as a regular member (UTP100), then as a major one
            val guardian = identityCheck("name" to name, "birth" to "19820808", "sex" to "1", "phone" to "01070708080").person!!
            // The verified guardian is the page's args; both agreement buttons are tapped before
            // the auth button.
            val page = open(NPGParentAgreeChildLocationActivity::class.java, guardian)
            AppHost.nextStarted(page, 1_000)
            AppHost.tap(page, "bt_parent_auth_agree")
            AppHost.tap(page, "bt_child_location_agree")
            AppHost.tap(page, "bt_parent_auth")
            run(page) { page.isFinishing }
            // Each round must end with RESULT_OK, a major-grade session and the name just verified
            // as the server's guardian, so the second round replaces the first.
            assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
            assertTrue(UserSessionManager.isMajorGrade)
            assertEquals(name, ApiFactory.createEncApi().getAccountPersonInfo().execute().body()!!.guardianPrivacyInfo!!.userName)
        }
    }

    @Test
    fun termsViewerShowsTheNewestTextAndEachPostedVersion() {
        val viewer = open(NPGAuthTermsDetailActivity::class.java, NPGAuthTermsDetailArgs(1, "서비스 이용약관"))
        // The newest version's text is awaited in the web content.
        run(viewer) { AppHost.webTexts(viewer).any { "2024.07.01" in it } }
        val menu = viewer.findViewById<Spinner>(R.id.drop_down_menu)
        // The dropdown lists two versions, newest first.
        assertEquals(listOf("2024.07.01", "2023.01.01"), (0 until menu.adapter.count).map { menu.adapter.getItem(it) })
        // Selecting the second entry must load that version's text.
        menu.setSelection(1)
        run(viewer) { AppHost.webTexts(viewer).any { "2023.01.01" in it } }
    }

    @Test
    fun renewalFromLoginSendsTheAgreementThenSignsIn() {
        System.setProperty(FirebaseAuth.ACCOUNT_PROPERTY, "renewal.user@example.com") // agreed to an older version only
        val login = open(NPGLogInActivity::class.java)
        AppHost.nextStarted(login, 500)
        AppHost.tap(login, "sign_in_google")
        val renewalIntent = nextScreen(login)!!
        val renewal = AppHost.launch<NPGRenewalAuthTermsActivity>(renewalIntent)
        // tap throws until the check container exists, so runCatching turns it into the poll's
        // condition; the tap that succeeds also ticks the box.
        run(renewal) { runCatching { AppHost.tap(renewal, "check_container") }.isSuccess } // once the list shows
        AppHost.tap(renewal, "agreeButton")
        // The renewal result goes back to login by hand, with the renewal page's result code and
        // no data.
        shadowOf(login).receiveResult(renewalIntent, shadowOf(renewal).resultCode, null)
        assertEquals(NPGMainActivity::class.java.name, nextScreen(login)!!.component!!.className)
        // Polls until the server reports the account as existing with code 1.
        run(login) { ApiFactory.createCommonApi().getUserExist(NPGUserExistReq("CHT100", null, "renewal.user@example.com")).execute().body()!!.code == 1 }
    }
}
