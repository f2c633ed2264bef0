// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Where an ad's image or video goes; this stand-in has no creatives, so it stays empty.
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The creative to show; its image is not drawn (the stand-in loads no images). */
    public void setCreative(com.zenvitec.buzzad.benefit.core.models.Creative creative) {
        setTag(creative);
    }
}
