/*
 * Routes a landing payload to the matching screen or app action. The payload is JSON text with
 * landing_code and landing_data fields. handleLanding is the entry point: it parses the payload
 * and asks landingAction for an action string, which it sends through AppUtils. If there is no
 * action, it asks buildIntent for an Intent and starts it with ActivityLauncher. Each build helper
 * parses landing_data as its own JSON object and returns null when there is nothing to start. The
 * offerwall and advertising helpers act directly and still return null. isLandingBlocked lets
 * callers check first whether a point landing is refused for a user without major grade.
 */
package app.tracking

import app.storage.AppPreferences
import app.support.ActivityLauncher
import app.support.AppUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.core.os.bundleOf

import com.bririria.playgeto.NPGApplication
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.alertbox.detail.NPGAlertBoxDetailActivity
import com.bririria.playgeto.alertbox.detail.NPGAlertBoxDetailArgs
import com.bririria.playgeto.alertbox.list.NPGAlertBoxActivity
import com.bririria.playgeto.coupon.NPGCouponDetailActivity
import com.bririria.playgeto.coupon.NPGPromotionDetailActivity
import com.bririria.playgeto.cs.detail.NPGCSDetailActivity
import com.bririria.playgeto.event.NPGAttendanceEventActivity
import com.bririria.playgeto.event.NPGAttendanceEventArgs
import com.bririria.playgeto.event.NPGInviteEventActivity
import com.bririria.playgeto.event.NPGInviteEventArgs
import com.bririria.playgeto.mypc.detail.NPGMyPCActivity
import com.bririria.playgeto.mypc.list.NPGMyPCShopListActivity
import com.bririria.playgeto.mypc.register.NPGRegUserInfoActivity
import com.bririria.playgeto.notice.detail.NPGNoticeDetailActivity
import com.bririria.playgeto.point.history.NPGPointHistoryActivity
import com.bririria.playgeto.point.shop.NPGPointShopActivity
import com.bririria.playgeto.qr.NPGQRScanActivity
import com.tnkfactory.ad.ServiceCallback
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.TnkSession

import kr.co.renvavia.sdk.RenvaViaPlatform

import org.json.JSONObject

object DeepLinkRouter {

    // Maps a landing code to the screen it opens; null when nothing is to be started.
    private fun buildIntent(activity: Activity, landingCode: String, landingData: String): Intent? {
        // This is reached only when landingAction has no entry for the code. Each branch gets the
        // raw landing_data text. For example, PLC300 with {"NoticeSeq":"12"} becomes a notice
        // detail Intent carrying 12.
        return when (landingCode) {
            "PLC200", "PLC253", "BLC200", "CLA300" -> buildPromotionIntent(activity, landingData)
            "PLC251", "BLC251" -> buildAttendanceIntent(activity, landingData)
            "PLC252", "BLC252" -> buildInviteIntent(activity, landingData)
            "PLC300", "BLC300" -> buildNoticeIntent(activity, landingData)
            "PLC400" -> buildCustomServiceIntent(activity, landingData)
            "PLC500" -> buildMembershipIntent(activity, landingData)
            "PLC600", "BLC150" -> buildAlertBoxIntent(activity)
            "PLC601", "BLC151" -> buildAlarmIntent(activity, landingData)
            "PLC800", "BLC800" -> buildSentinelMessageIntent(activity)
            "PLC950", "BLC700" -> buildPointReceiveIntent(activity)
            "PLC951", "BLC751" -> buildOffwallIntent(activity)
            "PLC952", "BLC752" -> buildPointShopIntent(activity)
            "PLC953" -> buildAdvertisingIntent(activity, landingData)
            "BLC253", "BLC400", "BLC500", "BLC900" -> buildLinkIntent(landingData)
            "CLA100" -> buildSentinelIntent(activity, landingData)
            "CLA200", "CLA400" -> buildQrIntent(activity, landingCode, landingData)
            else -> null
        }
    }

    /**
     * Codes in this table take precedence over buildIntent, because handleLanding checks this
     * table first.
     */
    private fun landingAction(landingCode: String): String? {
        return when (landingCode) {
            "PLC100", "BLC100" -> "com.bririria.playgeto.action.APP_LANDING_HOME"
            "PLC350", "BLC600" -> "com.bririria.playgeto.action.APP_LANDING_HOME_MORE"
            "PLC621" -> "com.bririria.playgeto.action.APP_LANDING_CAUTION_LACK_TIME"
            "PLC700", "BLC900" -> "com.bririria.playgeto.action.APP_LANDING_INVENTORY"
            "PLC850", "BLC850" -> "com.bririria.playgeto.action.APP_LANDING_PCSHOP_SEARCH"
            else -> null
        }
    }

