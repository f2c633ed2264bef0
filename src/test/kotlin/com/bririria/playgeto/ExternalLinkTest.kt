/*
 * Each test opens an https link the way the host does and checks where the parsed landing ends up.
 * The landing is either in the intent that starts the intro or in an APP_LANDING broadcast. Either
 * way it is read from the bundle under landingKey, and landing_info is parsed as JSON holding
 * landing_code and landing_data. Whether the app counts as running comes from
 * NPGApplication.sInstance.isMainActivityRunning; the shown tests set it only to true.
 */
package com.bririria.playgeto

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import app.storage.EncKeyStore
import com.bririria.playgeto.signin.NPGLogInActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Links as the host hands them over: a VIEW intent resolved through the manifest to
 * NPGExternalLinkActivity, which passes the landing it parsed to the intro (app not running) or to the
 * running main screen (broadcast APP_LANDING).
 */
@RunWith(RobolectricTestRunner::class)
class ExternalLinkTest {
    /**
     * Extra key read both from the intro intent and from the broadcast, so both paths must put the
     * landing under this name.
     */
    private val landingKey = "com.bririria.playgeto.app_landing_bundle_key"

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
    }

    /** Opens [link] the way the host does and runs what it posted (a dynamic link resolves later). */
    private fun open(link: String): Activity {
        // setPackage limits resolution to this app, so the manifest's own intent filter picks the
        // link screen; resolveActivity returning null fails the test at the !!.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(AppHost.context.packageName)
        val target = AppHost.context.packageManager.resolveActivity(view, 0)!!.activityInfo
        val activity = AppHost.launch<Activity>(view.setClassName(target.packageName, target.name))
        // Runs what the link screen posted to the main looper, such as the dynamic link's
        // resolution, before callers look for started activities.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The landing bundle the link gave the intro screen, which the link screen started and left for. */
    private fun landingForIntro(link: String): Bundle {
        val activity = open(link)
        // nextStartedActivity takes the intent off the shadow's queue, so each opened link is read
        // once.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NPGIntroActivity::class.java.name, started.component!!.className)
        assertTrue(activity.isFinishing)
        return started.getBundleExtra(landingKey)!!
    }

    private fun landingInfo(bundle: Bundle) = JSONObject(bundle.getString("landing_info")!!)

    @Test
    fun shopLinkStartsTheIntroWithTheLandingWhenTheAppIsNotRunning() {
        val landing = landingInfo(landingForIntro("https://www.service.example/app?type=Shop&ShopSeq=15"))
        assertEquals("CLA100", landing.getString("landing_code"))
        assertEquals("15", landing.getJSONObject("landing_data").getString("ShopSeq"))
    }

    @Test
    fun eachLinkTypeBecomesItsLanding() {
        val promotion = landingInfo(landingForIntro("https://www.service.example/app?type=Promotion&PromotionNo=31&PromotionType=EVT"))
        assertEquals("CLA300", promotion.getString("landing_code"))
        assertEquals(31, promotion.getJSONObject("landing_data").getInt("PromotionNo"))
        assertEquals("EVT", promotion.getJSONObject("landing_data").getString("PromotionType"))

        val coupon = landingInfo(landingForIntro("https://www.service.example/app?type=Coupon&PinCode=CP-1"))
        assertEquals("CLA400", coupon.getString("landing_code"))
        assertEquals("CP-1", coupon.getJSONObject("landing_data").getString("PinCode"))

        val smartLogin = landingInfo(landingForIntro("https://www.service.example/app?type=SmartLogin&PinCode=SL-2"))
        assertEquals("CLA200", smartLogin.getString("landing_code"))
        assertEquals("SL-2", smartLogin.getJSONObject("landing_data").getString("PinCode"))

        // The main screen asks the server for the payment to approve; the link carries only the flag.
        val epay = landingForIntro("https://www.service.example/app?type=NiceEpayApproval&PinCode=ORD-3")
        assertTrue(epay.getBoolean("NiceEpayApproval"))
        // An epay link carries only the flag, so the bundle has no landing_info and getString
        // returns null.
        assertNull(epay.getString("landing_info"))

        // A dynamic link resolves to its deep link first.
        val deepLink = Uri.encode("https://www.service.example/app?type=Coupon&PinCode=CP-4")
        val dynamic = landingInfo(landingForIntro("https://link.service.example/?link=$deepLink"))
        assertEquals("CLA400", dynamic.getString("landing_code"))
        assertEquals("CP-4", dynamic.getJSONObject("landing_data").getString("PinCode"))
    }

    @Test
    fun linkIsBroadcastToTheRunningMainScreen() {
        // This saved key is the only set-up difference from the next test: with it the running
        // main screen gets the broadcast, without it the link screen opens the login.
        EncKeyStore.saveEncKey(AppHost.context, "user-secret-key")
        NPGApplication.sInstance.isMainActivityRunning = true

        val activity = open("https://www.service.example/app?type=Shop&ShopSeq=15")

        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
        // single() fails unless exactly one broadcast was sent.
        val broadcast = shadowOf(NPGApplication.sInstance).broadcastIntents.single()
        assertEquals("com.bririria.playgeto.action.APP_LANDING", broadcast.action)
        // The broadcast names this app's package, so only the app's own receivers get it.
        assertEquals(AppHost.context.packageName, broadcast.`package`)
        val landing = landingInfo(broadcast.getBundleExtra(landingKey)!!)
        assertEquals("CLA100", landing.getString("landing_code"))
        assertEquals("15", landing.getJSONObject("landing_data").getString("ShopSeq"))
    }

    @Test
    fun linkOpensTheLoginWhenTheRunningAppHasNoUser() {
        NPGApplication.sInstance.isMainActivityRunning = true

        val activity = open("https://www.service.example/app?type=Shop&ShopSeq=15")

        assertEquals(NPGLogInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // With no key saved, the login screen opens and nothing is broadcast.
        assertTrue(shadowOf(NPGApplication.sInstance).broadcastIntents.isEmpty())
    }

    @Test
    fun blankActivityLeavesAtOnce() {
        // setup() drives create, start and resume, so finishing must already have been requested
        // by then.
        val blank = Robolectric.buildActivity(NPGBlankActivity::class.java).setup().get()
        assertTrue(blank.isFinishing)
    }
}
