// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Told how joining an ad ended.
package com.tnkfactory.ad.off

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.data.AdListVo

interface AdEventListener {
    fun onComplete(adItem: AdListVo, reload: Boolean)

    fun onError(result: TnkError)
}
