package kr.co.renvavia.sdk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import kr.co.renvavia.sdk.common.IntentData
import kr.co.renvavia.sdk.common.preference.BasePreference
import kr.co.renvavia.sdk.net.BasicDataInterface
import kr.co.renvavia.sdk.net.DataInterface
import kr.co.renvavia.sdk.net.ResponseList
import kr.co.renvavia.sdk.net.models.AccessTokenVO
import kr.co.renvavia.sdk.common.utils.Utility
import kr.co.renvavia.sdk.ui.activity.webview.WebViewActivity
import org.json.JSONObject

/**
 * The RenvaVia SDK's entry: each menu signs the user (the app's user number as "cid") in to the
 * RenvaVia service, keeps the access token, then opens the menu's page in WebViewActivity.
 */
object RenvaViaPlatform {
    private const val TAG = "RenvaViaPlatform"
    private const val EARNING_PATH = "/srv/earning/mobile/select/geto"
    private const val APPRL_NO_PATH = "/srv/apprlno/mobile/select/geto"
    private const val ADVERTISE_PATH = "/srv/advertise/mobile/select/geto"

    /** The service's host: the system property "renvavia.domain" when set (the service stand-in), else the service's. */
    @JvmStatic
    fun getDomain(): String = System.getProperty("renvavia.domain") ?: "1.ta.example"

    /** The earning menu: the ways to earn points. */
    fun openEarningMenu(activity: Activity, userNo: String) {
        open(activity, "openEarningMenu", userNo, EARNING_PATH, emptyMap())
    }

    /** The approval-number menu: points returned for payments, by approval number. */
    fun openApprlNoMenu(activity: Activity, userNo: String) {
        open(activity, "openApprlNoMenu", userNo, APPRL_NO_PATH, emptyMap())
    }

    /** The advertise page of one payment; [data] is a JSON object (cid, apprlNo, apprlAmount, postCd, ...). */
    fun openAdvertise(activity: Activity, userNo: String, data: String) {
        val json = JSONObject(data)
        val params = json.keys().asSequence().filter { it != "domain" }.associateWith { json.getString(it) }
        open(activity, "openAdvertise", userNo, ADVERTISE_PATH, params)
    }

    private fun open(activity: Activity, menu: String, userNo: String, path: String, params: Map<String, String>) {
        Log.i(TAG, "$menu: user $userNo")
        BasePreference.init(activity)
        val uri = Uri.parse(Utility.getInternetProtocol(getDomain()) + getDomain() + path).buildUpon()
        uri.appendQueryParameter("cid", userNo)
        params.forEach { (key, value) -> if (key != "cid") uri.appendQueryParameter(key, value) }
        val link = uri.build().toString()
        DataInterface.getInstance().getAccessToken(activity, mapOf("cid" to userNo),
            object : BasicDataInterface.ResponseCallback<ResponseList<AccessTokenVO>> {
                override fun onSuccess(response: ResponseList<AccessTokenVO>?) {
                    val token = response?.data?.firstOrNull()
                    if (response?.result != 1 || token == null) {
                        onError()
                        return
                    }
                    BasePreference.accessToken = token.accessToken
                    BasePreference.refreshToken = token.refreshToken
                    activity.runOnUiThread {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("intentObject", IntentData(12, link))
                        activity.startActivity(intent)
                    }
                }

                override fun onError() {
                    Log.w(TAG, "$menu: the service refused user $userNo")
                    activity.runOnUiThread {
                        Toast.makeText(activity, activity.getString(R.string.error_access_token), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(t: Throwable?) {
                    Log.w(TAG, "$menu: the service is not reachable", t)
                    activity.runOnUiThread {
                        Toast.makeText(activity, activity.getString(R.string.network_check), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onAccessTokenExpired(resultCode: Int?) {
                    onError()
                }
            })
    }
}
