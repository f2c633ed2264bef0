// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
package com.zenvitec.buzzad.benefit.nativead2.api;

import com.zenvitec.buzzad.benefit.core.ad.AdError;

public interface NativeAd2StateChangedListener {
    void onRequested();

    void onNext(NativeAd2 nativeAd2);

    void onComplete();

    void onError(AdError adError);
}
