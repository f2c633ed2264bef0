// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The public pool of one unit's native ads, shared by several NativeAd2ViewBinders (one per adKey,
// e.g. the items of a carousel): it wraps the SDK copy's NativeAd2PoolInternal, which hands each
// key its own ad from the ad data file (ZenvitecAdSource).
package com.zenvitec.buzzad.benefit.nativead2.api

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal

class NativeAd2Pool(unitId: String) {
    internal val internalPool = NativeAd2PoolInternal(unitId, null)
}
