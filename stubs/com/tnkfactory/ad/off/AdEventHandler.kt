// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Handles a tap on an ad: the ad view's listener is told of the click; joining the ad needs the
// TNK service, which the stand-in does not have, so the join ends in an error.
package com.tnkfactory.ad.off

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes

class AdEventHandler(private val tnkContext: TnkContext) {
    private var onAdEventListener: OnAdEventListener? = null

    fun setOnAdEventListener(listener: OnAdEventListener?) {
        onAdEventListener = listener
    }

    fun onItemSelected(adItem: AdListVo, listener: AdEventListener) {
        onAdEventListener?.onClick(adItem.appId.toString(), adItem.title)
        listener.onError(TnkError(ErrorCodes.SERVICE_UNAVAILABLE, ErrorCodes.getErrorMessage(ErrorCodes.SERVICE_UNAVAILABLE)))
    }

    interface OnAdEventListener {
        fun onClick(adid: String, appName: String)
    }
}
