// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Puts an ad into its views: title, description and call to action; a click on the ad view or a
// clickable view tells the ad's listeners and opens its landing page with the launcher set in
// BuzzAdBenefit. Icon and media views are left as they are (the stand-in has no creatives).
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
        if (ctaView != null) {
            ctaView.renderViewRewardNotAvailableState(nativeAd.getCallToAction());
        }
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nativeAd.notifyClicked();
                Launcher launcher = BuzzAdBenefit.getLauncher();
                if (launcher != null && nativeAd.getLandingUrl() != null) {
                    launcher.launch(view.getContext(), new LaunchInfo(Uri.parse(nativeAd.getLandingUrl())), null, null);
                }
            }
        };
        nativeAdView.setOnClickListener(onClick);
        for (View view : clickableViews) {
            view.setOnClickListener(onClick);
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
