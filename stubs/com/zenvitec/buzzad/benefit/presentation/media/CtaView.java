// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The call-to-action button of an ad: shows the call to action (with the reward to be had) as text;
// the app's subclass draws each state its own way.
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CtaView extends FrameLayout {
    public CtaView(Context context) {
        super(context);
    }

    public CtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CtaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void renderViewParticipatedState(String callToAction) {
        showText(callToAction);
    }

    public void renderViewParticipatingState(String callToAction) {
        showText(callToAction);
    }

    public void renderViewRewardAvailableState(String callToAction, int reward) {
        showText("+" + reward + " " + callToAction);
    }

    public void renderViewRewardNotAvailableState(String callToAction) {
        showText(callToAction);
    }

    /** The button's background colour, or null for the default. */
    public void setCustomBackgroundColor(Integer color) {
        if (color != null) {
            setBackgroundColor(color);
        }
    }

    private void showText(String text) {
        TextView textView;
        if (getChildCount() > 0 && getChildAt(0) instanceof TextView) {
            textView = (TextView) getChildAt(0);
        } else {
            textView = new TextView(getContext());
            addView(textView);
        }
        textView.setText(text);
    }
}
