// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Lays out the ad rows of an AdPlacementView; the class set for a placement is made with its
// (Activity) constructor.
package com.tnkfactory.ad.basic

import android.app.Activity
import android.widget.FrameLayout
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.off.data.PlacementPubInfo
import com.tnkfactory.ad.style.ITnkOffAdItem

abstract class PlacementViewLayout(activity: Activity) : FrameLayout(activity) {
    var pubInfo: PlacementPubInfo? = null
    var placementEventListener: PlacementEventListener? = null
    open var spanCount: Int = 1
    open var pageRowCount: Int = 0

    /** Puts this layout into the placement view. */
    abstract fun initView(adPlacementView: AdPlacementView)

    /** Shows these rows in place of the ones shown before. */
    abstract fun update(items: List<ITnkOffAdItem>)
}
