// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The view that holds one ad.
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private com.zenvitec.buzzad.benefit.presentation.Launcher launcher;

    /** The launcher that opens this view's ad's landing page (else the one set in BuzzAdBenefit). */
    public void setLauncher(com.zenvitec.buzzad.benefit.presentation.Launcher launcher) {
        this.launcher = launcher;
    }

    public com.zenvitec.buzzad.benefit.presentation.Launcher getLauncher() {
        return launcher;
    }
}
