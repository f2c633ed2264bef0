// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The SDK's client of the Drariria server (NetworkConfig's base URL), one method per API, each
// answering an Executor that enqueue sends on a worker thread, its Callback told on the main
// thread. After initialize (the media's id and secret checked by the server) every request
// carries the media's credentials and the device's advertising and extra ids as headers.
package com.fendabex.drariria.core.network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fendabex.drariria.core.model.MediaInfo;
import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.core.model.adv.OfferwallInfo;
import com.fendabex.drariria.core.model.adv.OfferwallUnitInfo;
import com.fendabex.drariria.core.model.adv.Sponsorship;
import com.fendabex.drariria.core.model.adv.UserHistory;
import com.fendabex.drariria.listener.DraririaInitializeListener;
import com.fendabex.drariria.model.UnitStatus;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;
import com.fendabex.drariria.util.nrest.Response;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class NetworkClient {
    private static final NetworkClient INSTANCE = new NetworkClient();

    private final OkHttpClient http = new OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build();
    private final ExecutorService worker = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "drariria-network");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    private volatile String mediaId = "";
    private volatile String mediaSecret = "";
    private volatile String advertisingId = "";
    private volatile String extraId = "";
    private volatile boolean useCloudFrontProxy;
    private volatile boolean familyPolicyEnabled;

    /** Told once the advertising id is known. */
    public interface ReadyListener {
        void onReady();
    }

    /** The server's answer to initialize. */
    static final class MediaAuth {
        @SerializedName("familyPolicy")
        boolean familyPolicy;
    }

    private NetworkClient() {
    }

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    /** The API calls (this client). */
    public static NetworkClient getService() {
        return INSTANCE;
    }

    public static NetworkClient getApi() {
        return INSTANCE;
    }

    /** What sends the calls (this client). */
    public static NetworkClient getDispatcher() {
        return INSTANCE;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId == null ? "" : advertisingId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId == null ? "" : extraId;
    }

    public void setUseCloudFrontProxy(boolean enable) {
        useCloudFrontProxy = enable;
    }

    /** Whether the media follows Google's families policy (its users may be children). */
    public boolean isFamilyPolicyEnabled() {
        return familyPolicyEnabled;
    }

    /** Checks the media's id and secret with the server; the listener is told on the main thread. */
    public void initialize(Activity activity, String mediaId, String mediaSecret, final DraririaInitializeListener listener) {
        this.mediaId = mediaId;
        this.mediaSecret = mediaSecret;
        Executor<MediaAuth> request = new Executor<>(http, post("drariria/v1/media/init", new FormBody.Builder().build()), MediaAuth.class);
        enqueue(request, new Callback<MediaAuth>() {
            @Override
            public void onResponse(Executor<MediaAuth> call, Response<MediaAuth> response) {
                if (response.isSuccessful() && response.body() != null) {
                    familyPolicyEnabled = response.body().familyPolicy;
                }
                listener.onInitialized(response.isSuccessful());
            }

            @Override
            public void onFailure(Executor<MediaAuth> call, Throwable t) {
                listener.onInitialized(false);
            }
        });
    }

    public <T> void enqueue(final Executor<T> executor, final Callback<T> callback) {
        worker.execute(() -> {
            try {
                final Response<T> response = executor.execute();
                main.post(() -> callback.onResponse(executor, response));
            } catch (final Exception e) {
                main.post(() -> callback.onFailure(executor, e));
            }
        });
    }

    // region API

    public Executor<MediaInfo> getMediaInfoV3() {
        return get(url("drariria/v3/media").build(), MediaInfo.class);
    }

    public Executor<UnitInfo> getUnitInfo(String unitId, String type, String childYN, String ids) {
        return get(url("drariria/v3/unit").addPathSegment(unitId).addQueryParameter("type", type)
                .addQueryParameter("childYN", childYN).addQueryParameter("ids", ids).build(), UnitInfo.class);
    }

    public Executor<UnitStatus> getVideoUnitStatus(String unitId, String mediaId) {
        return get(url("drariria/v1/unit/status/video").addPathSegment(unitId).addQueryParameter("mediaId", mediaId).build(), UnitStatus.class);
    }

    public Executor<UnitStatus> getOfferwallUnitStatus(String unitId, String mediaId) {
        return get(url("drariria/v1/unit/status/offerwall").addPathSegment(unitId).addQueryParameter("mediaId", mediaId).build(), UnitStatus.class);
    }

    /** The reward of a watched video whose instance rewards from the client. */
    public Executor<Void> postRequestReward(String unitId, String networkName, String instanceName, String token, String draririaTraceId) {
        return new Executor<>(http, post("drariria/v1/reward", new FormBody.Builder().add("unitId", unitId).add("network", networkName)
                .add("instanceName", instanceName).add("token", String.valueOf(token)).add("draririaTraceId", String.valueOf(draririaTraceId))
                .build()), Void.class);
    }

    public Executor<Void> postVideoStatsView(String unitId, String networkName, String instanceName, String ids) {
        return new Executor<>(http, post("drariria/v1/stats/view", new FormBody.Builder().add("unitId", unitId).add("network", networkName)
                .add("instanceName", instanceName).add("ids", ids).build()), Void.class);
    }

    // endregion

    private HttpUrl.Builder url(String path) {
        return HttpUrl.get(NetworkConfig.getInstance().getBaseUrl()).newBuilder().addPathSegments(path);
    }

    private <T> Executor<T> get(HttpUrl url, Type bodyType) {
        return new Executor<>(http, headers(new Request.Builder().url(url)).get().build(), bodyType);
    }

    private Request post(String path, okhttp3.RequestBody body) {
        return headers(new Request.Builder().url(url(path).build())).post(body).build();
    }

    private Request.Builder headers(Request.Builder builder) {
        return builder.header("X-Media-Id", mediaId).header("X-Media-Secret", mediaSecret)
                .header("X-Advertising-Id", advertisingId).header("X-Extra-Id", extraId);
    }

    // region offerwall API (DraririaOfferwallEndpoints); ids is the full user id (DraririaManager.getEncodedFullUserId)

    public Executor<OfferwallUnitInfo> getOfferwallUnitInfo(String unitId, String childYN, String ids) {
        return get(url("drariria/v1/offerwall/unit").addPathSegment(unitId).addQueryParameter("childYN", childYN)
                .addQueryParameter("ids", ids).build(), OfferwallUnitInfo.class);
    }

    /** The sponsorships, less the ad types listed (comma-separated). */
    public Executor<Sponsorship> getSponsorshipList(String ids, String excludeTypes) {
        return get(url("drariria/v1/offerwall/sponsorships").addQueryParameter("ids", ids)
                .addQueryParameter("excludeTypes", excludeTypes).build(), Sponsorship.class);
    }

    /** The offerwall campaigns, less the ad types listed (comma-separated). */
    public Executor<OfferwallInfo> getOfferwallList(String ids, String excludeTypes) {
        return get(url("drariria/v1/offerwall/campaigns").addQueryParameter("ids", ids)
                .addQueryParameter("excludeTypes", excludeTypes).build(), OfferwallInfo.class);
    }

    public Executor<UserHistory> getUserHistory(String ids) {
        return get(url("drariria/v1/offerwall/history").addQueryParameter("ids", ids).build(), UserHistory.class);
    }

    // endregion
}
