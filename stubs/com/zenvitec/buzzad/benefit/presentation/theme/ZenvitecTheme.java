// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// How ads look: the icon shown on an ad already taken part in, and the view class of the
// call-to-action button. Kept; this stand-in shows no ads.
package com.zenvitec.buzzad.benefit.presentation.theme;

import com.zenvitec.buzzad.benefit.presentation.media.CtaView;

public class ZenvitecTheme<T extends ZenvitecTheme<T>> {
    private int participatedIcon;
    private Class<? extends CtaView> ctaViewClass;

    @SuppressWarnings("unchecked")
    public T participatedIcon(int participatedIcon) {
        this.participatedIcon = participatedIcon;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T ctaViewClass(Class<? extends CtaView> ctaViewClass) {
        this.ctaViewClass = ctaViewClass;
        return (T) this;
    }

    /** Copies the other theme's settings into this one. */
    public void apply(T other) {
        ZenvitecTheme<T> theme = other;
        this.participatedIcon = theme.participatedIcon;
        this.ctaViewClass = theme.ctaViewClass;
    }
}
