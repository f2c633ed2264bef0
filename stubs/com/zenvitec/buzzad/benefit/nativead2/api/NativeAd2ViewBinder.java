// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Loads ads of a unit into a set of views. Without the ad service there are no ads: bind tells
// the state listeners onRequested and then, on the main thread after bind returns,
// onError(AdError(EMPTY_RESPONSE)); the views are left as they are.
package com.zenvitec.buzzad.benefit.nativead2.api;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.presentation.media.CtaView;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;

import java.util.ArrayList;
import java.util.List;

public class NativeAd2ViewBinder {
    private final String unitId;
    private final List<NativeAd2EventListener> eventListeners = new ArrayList<>();
    private final List<NativeAd2StateChangedListener> stateChangedListeners = new ArrayList<>();

    private NativeAd2ViewBinder(String unitId) {
        this.unitId = unitId;
    }

    public void addNativeAd2EventListener(NativeAd2EventListener listener) {
        eventListeners.add(listener);
    }

    public void addNativeAd2StateChangedListener(NativeAd2StateChangedListener listener) {
        stateChangedListeners.add(listener);
    }

    public void bind() {
        final List<NativeAd2StateChangedListener> listeners = new ArrayList<>(stateChangedListeners);
        for (NativeAd2StateChangedListener listener : listeners) {
            listener.onRequested();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdError error = new AdError(AdError.AdErrorType.EMPTY_RESPONSE);
                for (NativeAd2StateChangedListener listener : listeners) {
                    listener.onError(error);
                }
            }
        });
    }

    public static class Builder {
        private NativeAd2View nativeAd2View;
        private MediaView mediaView;
        private TextView titleTextView;
        private TextView descriptionTextView;
        private ImageView iconImageView;
        private CtaView ctaView;

        public Builder() {
        }

        public Builder nativeAd2View(NativeAd2View view) {
            this.nativeAd2View = view;
            return this;
        }

        public Builder mediaView(MediaView view) {
            this.mediaView = view;
            return this;
        }

        public Builder titleTextView(TextView view) {
            this.titleTextView = view;
            return this;
        }

        public Builder descriptionTextView(TextView view) {
            this.descriptionTextView = view;
            return this;
        }

        public Builder iconImageView(ImageView view) {
            this.iconImageView = view;
            return this;
        }

        public Builder ctaView(CtaView view) {
            this.ctaView = view;
            return this;
        }

        public NativeAd2ViewBinder build(String unitId) {
            return new NativeAd2ViewBinder(unitId);
        }
    }
}
