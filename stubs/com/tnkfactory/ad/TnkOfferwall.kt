// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The offerwall of one user. The stand-in has no offerwall screen: startOfferwallActivity starts
// nothing. getAdPlacementView gives the project's AdPlacementView.
package com.tnkfactory.ad

import android.app.Activity
import com.tnkfactory.ad.basic.AdPlacementView

class TnkOfferwall(private val activity: Activity) {
    private var childDirected: Boolean = false
    private var user: String? = null

    fun setCOPPA(coppa: Boolean) {
        childDirected = coppa
    }

    fun setUserName(userName: String) {
        user = userName
    }

    fun getAdPlacementView(activity: Activity): AdPlacementView = AdPlacementView(activity)

    fun startOfferwallActivity(activity: Activity) {
    }
}