    private fun buildLinkIntent(landingData: String): Intent? {
        // Returns an ACTION_VIEW Intent for the LinkUrl field, or null when landing_data or
        // LinkUrl is empty. Malformed JSON throws up to handleLanding's catch.
        if (TextUtils.isEmpty(landingData)) return null
        val jsonObject = JSONObject(landingData)
        val linkUrl = jsonObject.optString("LinkUrl")
        var result: Intent? = null
        if (!TextUtils.isEmpty(linkUrl)) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(linkUrl))
            result = intent
        }
        return result
    }

    private fun buildOffwallIntent(activity: Activity): Intent? {
        // This never returns an Intent. For major-grade users it opens the offerwall itself; for
        // others it does nothing. Either way handleLanding launches nothing.
        return if (!UserSessionManager.isMajorGrade) {
            null
        } else {
            openOfferwall(activity)
            null
        }
    }

    private fun buildPointReceiveIntent(activity: Activity): Intent? {
        // Point history is only for major-grade users; others get null and no screen opens.
        // isLandingBlocked lists the same codes so callers can tell in advance.
        return if (!UserSessionManager.isMajorGrade) {
            null
        } else {
            Intent(activity, NPGPointHistoryActivity::class.java)
        }
    }

    private fun buildInviteIntent(activity: Activity, landingData: String): Intent? {
        // A missing or non-numeric PromotionNo falls back to -1. landing_data is parsed with no
        // empty check, so empty text makes the JSONObject constructor throw, and handleLanding's
        // catch drops the landing.
        val promotionNo = JSONObject(landingData)
            .optString("PromotionNo")
            .toLongOrNull() ?: -1L
        return NPGInviteEventActivity.createIntent(activity, NPGInviteEventArgs(promotionNo))
    }

    private fun buildAttendanceIntent(activity: Activity, landingData: String): Intent? {
        // Parses the same way as buildInviteIntent, but feeds the attendance screen.
        val promotionNo = JSONObject(landingData)
            .optString("PromotionNo")
            .toLongOrNull() ?: -1L
        return NPGAttendanceEventActivity.createIntent(activity, NPGAttendanceEventArgs(promotionNo))
    }

    private fun buildPointShopIntent(activity: Activity): Intent? {
        // Uses the same major-grade gate as buildPointReceiveIntent.
        return if (!UserSessionManager.isMajorGrade) {
            null
        } else {
            Intent(activity, NPGPointShopActivity::class.java)
        }
    }

    private fun buildCustomServiceIntent(activity: Activity, landingData: String): Intent? {
        if (TextUtils.isEmpty(landingData)) return null
        val jsonObject = JSONObject(landingData)
        val intent = Intent(activity, NPGCSDetailActivity::class.java)
        // CSSeq arrives as text. For example, "37" gives 37, while a missing or non-numeric value
        // gives -1.
        intent.putExtra("extra_key_cs_id", jsonObject.optString("CSSeq").toIntOrNull() ?: -1)
        intent.putExtra("extra_key_is_push_landing", true)
        return intent
    }

    private fun buildPromotionIntent(activity: Activity, landingData: String): Intent? {
        if (TextUtils.isEmpty(landingData)) return null
        val jsonObject = JSONObject(landingData)
        // A PromotionNo of "105" becomes 105L; a missing or non-numeric one becomes -1L.
        val promotionNo = jsonObject.optString("PromotionNo")
            .toLongOrNull() ?: -1L
        val promotionType = jsonObject.optString("PromotionType")

        // Only EVT100, EVT200 and EVT300 open the promotion detail screen. Any other type,
        // including an empty one, opens the coupon screen in Promotion view mode with the same two
        // extras.
        return when (promotionType) {
            "EVT100", "EVT200", "EVT300" -> {
                val intent = Intent(activity, NPGPromotionDetailActivity::class.java)
                intent.putExtra("key_extra_promotion_no", promotionNo)
                intent.putExtra("key_extra_promotion_type", promotionType)
                intent
            }
            else -> {
                val intent = Intent(activity, NPGCouponDetailActivity::class.java)
                intent.putExtra("key_extra_promotion_no", promotionNo)
                intent.putExtra("key_extra_promotion_type", promotionType)
                intent.putExtra("key_extra_view_mode", NPGCouponDetailActivity.CouponViewMode.Promotion)
                intent
            }
        }
    }

    private fun buildNoticeIntent(activity: Activity, landingData: String): Intent? {
        if (TextUtils.isEmpty(landingData)) return null
        val jsonObject = JSONObject(landingData)
        val intent = Intent(activity, NPGNoticeDetailActivity::class.java)
        // NoticeSeq is read as text and converted; a missing or non-numeric value becomes -1.
        intent.putExtra("KEY_EXTRA_NOTICE_NO", jsonObject.optString("NoticeSeq").toIntOrNull() ?: -1)
        return intent
    }

    private fun buildMembershipIntent(activity: Activity, landingData: String): Intent? {
        if (TextUtils.isEmpty(landingData)) return null
        val jsonObject = JSONObject(landingData)
        // optInt and optString give 0 and an empty string when ShopSeq or ShopAccountId is absent,
        // so the screen still opens with those defaults.
        val shopSeq = jsonObject.optInt("ShopSeq")
        val dimension = jsonObject.optString("ShopAccountId")
        return NPGRegUserInfoActivity.createIntent(activity, shopSeq, dimension)
    }

    private fun buildAlarmIntent(activity: Activity, landingData: String): Intent? {
        // AlarmNo is converted from text to Long, falling back to -1. Empty landing_data throws
        // from the JSONObject constructor and is caught by handleLanding.
        val alarmNo = JSONObject(landingData).optString("AlarmNo").toLongOrNull() ?: -1L
        return NPGAlertBoxDetailActivity.newIntent(activity, NPGAlertBoxDetailArgs(alarmNo))
    }

    private fun buildAlertBoxIntent(activity: Activity): Intent? {
        return Intent(activity, NPGAlertBoxActivity::class.java)
    }

    private fun buildQrIntent(activity: Activity, landingCode: String, landingData: String): Intent? {
        if (!TextUtils.isEmpty(landingData)) {
            val jsonObject = JSONObject(landingData)
            // isNull is true both for a missing key and for JSON null, so either case passes an
            // empty pin code.
            val pinCode = if (jsonObject.isNull("PinCode")) "" else jsonObject.getString("PinCode")
            val intent = Intent(activity, NPGQRScanActivity::class.java)
            // CLA400 marks the scan as a coupon; CLA200 leaves the QR type extra unset.
            if ("CLA400" == landingCode) {
                intent.putExtra("key_extra_qr_type", NPGQRScanActivity.QrCodeType.COUPON)
            }
            intent.putExtra("key_extra_qr_code", pinCode)
            return intent
        }
        return null
    }

    private fun buildSentinelIntent(activity: Activity, landingData: String): Intent? {
        if (!TextUtils.isEmpty(landingData)) {
            val jsonObject = JSONObject(landingData)
            val intent = Intent(activity, NPGMyPCActivity::class.java).apply {
                // CLEAR_TOP together with SINGLE_TOP reuses a running instance of this screen and
                // removes the activities above it, instead of stacking a new copy.
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                this.putExtra("key_extra_my_pc_room_view_mode", NPGMyPCActivity.PCViewMode.SHOP_INFO)
                this.putExtra("key_extra_my_pc_room_member", false)
            }
            // toInt throws NumberFormatException when ShopSeq is missing or not a number.
            // handleLanding catches it, so nothing opens.
            intent.putExtra("key_extra_my_pc_room_seq", jsonObject.optString("ShopSeq").toInt())
            return intent
        }
        return null
    }

    private fun buildSentinelMessageIntent(activity: Activity): Intent? {
        return NPGMyPCShopListActivity.createIntent(activity)
    }

    private fun buildAdvertisingIntent(activity: Activity, landingData: String): Intent? {
        // Like buildOffwallIntent, this acts directly for major-grade users and always returns
        // null.
        return if (!UserSessionManager.isMajorGrade) {
            null
        } else {
            openAdvertise(activity, landingData)
            null
        }
    }

    private fun openAdvertise(activity: Activity, landingData: String) {
        // Nothing happens unless two things hold: the user has agreed to this point service in
        // AppPreferences, and the payload's cid equals the signed-in user's number as text. For
        // example, cid "1234" proceeds only when userNo is 1234. A missing cid makes getString
        // throw, and handleLanding catches it.
        if (AppPreferences.getInstance(activity).isRenvaViaSpendReceivePointServiceAgreed()) {
            val jsonObject = JSONObject(landingData)
            if (jsonObject.getString("cid") == UserSessionManager.userNo.toString()) {
                // The four fields are read with get, which throws when a key is missing. They are
                // sent again as strings, together with a fixed domain, in a new JSON message.
                val cid = jsonObject["cid"]
                val apprlNo = jsonObject["apprlNo"]
                val apprlAmount = jsonObject["apprlAmount"]
                val postCd = jsonObject["postCd"]
                val msg = JSONObject()
                    .put("cid", cid.toString())
                    .put("apprlNo", apprlNo.toString())
                    .put("apprlAmount", apprlAmount.toString())
                    .put("postCd", postCd.toString())
                    .put("domain", "1.ta.runcomm.co.kr")
                    .toString()
                RenvaViaPlatform.openAdvertise(activity, UserSessionManager.userNo.toString(), msg)
            }
        }
    }

    private fun openOfferwall(activity: Activity) {
        val tnkOfferwall = TnkOfferwall(activity)
        tnkOfferwall.setCOPPA(true)
        tnkOfferwall.setUserName(AppPreferences.getInstance(activity).getUserNo().toString())
        TnkAdConfig.getLayoutConfig().setListHeader(1)
        // The offerwall is started from activity before ActivityLauncher.finishAll is called on
        // that same activity. The two analytics calls run afterwards, and each creates its own
        // AnalyticsLogger.
        tnkOfferwall.startOfferwallActivity(activity)
        ActivityLauncher.finishAll(activity)
        AnalyticsLogger.create().logClick("Acmlt2")
        AnalyticsLogger.create().logScreenView("pointstation_TNK_detail")
    }

    /**
     * Returns true only for a non-major-grade user with one of the six point codes that
     * buildIntent turns into nothing for such a user. Null or empty input, major grade and
     * unparseable JSON all return false.
     */
    fun isLandingBlocked(eventMsg: String?): Boolean {
        if (eventMsg.isNullOrEmpty()) return false
        return try {
            if (UserSessionManager.isMajorGrade) return false
            val jsonObject = JSONObject(eventMsg)
            when (jsonObject.optString("landing_code")) {
                "PLC950",
                "PLC951",
                "PLC952",
                "BLC700",
                "BLC751",
                "BLC752" -> true
                else -> false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // Landing codes with an app action are sent as that action; all others open a screen.
    fun handleLanding(context: Activity, eventMsg: String?) {
        // The application-wide suspended and deferred flags stop every landing before the payload
        // is read.
        if (NPGApplication.sInstance.isLandingSuspended || NPGApplication.sInstance.isLandingDeferred) return
        if (eventMsg == null || eventMsg.isEmpty()) return
        // Any parse or build failure below is printed by the catch and nothing further is started.
        // This includes exceptions thrown inside the helpers.
        try {
            val jsonObject = JSONObject(eventMsg)
            val landingCode = jsonObject.optString("landing_code")
            // optString returns an empty string for a missing key. A landing_data holding JSON
            // null reads back as the text "null", which is why the check below tests for it.
            val landingData = jsonObject.optString("landing_data")
            val action = landingAction(landingCode)
            if (action != null) {
                if (landingData.isEmpty() || landingData.equals("null", ignoreCase = true)) {
                    AppUtils.sendAction(context, action)
                    return
                }
                // Only PLC621 forwards its data. For example, {"ShopSeq":12,"ShopUserId":"abc"}
                // becomes the extras ShopSeq=12 and ShopUserId="abc". Other action codes that
                // carry data still send the bare action below.
                if (landingCode == "PLC621") {
                    val dataObj = JSONObject(landingData)
                    val bundle = bundleOf(
                        "ShopSeq" to dataObj.optInt("ShopSeq"),
                        "ShopUserId" to dataObj.optString("ShopUserId")
                    )
                    AppUtils.sendActionWithExtras(context, action, bundle)
                    return
                }
                AppUtils.sendAction(context, action)
            } else {
                val intent = buildIntent(context, landingCode, landingData)
                if (intent != null) {
                    ActivityLauncher.launch(context, intent)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    class OfferwallCallback : ServiceCallback() {
        override fun onReturn(context: Context, result: Any) {
            // The withdrawal result is not used.
            result as Int
        }
    }
}
