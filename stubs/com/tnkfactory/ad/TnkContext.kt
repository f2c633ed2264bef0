// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The activity an ad view works in, and the handler of taps on its ads.
package com.tnkfactory.ad

import androidx.fragment.app.FragmentActivity
import com.tnkfactory.ad.off.AdEventHandler

class TnkContext(val activity: FragmentActivity) {
    val eventHandler: AdEventHandler = AdEventHandler(this)
}
