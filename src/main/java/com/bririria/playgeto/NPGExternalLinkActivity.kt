/*
 * Receives view intents from deep links, turns them into a landing payload, and hands control
 * either to the running app or to the intro screen. onCreate first lets Airbridge handle the link.
 * Otherwise it parses the intent data: dynamic-link host URIs are resolved asynchronously through
 * Firebase Dynamic Links, and web host URIs are parsed directly. uriParsing picks a builder by the
 * type query parameter, and each builder wraps a landing code and its data as a JSON string under
 * the landing_info extra. goPush is the single exit: it routes the extras to login, to the running
 * app by broadcast, or to the intro activity, and then finishes this activity.
 */
package com.bririria.playgeto

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import co.ab180.airbridge.Airbridge
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.bririria.playgeto.signin.NPGLogInActivity
import org.json.JSONException
import org.json.JSONObject
import app.storage.EncKeyStore
import app.support.AppLogger
import app.support.AppUtils
import app.tracking.AnalyticsLogger

class NPGExternalLinkActivity : AppCompatActivity() {

    /**
     * Builds the SmartLogin landing. For pin 1234, landing_info becomes the string
     * {"landing_code":"CLA200","landing_data":{"PinCode":"1234"}}. If JSON building throws, the
     * stack trace is printed and an intent without extras is returned.
     */
    private fun createSmartLoginIntent(pinCode: String): Intent {
        val intent = Intent()

        try {
            val landing_data = JSONObject()
            landing_data.put("PinCode", pinCode)

            val landing_info = JSONObject()
            landing_info.put("landing_code", "CLA200")
            landing_info.put("landing_data", landing_data)

            intent.putExtra("landing_info", landing_info.toString())
            return intent
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return intent
    }

    /**
     * Has the same shape as the other builders but uses landing code CLA300, and PromotionNo is
     * stored as a JSON number rather than a string. Only JSONException is caught here, while the
     * other builders catch Exception.
     */
    private fun createPromotionDetailIntent(promotionNo: Int, promotionType: String): Intent {
        val intent = Intent()
        try {
            val landing_data = JSONObject()
            landing_data.put("PromotionNo", promotionNo)
            landing_data.put("PromotionType", promotionType)

            val landing_info = JSONObject()
            landing_info.put("landing_code", "CLA300")
            landing_info.put("landing_data", landing_data)

            intent.putExtra("landing_info", landing_info.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return intent
    }

    /**
     * Builds the Shop landing with code CLA100, keeping ShopSeq as the raw query string.
     */
    private fun getShopIntent(shopSeq: String): Intent {
        val intent = Intent()

        try {
            val landing_data = JSONObject()
            landing_data.put("ShopSeq", shopSeq)

            val landing_info = JSONObject()
            landing_info.put("landing_code", "CLA100")
            landing_info.put("landing_data", landing_data)

            intent.putExtra("landing_info", landing_info.toString())
            return intent
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return intent
    }

    /**
     * The returned intent carries only the boolean NiceEpayApproval extra set to true and no
     * landing_info extra, so goPush does not log push_open for it.
     */
    private fun createEPayIntent(orderNo: String): Intent {
        val intent = Intent()

        try {
            val landing_data = JSONObject()
            landing_data.put("PinCode", orderNo)

            val landing_info = JSONObject()
            landing_info.put("landing_code", "CLA500")
            landing_info.put("landing_data", landing_data)
            intent.putExtra("NiceEpayApproval", true)

            return intent
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return intent
    }

    /**
     * Builds the Coupon landing with code CLA400, carrying the PinCode as received.
     */
    private fun createQRCouponIntent(pinCode: String): Intent {
        val intent = Intent()
        try {
            val landing_data = JSONObject()
            landing_data.put("PinCode", pinCode)

            val landing_info = JSONObject()
            landing_info.put("landing_code", "CLA400")
            landing_info.put("landing_data", landing_data)

            intent.putExtra("landing_info", landing_info.toString())

            return intent
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return intent
    }

    /**
     * Maps a link URI to a landing intent by its type query parameter. For example,
     * ?type=Shop&ShopSeq=77 returns getShopIntent("77"). A null URI, an unknown type or a missing
     * required parameter falls through to an empty Intent, which goPush still routes without
     * landing data.
     */
    private fun uriParsing(uri: Uri?): Intent {
        val intent = Intent()
        // type 파라미터 값에 따라 랜딩 데이터를 담은 인텐트를 만든다.
        val linkType = uri?.getQueryParameter("type")
        if (uri != null && linkType != null) {
            when (linkType) {
                "SmartLogin" -> {
                    uri.getQueryParameter("PinCode")?.let {
                        return createSmartLoginIntent(it)
                    }
                }
                "Promotion" -> {
                    val promotionNo = uri.getQueryParameter("PromotionNo")?.toIntOrNull()
                    val promotionType = uri.getQueryParameter("PromotionType")
                    if (promotionType != null && promotionNo != null) {
                        // A non-numeric PromotionNo becomes null, so the empty intent is
                        // returned instead.
                        return createPromotionDetailIntent(promotionNo, promotionType)
                    }
                }
                "Shop" -> {
                    uri.getQueryParameter("ShopSeq")?.let {
                        return getShopIntent(it)
                    }
                }
                "Coupon" -> {
                    uri.getQueryParameter("PinCode")?.let {
                        return createQRCouponIntent(it)
                    }
                }
                "NiceEpayApproval" -> {
                    // The PinCode query parameter is what gets passed as the order number to
                    // createEPayIntent.
                    uri.getQueryParameter("PinCode")?.let {
                        return createEPayIntent(it)
                    }
                }
            }
        }

        return intent
    }


    /**
     * Routes the extras of the given intent and finishes this activity in every branch. push_open
     * is logged only when landing_info is present and isPushClick is true.
     */
    private fun goPush(intent: Intent) {
        if (intent.hasExtra("landing_info")) {
            if (intent.hasExtra("isPushClick")) {
                if (intent.getBooleanExtra("isPushClick", false)) {
                    AnalyticsLogger.create().logScreenView("push_open")
                }
            }
        }

        // If the app is already initialized, an empty encryption key means no signed-in user, so
        // login is started with NEW_TASK and CLEAR_TOP. Otherwise the extras go as a bundle in an
        // APP_LANDING broadcast that setPackage limits to this app's package.
        if (AppUtils.isAppInitialized(applicationContext)) {
            AppLogger.log("goPush mainactivity is running")
            if (TextUtils.isEmpty(EncKeyStore.getEncKey(NPGApplication.sInstance.applicationContext))) {
                val loginIntent =
                    Intent(this@NPGExternalLinkActivity, NPGLogInActivity::class.java)
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(loginIntent)
            } else {
                val externalIntent = Intent("com.bririria.playgeto.action.APP_LANDING")
                externalIntent.putExtra(
                    "com.bririria.playgeto.app_landing_bundle_key",
                    intent.extras
                )
                externalIntent.setPackage(application.packageName)
                sendBroadcast(externalIntent)
            }
        } else {
            // When the app is not initialized, the intro screen is started with the extras under
            // the same bundle key. NPGIntroActivity.managedView checks that key to forward the
            // extras to the main screen.
            AppLogger.log("goPush mainactivity is not running")
            val outerintent =
                Intent(this@NPGExternalLinkActivity, NPGIntroActivity::class.java)
            outerintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            outerintent.putExtra(
                "com.bririria.playgeto.app_landing_bundle_key",
                intent.extras
            )
            startActivity(outerintent)
        }
        finish()
    }


    /**
     * Intents that already carry landing_info, or that are not ACTION_VIEW, skip all parsing and
     * go straight to goPush.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var receiveIntent = intent
        if (!receiveIntent.hasExtra("landing_info")
            && Intent.ACTION_VIEW == receiveIntent.action
        ) {
            // When Airbridge accepts the link, it calls back with the URI and that callback runs
            // goPush. Returning here prevents a second goPush and finish.
            if (Airbridge.handleDeeplink(receiveIntent) { uri ->
                    receiveIntent = uriParsing(uri)
                    goPush(receiveIntent)
                }) {
                return
            }

            try {
                val appLinkData = receiveIntent.dataString
                val uri = Uri.parse(appLinkData)

                // Dynamic links on this host are resolved by Firebase first, and goPush runs in
                // the completion listener, so the method returns without routing synchronously. A
                // failed or null result still routes an empty intent.
                if (uri.host.equals(
                        "link.service.example",
                        true
                    )
                ) {
                    val pendingDynamicLinkData =
                        FirebaseDynamicLinks.getInstance().getDynamicLink(uri)
                    pendingDynamicLinkData.addOnCompleteListener { task: Task<PendingDynamicLinkData?> ->
                        var deepLink: Intent? = null
                        if (task.isSuccessful && task.result != null) {
                            deepLink = uriParsing((task.result as PendingDynamicLinkData).link)
                        } else {
                            deepLink = Intent()
                        }
                        goPush(deepLink)
                    }
                    return
                } else if (uri.host.equals(
                        "www.service.example",
                        true
                    )
                ) {
                    // URIs on the web host are parsed directly. For any other host, receiveIntent
                    // stays the original view intent.
                    receiveIntent = uriParsing(uri)
                }
            } catch (e: Exception) {
                // On a parse failure the stack trace is printed and the current receiveIntent is
                // still routed below.
                e.printStackTrace()
            }
        }
        goPush(receiveIntent)
    }
}
