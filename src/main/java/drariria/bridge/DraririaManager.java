/*
 * Holds the process-wide SDK state as a lazily created singleton: the host activity, media and
 * user identifiers, and one cached object per ad format. Each initialize overload, whether given
 * explicit credentials or reading them from manifest meta-data, ends in initializeSdk. That method
 * sets up analytics and services and then asks NetworkClient to initialize, and the initialized
 * flag is set only from that callback. Until the flag is true, the ad getters return null and
 * getUnitStatus does nothing. Identity values are combined into encoded user-id strings, and the
 * advertising id is mirrored into NetworkClient.
 */
package drariria.bridge;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.core.network.NetworkClient;
import com.fendabex.drariria.interstitial.InterstitialAd;
import com.fendabex.drariria.listener.DraririaInitializeListener;
import com.fendabex.drariria.model.IUnitStatus;
import com.fendabex.drariria.model.UnitStatus;
import com.fendabex.drariria.offerwall.OfferwallAd;
import com.fendabex.drariria.reward.RewardedVideoAd;
import com.fendabex.drariria.rewardedinterstitial.RewardedInterstitialAd;
import com.fendabex.drariria.util.Utils;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;
import com.fendabex.drariria.util.nrest.Response;

import app.emulator.OfferwallAdImpl;
import service.ServiceManager;
import util.DeviceInfo;
import util.ExceptionHandlerWrapper;
import logging.Logger2;
import util.UserIdLoader;
import interstitial.InterstitialAdImpl;
import analytics.Analytics;
import rewardvideo.MediationRewardedVideoAd;
import rewardvideo.RewardedVideoFactory;
import rewardedinterstitial.RewardedInterstitialAdImpl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DraririaManager {
    /**
     * The single monitor guards singleton creation, the initialized flag, and lazy creation of the
     * ad objects and the option setter.
     */
    private static final Object lock = new Object();

    private static DraririaManager instance;

    private Activity activity;

    private RewardedVideoAd rewardedVideoAd;

    private RewardedInterstitialAd rewardedInterstitialAd;

    private InterstitialAdImpl interstitialAd;

    private OfferwallAdImpl offerwallAd;

    private String mediaId = "";

    private String userId = "";

    private String extraId;

    private String extraInfo = "";

    private String advertisingId = "";

    private String childYN = "";

    private String callbackTag = "";

    /**
     * Written only by the callback that initializeSdk hands to NetworkClient, and always under
     * lock.
     */
    private boolean initialized;

    private boolean volumeOff;

    private DraririaOptionSetter optionSetter;

    public static DraririaManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new DraririaManager();
            }

            return instance;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns null before initialization; afterwards the first caller's activity builds the
     * instance, and later calls get that same object whatever activity they pass.
     */
    public InterstitialAd getInterstitialAd(Activity activity) {
        synchronized (lock) {
            if (!isInitialized()) {
                return null;
            }

            if (interstitialAd == null) {
                interstitialAd = new InterstitialAdImpl(activity);
            }

            return interstitialAd;
        }
    }

    /**
     * Same lazy, initialization-gated pattern as getInterstitialAd, for the offerwall.
     */
    public OfferwallAd getOfferwallAd(Activity activity) {
        synchronized (lock) {
            if (!isInitialized()) {
                return null;
            }

            if (offerwallAd == null) {
                offerwallAd = new OfferwallAdImpl(activity);
            }

            return offerwallAd;
        }
    }

    public RewardedVideoAd getRewardedVideoAd(Activity activity) {
        synchronized (lock) {
            if (!isInitialized()) {
                return null;
            }

            if (rewardedVideoAd == null) {
                // The factory decides the concrete type; setUserId can reset it only when it is a
                // MediationRewardedVideoAd.
                rewardedVideoAd = RewardedVideoFactory.getInstance().create(activity);
            }

            return rewardedVideoAd;
        }
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
        // The new value is also forwarded to `NetworkClient`, so both copies stay in step.
        NetworkClient.getInstance().setExtraId(extraId);
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * When the id changes, the cached rewarded video and rewarded interstitial objects are reset
     * before the new id is stored; passing the current id does nothing. The result is always true.
     */
    public boolean setUserId(String userId) {
        Logger2.debug("input.setUserId userId:" + userId);

        // A null argument never equals the current value, so it also triggers the resets and is
        // stored.
        if (!this.userId.equals(userId)) {
            // reset rewarded video
            if (rewardedVideoAd != null && rewardedVideoAd instanceof MediationRewardedVideoAd) {
                ((MediationRewardedVideoAd) rewardedVideoAd).reset();
            }

            // reset rewarded interstitial
            if (rewardedInterstitialAd instanceof RewardedInterstitialAdImpl) {
                ((RewardedInterstitialAdImpl) rewardedInterstitialAd).reset();
            }
            this.userId = userId;
        }

        return true;
    }

    public Boolean getVolumeOff() {
        return volumeOff;
    }

    public void setVolumeOff(Boolean volumeOff) {
        this.volumeOff = volumeOff;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
        // Unlike `restoreAdvertisingId`, this also forwards the value to `NetworkClient`.
        NetworkClient.getInstance().setAdvertisingId(this.advertisingId);
    }

    public boolean hasActivity() {
        return activity != null;
    }

    public boolean isInitialized() {
        synchronized (lock) {
            return initialized;
        }
    }

    /**
     * Encodes the platform-default bytes of userId as Base64 with no padding and no line breaks;
     * for example "ab" gives "YWI" rather than "YWI=".
     */
    public String getEncodedUserId() {
        return Base64.encodeToString(userId.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public String getEncodedIdentity() {
        return getEncodedUserId() + "|" + advertisingId;
    }

    /**
     * URL-encodes the pipe-joined identity, so each separator becomes %7C; if UTF-8 is reported
     * unsupported, the raw joined string is returned instead.
     */
    public String getEncodedFullUserId(String impressionId) {
        try {
            return URLEncoder.encode(buildFullUserId(impressionId), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger2.warn("getEncodedFullUserId error : " + e);
        }

        return buildFullUserId(impressionId);
    }

    /**
     * Joins the encoded user id, advertising id and impression id with "|", adding callbackTag
     * only when it is non-empty. With user id "ab", advertising id "A" and impression "I", the
     * result is "YWI|A|I" with no tag, and "YWI|A|I|t" with tag "t".
     */
    private String buildFullUserId(String impressionId) {
        StringBuffer fullUserId = new StringBuffer(getEncodedUserId());
        fullUserId.append("|");
        fullUserId.append(this.advertisingId);
        fullUserId.append("|");
        fullUserId.append(impressionId);

        if (!TextUtils.isEmpty(callbackTag)) {
            fullUserId.append("|");
            fullUserId.append(callbackTag);
        }

        return fullUserId.toString();
    }

    public RewardedInterstitialAd getRewardedInterstitialAd(Activity activity) {
        synchronized (lock) {
            if (!isInitialized()) {
                return null;
            }

            if (rewardedInterstitialAd == null) {
                rewardedInterstitialAd = new RewardedInterstitialAdImpl(activity);
            }

            return rewardedInterstitialAd;
        }
    }

    /**
     * Reads credentials from the manifest and passes null for both callbackTag and childYN.
     */
    public void initialize(Activity activity, DraririaInitializeListener listener) {
        initialize(activity, listener, null);
    }

    public void initialize(Activity activity, DraririaInitializeListener listener, String callbackTag) {
        initializeFromManifest(activity, listener, callbackTag, null);
    }

    public void initialize(Activity activity, String mediaId, String mediaSecret, DraririaInitializeListener listener) {
        initialize(activity, mediaId, mediaSecret, "", listener);
    }

    /**
     * Explicit credentials go straight to initializeSdk with an empty childYN.
     */
    public void initialize(Activity activity, String mediaId, String mediaSecret, String callbackTag, DraririaInitializeListener listener) {
        initializeSdk(activity, mediaId, mediaSecret, callbackTag, "", listener);
    }

    /**
     * A missing secret, or a media id that is absent or not positive, reports failure without
     * starting the SDK. A missing meta-data bundle, or any other exception inside the try, is
     * caught and reported as failure too.
     */
    public void initializeFromManifest(Activity activity, DraririaInitializeListener listener, String callbackTag, String childYN) {
        try {
            ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;
            int mediaId = metaData.getInt("drariria_media_id", 0);
            String mediaSecret = metaData.getString("drariria_media_secret");
            if (mediaSecret == null || mediaId <= 0) {
                if (listener != null) {
                    listener.onInitialized(false);
                }
                return;
            }
            // The media id is read as an int, so it is turned back into a string for
            // initializeSdk.
            initializeSdk(activity, String.valueOf(mediaId), mediaSecret, callbackTag, childYN, listener);
        } catch (Exception e) {
            if (listener != null) {
                listener.onInitialized(false);
            }
            Logger2.error("Failed to initialize", e);
        }
    }

    public void initializeSdk(Activity activity, String mediaId, String mediaSecret, String callbackTag, String childYN, DraririaInitializeListener listener) {
        Logger2.debug("input.initialize mediaId:" + mediaId + ", callbackTag:" + callbackTag);

        synchronized (lock) {
            // The default uncaught-exception handler is wrapped again on every call, including
            // calls made after initialization.
            Thread.UncaughtExceptionHandler handler = ExceptionHandlerWrapper.wrap(Thread.getDefaultUncaughtExceptionHandler());
            Thread.setDefaultUncaughtExceptionHandler(handler);

            if (!initialized) {
                // The fields keep the caller's mediaId, so getMediaId and getUnitStatus use it
                // even when test mode swaps in a different id just below.
                this.activity = activity;
                this.mediaId = mediaId;
                this.callbackTag = callbackTag;
                this.childYN = childYN;

                DeviceInfo.init(activity);
                if (DeviceInfo.isTestMode()) {
                    mediaId = DeviceInfo.getTestMediaId();
                    mediaSecret = DeviceInfo.getTestMediaSecret();
                }
                // Integer.parseInt throws NumberFormatException for a non-numeric media id; this
                // method does not catch it, though initializeFromManifest does.
                Analytics.getInstance().init(activity.getApplicationContext(), Integer.parseInt(mediaId));
                ServiceManager.getInstance().start(activity.getApplicationContext());
                Logger2.info("sdk version: " + Utils.getSdkVersion());

                // The wrapper records the outcome under lock before forwarding it, so the caller's
                // listener already sees isInitialized matching success.
                DraririaInitializeListener initializeListener = new DraririaInitializeListener() {
                    @Override
                    public void onInitialized(boolean success) {
                        synchronized (lock) {
                            initialized = success;
                        }
                        if (listener != null) {
                            listener.onInitialized(success);
                        }
                    }
                };
                // Because initialized stays false until this callback arrives, a second initialize
                // call made before then runs the whole setup again.
                NetworkClient.getInstance().initialize(activity, mediaId, mediaSecret, initializeListener);
            } else {
                if (listener != null) {
                    // An already initialized SDK reports success at once, on the calling thread
                    // and while holding lock, and the new arguments are ignored.
                    listener.onInitialized(true);
                }
            }
        }
    }

    public void fetchAdvertisingId(final NetworkClient.ReadyListener callback) {
        // When the family policy is enabled and `childYN` is anything but "NO" (including the default
        // empty string), a fixed id is used and no load happens. In that case the callback fires
        // synchronously.
        if (NetworkClient.getInstance().isFamilyPolicyEnabled() && !"NO".equals(this.childYN)) {
            this.advertisingId = "00000000-0000-0000-0000-000000000000";
            NetworkClient.getInstance().setAdvertisingId(this.advertisingId);
            callback.onReady();
        } else {
            // The Handler binds to the calling thread's Looper, so that thread must have one.
            // handleMessage runs there once UserIdLoader delivers the id in msg.obj, and only then
            // is callback invoked.
            UserIdLoader.load(this.activity, new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    advertisingId = (String) msg.obj;
                    NetworkClient.getInstance().setAdvertisingId(advertisingId);
                    callback.onReady();
                    return true;
                }
            }));
            // Until the loaded id arrives, NetworkClient gets whatever advertising id is currently
            // held here.
            NetworkClient.getInstance().setAdvertisingId(advertisingId);
        }
    }

    public void restoreAdvertisingId(String advertisingId) {
        // This updates the local copy only and is not forwarded to `NetworkClient`.
        this.advertisingId = advertisingId;
    }

    /**
     * Queries the video unit status first, and only when that response is unsuccessful retries the
     * id as an offerwall unit. A network failure on the first request is reported directly,
     * without the fallback. Before initialization it returns without ever calling statusCallback.
     */
    public void getUnitStatus(final String unitId, final IUnitStatus statusCallback) {
        Logger2.debug("input.getUnitStatus : " + unitId);

        if (!isInitialized()) {
            return;
        }

        Executor<UnitStatus> executor = NetworkClient.getService().getVideoUnitStatus(unitId, mediaId);
        NetworkClient.getInstance().enqueue(executor, new Callback<UnitStatus>() {
            @Override
            public void onResponse(Executor<UnitStatus> call, Response<UnitStatus> response) {
                if (response.isSuccessful()) {
                    UnitStatus unitStatus = response.body();
                    Logger2.debug("output.getUnitStatus : " + unitId + ", unitStatus : " + unitStatus);
                    statusCallback.onResult(null, unitStatus);
                } else {
                    Executor<UnitStatus> executor = NetworkClient.getService().getOfferwallUnitStatus(unitId, mediaId);
                    NetworkClient.getInstance().enqueue(executor, new Callback<UnitStatus>() {
                        @Override
                        public void onResponse(Executor<UnitStatus> call, Response<UnitStatus> response) {
                            if (response.isSuccessful()) {
                                UnitStatus unitStatus = response.body();
                                Logger2.debug("output.getUnitStatus : " + unitId + ", unitStatus : " + unitStatus);
                                statusCallback.onResult(null, unitStatus);
                            } else {
                                Logger2.warn("getUnitStatus onResponse fail : " + response.errorBody());
                                Logger2.debug("output.getUnitStatus : " + unitId + ", " + DraririaError.INVALID_REQUEST);
                                // On failure the callback gets an error code together with an
                                // empty UnitStatus rather than null.
                                statusCallback.onResult(DraririaError.INVALID_REQUEST, new UnitStatus());
                            }
                        }

                        @Override
                        public void onFailure(Executor<UnitStatus> call, Throwable t) {
                            Logger2.warn("getUnitStatus onFailure : " + t);
                            Logger2.debug("output.getUnitStatus : " + unitId + ", " + DraririaError.NETWORK_ERROR);
                            statusCallback.onResult(DraririaError.NETWORK_ERROR, new UnitStatus());
                        }
                    });
                }
            }

            @Override
            public void onFailure(Executor<UnitStatus> call, Throwable t) {
                Logger2.warn("getUnitStatus onFailure : " + t);
                Logger2.debug("output.getUnitStatus : " + unitId + ", " + DraririaError.NETWORK_ERROR);
                statusCallback.onResult(DraririaError.NETWORK_ERROR, new UnitStatus());
            }
        });
    }

    /**
     * Stores the value upper-cased, so "no" becomes "NO" and matches the check in
     * fetchAdvertisingId; null leaves the current value unchanged.
     */
    public void setChildYN(String childYN) {
        if (childYN != null) {
            this.childYN = childYN.toUpperCase();
        }
    }

    public String getChildYN() {
        return childYN;
    }

    public void setUseCloudFrontProxy(boolean enable) {
        Logger2.debug("input.setUseCloudFrontProxy : " + enable);
        NetworkClient.getInstance().setUseCloudFrontProxy(enable);
    }

    /**
     * One option setter is created lazily and shared; unlike the ad getters, it does not depend on
     * initialization.
     */
    public DraririaOptionSetter  getOptionSetter(Activity activity) {
        synchronized (lock) {
            if (optionSetter == null) {
                optionSetter = new DraririaOptionSetter();
            }
            return optionSetter;
        }
    }
}
