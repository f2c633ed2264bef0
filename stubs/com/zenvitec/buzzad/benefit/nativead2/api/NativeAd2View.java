// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The view that holds one ad of a NativeAd2ViewBinder.
package com.zenvitec.buzzad.benefit.nativead2.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAd2View extends FrameLayout {
    public NativeAd2View(Context context) {
        super(context);
    }

    public NativeAd2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAd2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
