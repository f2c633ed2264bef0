// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The call-to-action button of an ad; the app's subclass draws each state.
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class CtaView extends FrameLayout {
    public CtaView(Context context) {
        super(context);
    }

    public CtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CtaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void renderViewParticipatedState(String callToAction);

    public abstract void renderViewParticipatingState(String callToAction);

    public abstract void renderViewRewardAvailableState(String callToAction, int reward);

    public abstract void renderViewRewardNotAvailableState(String callToAction);
}
