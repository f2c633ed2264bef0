// Stand-in for the AppLovin SDK (com.applovin, not served): not the real SDK.
// A rewarded ad of a zone: preload finds the zone's ad in the local source (NetworkAdSource,
// network "applovin"); show plays no video: the reward goes to the server callback, then playback
// began, the reward verified and playback ended (fully watched) are told on the main thread.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinErrorCodes;
import com.applovin.sdk.AppLovinSdk;
import com.bririria.playgeto.stub.ads.NetworkAdSource;

import java.util.HashMap;
import java.util.Map;

public class AppLovinIncentivizedInterstitial {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String zoneId;
    private final AppLovinSdk sdk;
    private NetworkAdSource.Ad ad;

    public AppLovinIncentivizedInterstitial(String zoneId, AppLovinSdk sdk) {
        this.zoneId = zoneId;
        this.sdk = sdk;
    }

    public void preload(final AppLovinAdLoadListener listener) {
        final NetworkAdSource.Ad found = NetworkAdSource.find("applovin", zoneId);
        MAIN.post(() -> {
            ad = found;
            if (found != null) {
                listener.adReceived(() -> zoneId);
            } else {
                listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL);
            }
        });
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    /**
     * The context and click listener are never used here, whereas the AppLovin SDK shows the ad in
     * its own activity and tells taps on it to the click listener.
     */
    public void show(Context context, final AppLovinAdRewardListener rewardListener, final AppLovinAdVideoPlaybackListener playbackListener,
            final AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        final NetworkAdSource.Ad shown = ad;
        ad = null;
        if (shown == null) {
            return;
        }
        final AppLovinAd appLovinAd = () -> zoneId;
        final String userIdentifier = sdk.getUserIdentifier();
        new Thread(() -> {
            final boolean verified = NetworkAdSource.sendServerCallback("applovin", zoneId, userIdentifier);
            MAIN.post(() -> {
                if (displayListener != null) {
                    displayListener.adDisplayed(appLovinAd);
                }
                if (playbackListener != null) {
                    playbackListener.videoPlaybackBegan(appLovinAd);
                }
                if (rewardListener != null) {
                    Map<String, String> response = new HashMap<>();
                    response.put("amount", String.valueOf(shown.rewardAmount));
                    response.put("currency", shown.rewardLabel);
                    if (verified) {
                        rewardListener.userRewardVerified(appLovinAd, response);
                    } else {
                        rewardListener.userRewardRejected(appLovinAd, response);
                    }
                }
                if (playbackListener != null) {
                    playbackListener.videoPlaybackEnded(appLovinAd, 100d, true);
                }
                if (displayListener != null) {
                    displayListener.adHidden(appLovinAd);
                }
            });
        }, "applovin-show").start();
    }
}
