// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// One ad handed out by a NativeAd2ViewBinder or NativeAd2Pool.
package com.zenvitec.buzzad.benefit.nativead2.api;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

public final class NativeAd2 {
    private final NativeAd nativeAd;

    public NativeAd2(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
