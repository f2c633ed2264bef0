// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// An ad handed out by a NativeAd2ViewBinder; the stand-in loads none.
package com.zenvitec.buzzad.benefit.nativead2.api;

public final class NativeAd2 {
    private NativeAd2() {
    }
}
