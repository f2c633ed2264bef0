// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The view that holds one ad of a NativeAd2ViewBinder; it hosts the NativeAdView the ad is bound to,
// and asks for the next ad (nativeAd2ViewEventListener) when the shown ad has been taken part in.
package com.zenvitec.buzzad.benefit.nativead2.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewEventListener;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

public class NativeAd2View extends FrameLayout {
    private NativeAd2ViewEventListener nativeAd2ViewEventListener;
    private NativeAdView nativeAdView;

    public NativeAd2View(Context context) {
        super(context);
    }

    public NativeAd2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAd2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NativeAd2ViewEventListener getNativeAd2ViewEventListener() {
        return nativeAd2ViewEventListener;
    }

    public void setNativeAd2ViewEventListener(NativeAd2ViewEventListener listener) {
        this.nativeAd2ViewEventListener = listener;
    }

    /** The NativeAdView the ad is bound to: this view's contents, wrapped once. */
    public NativeAdView getNativeAdView() {
        if (nativeAdView == null) {
            nativeAdView = new NativeAdView(getContext());
            while (getChildCount() > 0) {
                android.view.View child = getChildAt(0);
                removeViewAt(0);
                nativeAdView.addView(child);
            }
            addView(nativeAdView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return nativeAdView;
    }

    /** An ad may be swapped for the next one once it has been taken part in. */
    public static boolean canRefreshNativeAd2(NativeAd nativeAd) {
        return nativeAd.isParticipated();
    }
}
