// Stand-in for the RenvaVia reward platform SDK (kr.co.renvavia, not served): not the real SDK.
// Its menus are web pages of the RenvaVia service, which the stand-in does not have, so each
// call opens nothing and only writes a line to logcat (tag "RenvaViaPlatform").
package kr.co.renvavia.sdk

import android.app.Activity
import android.util.Log

object RenvaViaPlatform {
    private const val TAG = "RenvaViaPlatform"

    fun openEarningMenu(activity: Activity, userNo: String) {
        Log.w(TAG, "openEarningMenu: RenvaVia service not available")
    }

    fun openApprlNoMenu(activity: Activity, userNo: String) {
        Log.w(TAG, "openApprlNoMenu: RenvaVia service not available")
    }

    fun openAdvertise(activity: Activity, userNo: String, data: String) {
        Log.w(TAG, "openAdvertise: RenvaVia service not available")
    }
}
