// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Puts an ad into its views: title, description and call to action; a click on the ad view or a
// clickable view tells the ad's listeners and opens its landing page with the launcher set in
// BuzzAdBenefit; the opened page grants the ad's reward (NativeAd). Icon and media views are left as they are.
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo;
import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.media.CtaView;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;

import java.util.ArrayList;
import java.util.List;

public class NativeAdViewBinder {
    private final NativeAdView nativeAdView;
    private final List<View> clickableViews;
    private final CtaView ctaView;
    private final TextView titleTextView;
    private final TextView descriptionTextView;

    private NativeAdViewBinder(Builder builder) {
        this.nativeAdView = builder.nativeAdView;
        this.clickableViews = new ArrayList<>(builder.clickableViews);
        this.ctaView = builder.ctaView;
        this.titleTextView = builder.titleTextView;
        this.descriptionTextView = builder.descriptionTextView;
    }

    public void bind(final NativeAd nativeAd) {
        if (titleTextView != null) {
            titleTextView.setText(nativeAd.getTitle());
        }
        if (descriptionTextView != null) {
            descriptionTextView.setText(nativeAd.getDescription());
        }
        renderCta(nativeAd);
        nativeAd.notifyImpressed();
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nativeAd.notifyClicked();
                Launcher launcher = nativeAdView.getLauncher() != null ? nativeAdView.getLauncher() : BuzzAdBenefit.getLauncher();
                if (launcher != null && nativeAd.getLandingUrl() != null) {
                    launcher.launch(view.getContext(), new LaunchInfo(Uri.parse(nativeAd.getLandingUrl())), null, null);
                    nativeAd.notifyLanded();
                }
                renderCta(nativeAd);
            }
        };
        nativeAdView.setOnClickListener(onClick);
        for (View view : clickableViews) {
            view.setOnClickListener(onClick);
        }
    }

    /** The call to action as the ad's state asks: taken part in, being taken part in, or its reward. */
    private void renderCta(NativeAd nativeAd) {
        if (ctaView == null) {
            return;
        }
        if (nativeAd.isParticipated()) {
            ctaView.renderViewParticipatedState(nativeAd.getCallToAction());
        } else if (nativeAd.isParticipating()) {
            ctaView.renderViewParticipatingState(nativeAd.getCallToAction());
        } else if (nativeAd.getAvailableReward() > 0) {
            ctaView.renderViewRewardAvailableState(nativeAd.getCallToAction(), nativeAd.getAvailableReward());
        } else {
            ctaView.renderViewRewardNotAvailableState(nativeAd.getCallToAction());
        }
    }

    public void unbind() {
        nativeAdView.setOnClickListener(null);
        nativeAdView.setClickable(false);
        for (View view : clickableViews) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    public static class Builder {
        private final NativeAdView nativeAdView;
        private final MediaView mediaView;
        private final List<View> clickableViews = new ArrayList<>();
        private CtaView ctaView;
        private ImageView iconImageView;
        private TextView titleTextView;
        private TextView descriptionTextView;

        public Builder(NativeAdView nativeAdView, MediaView mediaView) {
            this.nativeAdView = nativeAdView;
            this.mediaView = mediaView;
        }

        public Builder addClickableView(View view) {
            clickableViews.add(view);
            return this;
        }

        public Builder ctaView(CtaView ctaView) {
            this.ctaView = ctaView;
            if (ctaView != null) {
                clickableViews.add(ctaView);
            }
            return this;
        }

        public Builder iconImageView(ImageView iconImageView) {
            this.iconImageView = iconImageView;
            return this;
        }

        public Builder titleTextView(TextView titleTextView) {
            this.titleTextView = titleTextView;
            return this;
        }

        public Builder descriptionTextView(TextView descriptionTextView) {
            this.descriptionTextView = descriptionTextView;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
