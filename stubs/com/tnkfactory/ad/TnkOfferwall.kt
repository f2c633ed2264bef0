// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The offerwall of one user: setUserName names the user whose ads the ad source answers;
// startOfferwallActivity opens the stand-in's offerwall screen (rwd.TnkOfferwallActivity).
// getAdPlacementView gives the project's AdPlacementView.
package com.tnkfactory.ad

import android.app.Activity
import android.content.Intent
import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.TnkOfferwallActivity

class TnkOfferwall(private val activity: Activity) {
    private var childDirected: Boolean = false

    fun setCOPPA(coppa: Boolean) {
        childDirected = coppa
    }

    fun setUserName(userName: String) {
        TnkCore.userName = userName
    }

    fun getAdPlacementView(activity: Activity): AdPlacementView = AdPlacementView(activity)

    fun startOfferwallActivity(activity: Activity) {
        activity.startActivity(Intent(activity, TnkOfferwallActivity::class.java))
    }
}
