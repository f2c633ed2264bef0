/*
 * Runs rewarded video ads for one activity by trying ad network adapters in turn: first a
 * server-ordered waterfall, then bidding instances, and it reports the outcome to one listener. A
 * load runs on the main-thread handler. It fetches media info (cached after its first success) and
 * then unit info, fills the two queues, arms a timeout and starts loadNextInstance. Each adapter
 * answers through the IMediationRewardedVideoAdListener callbacks, which either advance the queues
 * or add the instance to loadedInstances and end the load with notifyLoaded. show sorts the loaded
 * instances and hands one to its adapter, and on some bidding failures it moves on to the next.
 * The flags mediaLoading, loadInProgress, showing, showInProgress and adLoaded decide which calls
 * and callbacks still take effect, and every listener call is posted to the handler.
 */
package rewardvideo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.fendabex.drariria.DraririaDescription;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.DraririaNetworkResult;
import com.fendabex.drariria.core.model.MediaInfo;
import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.core.network.NetworkClient;
import com.fendabex.drariria.mediation.AbsMediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.IMediationAdapter;
import com.fendabex.drariria.mediation.reward.IMediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.reward.IMediationRewardedVideoAdListener;
import com.fendabex.drariria.reward.RewardItem;
import com.fendabex.drariria.reward.RewardedVideoAd;
import com.fendabex.drariria.reward.RewardedVideoAdListener;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;
import com.fendabex.drariria.util.nrest.Response;

import drariria.bridge.AdapterLoader;
import drariria.bridge.DraririaManager;

import integrity.IntegrityChecker;

import service.ServiceManager;

import logging.Logger2;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;

/**
 * Serves as both the public ad object and the listener that every adapter reports to, so load
 * results and show events come back into the same instance that owns the queues.
 */
public class MediationRewardedVideoAd implements RewardedVideoAd, IMediationRewardedVideoAdListener {

    //region property
    public static String NETWORK_TIMEOUT_KEY = "networkTimeout";
    /**
     * Keys shared with the adapters through their parameter Bundle or the NetworkMeta server
     * parameters. PRICE_FLOOR_KEY is written into a bidding meta before it loads and read back
     * when its result is logged.
     */
    public static String CHILD_YN_KEY = "child_yn";
    public static String PRICE_FLOOR_KEY = "priceFloor";
    public static String IS_CHILD_MEDIA_KEY = "isChildMedia";
    public static String UNIT_ID_KEY = "unitId";

    /**
     * Bound to the activity's main looper. Load start, show, the adapter loadAd calls, the timeout
     * and all listener callbacks are posted here.
     */
    final Handler handler;
    /**
     * Fetched once and reused by every later load, because fetchMediaInfo only queries the server
     * while this is null.
     */
    MediaInfo mediaInfo;
    /**
     * Set to null before each unit fetch and assigned only after the response passes every check
     * in fetchUnitInfo. Callbacks from adapters compare their xb3TraceId against it to drop
     * results from earlier loads.
     */
    UnitInfo unitInfo;

    private RewardedVideoAdListener listener;
    private final Activity activity;
    /**
     * Set by showNext and cleared by notifyOpened or notifyShowFailed. While it is true, startLoad
     * returns without doing anything and without any callback.
     */
    private boolean showing;
    /**
     * Both load flags are set together at the start of a load and cleared together when it ends by
     * success, failure or no fill. Adapter load callbacks and failLoad do nothing once both are
     * false.
     */
    private boolean loadInProgress;
    private boolean mediaLoading;
    /**
     * Makes a second show() return false until the ad closes or the show fails.
     */
    private boolean showInProgress;

    /**
     * True when the current unit has any bidding instance. It lets failLoad turn a failure into a
     * success when something already loaded, and it changes the show order in selectNextToShow.
     */
    Boolean biddingEnabled = false;
    private String currentUnitId = "";
    /**
     * Keyed by adapter.getName() and kept across loads, so each adapter is instantiated and
     * initialized only once unless onInitializationFailed removes it.
     */
    private final Map adapters = new HashMap<String, IMediationRewardedVideoAdAdapter>();
    /**
     * Position in the sorted loadedInstances of the next instance to show. show() resets it to 0,
     * and showNext increments it after each pick.
     */
    private int showIndex;
    private int waitingCount;
    /**
     * The head of each queue is the instance that is loading now. It is peeked to start and polled
     * only when the instance fails or is skipped.
     */
    final Queue biddingQueue = new ConcurrentLinkedQueue<UnitInfo.NetworkMeta>();
    final Queue waterfallQueue = new ConcurrentLinkedQueue<UnitInfo.NetworkMeta>();
    /**
     * Instances that reported a load for the current unit. These are the candidates show picks
     * from; the list is cleared on a new load, on failure, on no fill and by reset.
     */
    private final ArrayList loadedInstances = new ArrayList<UnitInfo.NetworkMeta>();
    /**
     * True when the timeout ended the load with partial results instead of a full success. It is
     * logged as SHOW_IS_RESURRECTION on open and reward.
     */
    boolean isResurrection;
    int totalInstanceCount;
    /**
     * Default in seconds, replaced by the media info value once unit info arrives.
     */
    int loadTimeoutSeconds = 20;
    private final Object lock = new Object();
    private boolean adLoaded;
    private long loadStartTime;
    private double lastEcpm = 0d;
    /**
     * Fires loadTimeoutSeconds after unit info arrives. startLoad and each unit response remove
     * any earlier posting first, so only the newest load's timer can run.
     */
    final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Acts only while a load is still open; notifyLoaded does not remove this runnable, so
            // a late firing after success or failure is a no-op.
            if (loadInProgress && mediaLoading) {
                // Whether results exist or not, a timeout with no listener is reported as a
                // failure.
                if (loadedInstances.isEmpty() || listener == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("desc", DraririaDescription.getTimeOutDescription(loadTimeoutSeconds));
                    DraririaError error = DraririaError.TIME_OUT;
                    // The error carries the unit's xb3TraceId only when unit info exists; a
                    // timeout before that uses the bare TIME_OUT.
                    if (unitInfo != null) {
                        error = new DraririaError.Builder().xb3TraceId(unitInfo.getXb3TraceId()).build(DraririaError.TIME_OUT);
                    }
                    notifyLoadFailed(currentUnitId, error, bundle);
                } else {
                    // Example: a waterfall instance loaded and the bidding instance started after
                    // it has not answered after 20 seconds. The load is then reported as
                    // successful with the waterfall result alone.
                    isResurrection = true;
                    notifyLoaded(currentUnitId);
                }
            }
        }
    };
    //endregion

    //region life cycle
    public MediationRewardedVideoAd(Activity activity) {
        this.activity = activity;
        // The handler uses the activity's main looper, so code posted here runs on the UI thread
        // whatever thread called load or show.
        handler = new Handler(activity.getMainLooper());
        // Only onActivityDestroyed does any work; the other lifecycle hooks are left empty.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    // The match is by class name, not by instance. Destroying any activity of the
                    // same class as the constructor's activity calls onDestroy on every cached
                    // adapter.
                    if (activity != null && activity.getClass().getName().equals(MediationRewardedVideoAd.this.activity.getClass().getName())) {
                        destroyAdapters();
                    }
                } catch (Throwable e) {
                    // A failing adapter onDestroy stops the loop at that adapter; the exception is
                    // logged and not rethrown into the framework.
                    Logger2.warn("Error occurred when call adapter.onDestroy : " + e);
                }
            }
        });
    }

    private void destroyAdapters() {
        // Calls onDestroy on each cached adapter but leaves the map entries in place.
        for (Object adapter : adapters.values()) {
            ((IMediationRewardedVideoAdAdapter) adapter).onDestroy();
        }
    }


    //endregion

    //region media logic
    private boolean hasNetwork(String networkName) {
        // Linear search over both instance lists of the current unitInfo. onAdLoaded uses it to
        // ignore results from networks the current unit does not contain, and checks that unitInfo
        // is non-null before calling it.
        for (UnitInfo.NetworkMeta metas : unitInfo.getBiddingInstances()) {
            if (metas.getNetworkName().equals(networkName)) {
                return true;
            }
        }
        for (UnitInfo.NetworkMeta metas : unitInfo.getWaterfallInstances()) {
            if (metas.getNetworkName().equals(networkName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void load(final String unitId) {
        // Returns at once; the result always arrives later through the listener.
        Logger2.info("input.load : " + unitId);
        try {
            // Only the posting happens under the lock; startLoad itself runs later on the main
            // thread, once fetchAdvertisingId calls onReady.
            synchronized (lock) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        DraririaManager.getInstance().fetchAdvertisingId(new NetworkClient.ReadyListener() {
                            @Override
                            public void onReady() {
                                startLoad(unitId);
                            }
                        });
                    }
                });
            }
        } catch (Throwable e) {
            // Catches only failures while posting. The report goes through failLoad, which drops
            // it unless an earlier load is still open.
            Bundle bundle = new Bundle();
            bundle.putString("desc", DraririaDescription.DRARIRIA_LOAD_EXCEPTION + e.getLocalizedMessage());
            notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, bundle);
        }
    }

    final void startLoad(final String unitId) {
        // A second load while one is running logs rvLoadFail with keepLoading true. The running
        // load carries on, and the listener is not called for the second request.
        if (mediaLoading) {
            Bundle bundle = new Bundle();
            bundle.putString("desc", DraririaDescription.ALREADY_LOADING);
            failLoad(unitId, DraririaError.SHOW_CALLED_BEFORE_LOAD, bundle, true);
            return;
        }
        // While an ad is on screen, returns before marking the load in progress or sending any
        // request. showing is cleared by notifyOpened or notifyShowFailed.
        if (showing) {
            return;
        }

        // Resets the load state before any network call, so callbacks from the previous load that
        // arrive now are judged against the new, empty queues.
        biddingEnabled = false;
        mediaLoading = true;
        loadInProgress = true;
        adLoaded = false;
        // Cancels the timer of any earlier load; the new timer is armed only once unit info has
        // arrived.
        handler.removeCallbacks(timeoutRunnable);

        currentUnitId = unitId;
        waterfallQueue.clear();
        biddingQueue.clear();
        loadedInstances.clear();
        // Start time in milliseconds that every load analytics event uses for its loadTime.
        loadStartTime = System.currentTimeMillis();
        // Both onFailure bodies are empty because fetchMediaInfo and fetchUnitInfo already report
        // failures through notifyLoadFailed. On a rejected response the callback is not called at
        // all, and the load ends there.
        fetchMediaInfo(unitId, new Callback() {
            @Override
            public void onFailure(Executor executor, Throwable t) {
            }

            @Override
            public void onResponse(Executor executor, Response response) {
                // Cleared so a failed unit fetch cannot leave the previous unit's info in place
                // for hasNetwork or the trace-id checks.
                unitInfo = null;
                fetchUnitInfo(unitId, new Callback() {
                    @Override
                    public void onFailure(Executor executor, Throwable t) {
                    }

                    @Override
                    public void onResponse(Executor executor, Response response) {
                        // The timeout covers only adapter loading, not the two info requests.
                        // Example: a media value of 15 posts the runnable 15000 ms later.
                        loadTimeoutSeconds = mediaInfo.getRvLoadTimeoutSecond();
                        handler.removeCallbacks(timeoutRunnable);
                        isResurrection = false;
                        handler.postDelayed(timeoutRunnable, loadTimeoutSeconds * 1000L);
                        // Example: 3 waterfall and 2 bidding instances give 5. This value later
                        // drives the load index in loadAdFromAdapter.
                        totalInstanceCount = unitInfo.getWaterfallInstances().size() + unitInfo.getBiddingInstances().size();

                        if (!unitInfo.getBiddingInstances().isEmpty()) {
                            for (UnitInfo.NetworkMeta metas : unitInfo.getBiddingInstances()) {
                                // Every meta starts with loadOrder equal to the total count.
                                // Waterfall metas get their real position in loadAdFromAdapter.
                                // Bidding metas keep this value unless onAdLoaded sets it to the
                                // waterfall order plus one.
                                metas.setLoadOrder(totalInstanceCount);
                                metas.setUnitName(unitId);
                                metas.setXb3TraceId(unitInfo.getXb3TraceId());
                            }
                            // Set only when bidding instances exist. It stays false for
                            // waterfall-only units, so failLoad never turns their failures into
                            // success.
                            biddingEnabled = true;
                        }

                        if (!unitInfo.getWaterfallInstances().isEmpty()) {
                            for (UnitInfo.NetworkMeta metas : unitInfo.getWaterfallInstances()) {
                                metas.setLoadOrder(totalInstanceCount);
                                metas.setUnitName(unitId);
                                metas.setXb3TraceId(unitInfo.getXb3TraceId());
                            }
                        }
                        waterfallQueue.addAll(unitInfo.getWaterfallInstances());
                        biddingQueue.addAll(unitInfo.getBiddingInstances());
                        // Starts the chain. Each adapter result then calls loadNextInstance again,
                        // until something loads or both queues are empty.
                        loadNextInstance(unitId);
                    }
                });
            }
        });
    }

    private void fetchMediaInfo(final String unitId, final Callback callback) {
        // Only the first successful load queries media info; later loads go straight to the
        // callback.
        if (mediaInfo == null) {
            // Also sent when the response is unusable. The listener gets the failure, and the
            // callback is not called.
            final Executor<MediaInfo> request = NetworkClient.getService().getMediaInfoV3();
            NetworkClient.getInstance().enqueue(request, new Callback() {
                @Override
                public void onFailure(Executor executor, Throwable t) {
                    Logger2.error("Fail to query VideoInfo");
                    Bundle bundle = new Bundle();
                    bundle.putString("desc", DraririaDescription.MEDIA_INFO_FAILURE + t.getLocalizedMessage());
                    notifyLoadFailed(unitId, DraririaError.NETWORK_ERROR, bundle);
                    callback.onFailure(executor, t);
                }

                @Override
                public void onResponse(Executor executor, Response response) {
                    Bundle bundle = new Bundle();
                    // A 401 is checked before isSuccessful so that it gets its own client-error
                    // description.
                    if (response.code() == 401) {
                        Logger2.error("Initialize failed.");
                        bundle.putString("desc", DraririaDescription.MEDIA_INFO_CLIENT_ERROR);
                        notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, bundle);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        Logger2.error("Server response failed.");
                        bundle.putString("desc", DraririaDescription.MEDIA_INFO_SERVER_ERROR);
                        notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, bundle);
                        return;
                    }

                    // Without a body there is no network configuration, so the load ends here
                    // instead of caching an empty media info.
                    if (response.body() == null) {
                        Logger2.error("Response body is empty");
                        bundle.putString("desc", DraririaDescription.MEDIA_INFO_BODY_EMPTY);
                        notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, bundle);
                        return;
                    }

                    // Cached from here on; a later load will not refresh it.
                    mediaInfo = (MediaInfo) response.body();
                    Map<String, MediaInfo.NetworkMeta> metas = mediaInfo.getValidNetworkMetas();
                    // setInitialize(true) is reached only when there is at least one valid network
                    // meta; with none, the flag is not set here.
                    for (String key : mediaInfo.getValidNetworkMetas().keySet()) {
                        MediaInfo.NetworkMeta value = metas.get(key);
                        Bundle metaBundle = new Bundle();
                        for (Map.Entry<String, String> entry : value.getServerParameters().entrySet()) {
                            String k = entry.getKey();
                            String v = entry.getValue();
                            metaBundle.putString(k, v);
                        }
                        metaBundle.putString(UNIT_ID_KEY, unitId);

                        mediaInfo.setInitialize(true);
                    }

                    // Passes nulls because startLoad's callback ignores both arguments.
                    callback.onResponse(null, null);
                }
            });
        } else {
            // The cached path calls back at once, on the caller's thread, with no request sent.
            callback.onResponse(null, null);
        }
    }

    final void fetchUnitInfo(final String unitId, final Callback callback) {
        // The same encoded user id helper is used in postStatsView.
        String ids = DraririaManager.getInstance().getEncodedFullUserId(unitId);
        // Requests the unit with the fixed "NETWORK-V3" value and the current child flag from
        // DraririaManager.
        final Executor<UnitInfo> request = NetworkClient.getService().getUnitInfo(
                unitId,
                "NETWORK-V3",
                DraririaManager.getInstance().getChildYN(),
                ids
        );
        NetworkClient.getInstance().enqueue(request, new Callback() {
            @Override
            public void onFailure(Executor executor, Throwable t) {
                Logger2.error("Fail to query VideoShowInfo");
                Bundle bundle = new Bundle();
                bundle.putString("desc", DraririaDescription.UNIT_INFO_FAILURE + t.getLocalizedMessage());
                notifyLoadFailed(unitId, DraririaError.NETWORK_ERROR, bundle);
                callback.onFailure(executor, t);
            }

            @Override
            public void onResponse(Executor executor, Response response) {
                Bundle bundle = new Bundle();
                // The checks run in a fixed order, and the first one that matches ends the load:
                // 401, then failed response, inactive, not live, time limited, and finally no
                // instances.
                if (response.code() == 401) {
                    Logger2.error("Initialize failed.");
                    bundle.putString("desc", DraririaDescription.UNIT_INFO_CLIENT_ERROR);
                    notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, bundle);
                    return;
                }
                if (!response.isSuccessful()) {
                    bundle.putString("desc", DraririaDescription.UNIT_INFO_SERVER_ERROR);
                    notifyLoadFailed(unitId, DraririaError.INTERNAL_ERROR, bundle);
                    Logger2.error("Server response failed.");
                    return;
                }

                UnitInfo body = (UnitInfo) response.body();
                // Inactive and not-live units report SERVER_SETTING_ERROR, so the listener cannot
                // tell them apart by error code alone; the desc entry in the bundle differs.
                if (!body.isActive()) {
                    bundle.putString("desc", DraririaDescription.UNIT_INFO_INACTIVE);
                    notifyLoadFailed(unitId, DraririaError.SERVER_SETTING_ERROR, bundle);
                    return;
                }

                if (!body.isLive()) {
                    bundle.putString("desc", DraririaDescription.UNIT_INFO_IS_NOT_LIVE);
                    notifyLoadFailed(unitId, DraririaError.SERVER_SETTING_ERROR, bundle);
                    return;
                }

                // The time-limited case has its own TIME_LIMIT error rather than a generic
                // server-setting error.
                if (body.isTimeLimited()) {
                    bundle.putString("desc", DraririaDescription.TIME_LIMIT);
                    notifyLoadFailed(unitId, DraririaError.TIME_LIMIT, bundle);
                    return;
                }

                // A unit with no waterfall and no bidding instances ends through notifyNoFill.
                // That logs rvNoFill instead of rvLoadFail, and the bidding fallback in failLoad
                // is not checked.
                if (body.getWaterfallInstances().isEmpty() && body.getBiddingInstances().isEmpty()) {
                    bundle.putString("desc", DraririaDescription.NO_FILL);
                    notifyNoFill(unitId, new DraririaError.Builder()
                            .xb3TraceId(body.getXb3TraceId())
                            .build(DraririaError.NO_FILL), bundle);
                    return;
                }

                // Assigned only after every check passes, so a rejected unit leaves unitInfo null
                // from startLoad.
                unitInfo = body;

                // Hands the original request and response on, though startLoad's callback does not
                // read them.
                callback.onResponse(request, response);
            }
        });
    }

    //endregion

    //region adapter control
    final void loadNextInstance(String unitId) {
        // Peeks instead of polling: the head stays queued until the adapter reports back, so the
        // failure paths can poll the right queue.
        UnitInfo.NetworkMeta nextInstance = null;
        // The waterfall always runs before bidding; the bidding queue is touched only once the
        // waterfall queue is empty.
        if (!waterfallQueue.isEmpty()) {
            nextInstance = (UnitInfo.NetworkMeta) waterfallQueue.peek();
        } else if (!biddingQueue.isEmpty()) {
            // Reached either after every waterfall instance failed or after onAdLoaded cleared the
            // waterfall queue to move to bidding.
            nextInstance = (UnitInfo.NetworkMeta) biddingQueue.peek();
            if (nextInstance != null) {
                try {
                    // The bidding floor is the eCPM of the last waterfall instance tried. Example:
                    // waterfall instances at 5.0 and 3.0 both fail, so the bidding head gets the
                    // floor "3.0". If the parameter map rejects the put, the bid goes out without
                    // a floor.
                    nextInstance.getServerParameters().put(PRICE_FLOOR_KEY, Double.toString(lastEcpm));
                } catch (Exception ignored) {
                }
                // Marked here so that the poll paths in tryAdapter and loadAdFromAdapter remove it
                // from the bidding queue.
                nextInstance.setIsBidding(true);
            }
        }
        if (nextInstance != null) {
            // Stores the wall-clock start time in milliseconds; the load analytics later log it as
            // networkTime.
            nextInstance.setElapsedTime(System.currentTimeMillis());
            nextInstance.setIsVolumeOff(DraririaManager.getInstance().getVolumeOff());
            tryAdapter(unitId, nextInstance);
        } else {
            // Both queues are empty. failLoad may still report success when bidding is enabled and
            // something already loaded.
            Bundle bundle = new Bundle();
            bundle.putString("desc", DraririaDescription.NO_MORE_ITEM);
            DraririaError error = DraririaError.MEDIATION_ERROR;
            // The error carries the unit's xb3TraceId when unit info exists; otherwise the bare
            // MEDIATION_ERROR goes out.
            if (unitInfo != null) {
                error = new DraririaError.Builder().xb3TraceId(unitInfo.getXb3TraceId()).build(DraririaError.MEDIATION_ERROR);
            }
            notifyLoadFailed(unitId, error, bundle);
        }
    }

    private void tryAdapter(String unitId, UnitInfo.NetworkMeta metas) {
        // The network must appear in the media info network map. Instances of networks missing
        // there are dropped from their queue and the next one is tried.
        MediaInfo.NetworkMeta rewardedVideo = (MediaInfo.NetworkMeta) mediaInfo.getNetworks().get(metas.getNetworkName());
        // The skip recurses through loadNextInstance, once for each skipped instance in a row.
        if (rewardedVideo == null) {
            if (metas.isBidding()) {
                biddingQueue.poll();
            } else {
                waterfallQueue.poll();
            }
            loadNextInstance(unitId);
            return;
        }

        // Filled only when a new adapter is created; a cached adapter that is already initialized
        // never reads it.
        Bundle adapterParams = new Bundle();
        // Looked up by network name, while the map is filled by adapter.getName(); this is why the
        // "admobdf" lookups elsewhere fall back to "admob".
        AbsMediationRewardedVideoAdAdapter adapter = (AbsMediationRewardedVideoAdAdapter) adapters.get(metas.getNetworkName());
        if (adapter == null) {
            try {
                MediaInfo.NetworkMeta rewardedVideoNetworkMeta =
                        (MediaInfo.NetworkMeta) mediaInfo.getValidNetworkMetas().get(metas.getNetworkName());
                for (Map.Entry<String, String> entry : rewardedVideoNetworkMeta.getServerParameters().entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    adapterParams.putString(key, value);
                }
                // Besides the network's server parameters, each adapter gets the family-policy
                // flag, the child flag, the unit id and the network timeout from media info.
                adapterParams.putBoolean(IS_CHILD_MEDIA_KEY, NetworkClient.getInstance().isFamilyPolicyEnabled());
                adapterParams.putString(CHILD_YN_KEY, DraririaManager.getInstance().getChildYN());
                adapterParams.putString(UNIT_ID_KEY, unitId);
                adapterParams.putInt(NETWORK_TIMEOUT_KEY, rewardedVideo.getNetworkTimeout());
                // Loaded by network name through this class's own class loader. The cast below
                // turns an object of the wrong type into a ClassCastException, which the catch
                // logs as "not found".
                Object adapterObject = AdapterLoader.instantiateAdapter(getClass().getClassLoader(), metas.getNetworkName());
                adapter = (AbsMediationRewardedVideoAdAdapter) adapterObject;
            } catch (Throwable throwable) {
                // Removes the network by instance name here and by network name again below,
                // before moving on.
                mediaInfo.removeInvalidNetwork(metas.getInstanceName());
                // The three branches only change the log message and its level; the recovery after
                // them is the same.
                if (throwable instanceof ClassCastException) {
                    Logger2.info("Drariria adapter not found : " + metas.getNetworkName() + ", exception : " + throwable.getLocalizedMessage());
                } else if (throwable instanceof IntegrityChecker.IntegrityException) {
                    Logger2.warn("Drariria adapter version invalid : " + metas.getNetworkName() + ", exception : " + throwable.getLocalizedMessage());
                } else {
                    Logger2.info("Drariria adapter load failed : " + metas.getNetworkName() + ", Throwable : " + throwable.getLocalizedMessage());
                }
                // fillBundle leaves networkVersion and placement_id empty here, because no adapter
                // for this network is cached.
                Bundle error = new Bundle();
                error = fillBundle(error, metas);

                error.putString("desc", DraririaDescription.NETWORK_NOT_FOUND);
                error.putInt("result", DraririaNetworkResult.RESULT_NOT_FOUND_ADAPTER);
                // A missing adapter is logged as an rvNetworkLoad event with result
                // RESULT_NOT_FOUND_ADAPTER, the same event name that real load results use.
                Analytics.getInstance().logEvent("rvNetworkLoad", error);
                mediaInfo.removeInvalidNetwork(metas.getNetworkName());
                // The queue is not polled here. The next loadNextInstance peeks the same head and
                // reaches the getNetworks check at the top of this method again.
                loadNextInstance(unitId);
                return;
            }
        }
        // Initialization happens once per adapter; this instance is passed as the listener, so
        // every adapter event returns to the callbacks below.
        if (!adapter.isAdapterInitialized()) {
            adapter.initialize(activity, DraririaManager.getInstance().getEncodedIdentity(), this, adapterParams);
            // The adapter is stored only after initialize returns. If onInitializationFailed has
            // already removed it, it is stored here again.
            if (!adapters.containsKey(adapter.getName())) {
                adapters.put(adapter.getName(), adapter);
            }

        }
        // Cached and new adapters both reach this call.
        loadAdFromAdapter(metas, adapter);
    }

    private void loadAdFromAdapter(UnitInfo.NetworkMeta metas, IMediationRewardedVideoAdAdapter adapter) {
        try {
            // Only waterfall instances update lastEcpm, so it always holds the last waterfall eCPM
            // tried, the floor for the bidding instance after it.
            if (!metas.isBidding()) {
                double currentEcpm = metas.getEcpm();
                lastEcpm = currentEcpm;
            }
            // The head is still queued, hence the +1. Example: total 5 with all 5 queued gives
            // 5-5+1 = 1; after one poll it gives 5-4+1 = 2.
            int currentLoadIndex = totalInstanceCount - (waterfallQueue.size() + biddingQueue.size());
            currentLoadIndex += 1;
            // Bidding metas keep the order they were given in startLoad or onAdLoaded.
            if (!metas.isBidding()) {
                metas.setLoadOrder(currentLoadIndex);
            }
            adapter.setDraririaTraceId(metas.getDraririaTraceId());
            // Refreshed on every attempt, so a change to the child flag between loads reaches the
            // adapter.
            metas.getServerParameters().put(CHILD_YN_KEY, DraririaManager.getInstance().getChildYN());
            // loadAd runs later on the main thread, so the catch below only covers the setup steps
            // in this method and not exceptions from loadAd.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.loadAd(metas);
                }
            });
        } catch (Throwable t) {
            // A setup failure drops the head from its own queue and moves on with the current unit
            // id.
            if (metas.isBidding()) {
                biddingQueue.poll();
            } else {
                waterfallQueue.poll();
            }
            loadNextInstance(currentUnitId);
        }
    }

    @Override
    public boolean isLoaded(String unitId) {
        // Always false while a load is running, even if an earlier instance already loaded.
        if (mediaLoading) {
            return false;
        }
        // Matches the unit id exactly. reset() sets it to "" after a reward, so this turns false
        // until the next load.
        return currentUnitId.equals(unitId) && !loadedInstances.isEmpty();
    }

    @Override
    public boolean show() {
        Logger2.info("input.show");
        try {
            synchronized (lock) {
                // Returns false with no listener callback when a show is already open.
                if (showInProgress) {
                    return false;
                }
                // true only means the request was posted; the outcome comes through
                // onRewardedVideoAdOpened or onRewardedVideoAdFailedToShow.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Each show() starts again from the first instance in sort order.
                            showIndex = 0;
                            showNext();
                        } catch (Throwable e) {
                            Bundle bundle = new Bundle();
                            bundle.putString("desc", DraririaDescription.DRARIRIA_SHOW_EXCEPTION + e.getLocalizedMessage());
                            notifyShowFailed(currentUnitId, DraririaError.MEDIATION_ERROR, bundle);
                        }
                    }
                });
                return true;
            }
        } catch (Throwable e) {
            // Only failures while posting get here; they report through notifyShowFailed with the
            // current unit id.
            Bundle bundle = new Bundle();
            bundle.putString("desc", DraririaDescription.DRARIRIA_SHOW_EXCEPTION + e.getLocalizedMessage());
            notifyShowFailed(currentUnitId, DraririaError.MEDIATION_ERROR, bundle);
            return false;
        }
    }

    private void showNext() {
        // Both flags are set before any check. notifyShowFailed clears both; on success,
        // notifyOpened clears showing and notifyClosed clears showInProgress.
        showing = true;
        showInProgress = true;
        Bundle bundle = new Bundle();
        // adLoaded is set by notifyLoaded and cleared by notifyOpened, so each successful load
        // allows one show to open.
        if (!currentUnitId.isEmpty() && adLoaded) {
            // showIndex beyond the list means every loaded instance has already been tried in this
            // show.
            if (loadedInstances.size() > 0 && loadedInstances.size() > showIndex) {
                UnitInfo.NetworkMeta nextInstance = selectNextToShow();
                // Advanced before showVideo so that the retry in onAdFailedToShow picks the
                // following instance.
                showIndex++;
                if (nextInstance != null) {
                    IMediationRewardedVideoAdAdapter adapter = (IMediationRewardedVideoAdAdapter) adapters.get(nextInstance.getNetworkName());
                    // Instances named "admobdf" are shown by the adapter stored under "admob".
                    if (nextInstance.getNetworkName().equals("admobdf")) {
                        adapter = (IMediationRewardedVideoAdAdapter) adapters.get("admob");
                    }
                    if (adapter != null) {
                        adapter.showVideo(nextInstance.getUnitName(), nextInstance);
                        return;
                    } else {
                        // No cached adapter for the picked instance: the failure bundle carries
                        // isRemoveAdapter, and the show fails without trying further instances.
                        bundle.putBoolean("isRemoveAdapter", true);
                    }
                }
            }
            // Loaded but nothing showable reports MEDIATION_ERROR; the branch below, with no load
            // at all, reports SHOW_CALLED_BEFORE_LOAD.
            bundle.putString("desc", DraririaDescription.NOT_LOADED_TO_SHOW);
            notifyShowFailed(currentUnitId, DraririaError.MEDIATION_ERROR, bundle);
            return;
        }

        bundle.putString("desc", DraririaDescription.NOT_LOADED_TO_SHOW);
        notifyShowFailed(currentUnitId, DraririaError.SHOW_CALLED_BEFORE_LOAD, bundle);
    }

    private UnitInfo.NetworkMeta selectNextToShow() {
        // Callers check size > showIndex first, so the empty case here only guards direct calls.
        if (loadedInstances.isEmpty()) {
            return null;
        }
        // The list is sorted in place on every call, so showIndex refers to the sorted order that
        // the callbacks also read.
        Comparator c = new Comparator<UnitInfo.NetworkMeta>() {
            public int compareNetworkMetas(UnitInfo.NetworkMeta o1, UnitInfo.NetworkMeta o2) {
                // A bidding instance sorts ahead of a waterfall one.
                if (o1.isBidding()) {
                    return -1;
                } else if (o2.isBidding()) {
                    return +1;
                }
                // With bidding enabled, waterfall instances with a higher loadOrder come first.
                // Example: W(order 2) and W(order 1) become [W2, W1].
                if (biddingEnabled) {
                    if (o1.getLoadOrder() > o2.getLoadOrder()) {
                        return -1;
                    }
                    return +1;
                }
                // Without bidding, all entries compare equal, and Collections.sort, which is
                // stable, keeps the order they loaded in.
                return 0;
            }

            @Override
            public int compare(UnitInfo.NetworkMeta o1, UnitInfo.NetworkMeta o2) {
                return compareNetworkMetas(o1, o2);
            }
        };
        Collections.sort(loadedInstances, c);
        // Example: loaded [W(order 2), B] sorts to [B, W]; showIndex 0 returns B.
        return (UnitInfo.NetworkMeta) loadedInstances.get(showIndex);
    }

    public void reset() {
        // Leaves the bidding queue and flags alone; after this, isLoaded is false and showNext
        // fails until a new load.
        waterfallQueue.clear();
        loadedInstances.clear();
        currentUnitId = "";
    }

    @Override
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        // Set under the same lock as load and show, though the posted callbacks read the field
        // later on the main thread.
        synchronized (lock) {
            this.listener = listener;
        }
    }

    private Bundle fillBundle(Bundle bundle, UnitInfo.NetworkMeta metas) {
        // Builds the fields shared by every per-network analytics event; "admobdf" again resolves
        // to the "admob" adapter.
        IMediationRewardedVideoAdAdapter adapter = (IMediationRewardedVideoAdAdapter) adapters.get(metas.getNetworkName());
        if (metas.getNetworkName().equals("admobdf")) {
            adapter = (IMediationRewardedVideoAdAdapter) adapters.get("admob");
        }
        String version = "";
        String placementId = "";
        // Version and placement id stay "" when no adapter is cached or when the adapter reports
        // no version name.
        if (adapter != null) {
            if (adapter.getVersionName() != null) {
                version = adapter.getVersionName();
                //noinspection unchecked
                placementId = (String) metas.getServerParameters().get(adapter.getPlacementIdKey());
            }
        }
        // Adapters may pass a null error bundle to onAdFailedToLoad; a fresh one is made in that
        // case.
        if (bundle == null) {
            bundle = new Bundle();
        }

        // Keys written here can be overwritten by the caller afterwards, as the load callbacks do
        // for isBidding.
        bundle.putBoolean("isBidding", metas.isBidding());
        bundle.putString("xb3TraceId", metas.getXb3TraceId());
        bundle.putString("network", metas.getNetworkName());
        bundle.putString("draririaTraceId", metas.getDraririaTraceId());
        bundle.putString("networkVersion", version);
        bundle.putDouble("ecpm", metas.getEcpm());
        bundle.putString("placement_id", placementId);
        bundle.putString("unitId", metas.getUnitName());
        bundle.putString("instanceName", metas.getInstanceName());
        bundle.putString("userId", DraririaManager.getInstance().getEncodedIdentity());
        bundle.putBoolean("isTimeOut", metas.isTimeout());

        return bundle;
    }

    //endregion

    //region notify listener
    private void notifyClosed(final String unitId) {
        // Clearing showInProgress is what allows the next show(). showing was already cleared when
        // the ad opened.
        showInProgress = false;
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger2.info("output.onRewardedVideoAdClosed : " + unitId);
                    listener.onRewardedVideoAdClosed(unitId);
                }
            });
        }
    }

    private void notifyOpened(final String unitId) {
        // Clearing adLoaded makes a second show of the same load fail with
        // SHOW_CALLED_BEFORE_LOAD. Clearing showing lets a new load start while the ad is still on
        // screen.
        showing = false;
        adLoaded = false;
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger2.info("output.onRewardedVideoAdOpened : " + unitId);
                    listener.onRewardedVideoAdOpened(unitId);
                }
            });
        }
    }

    private void notifyLoadFailed(String unitId, DraririaError error, Bundle bundle) {
        // keepLoading false: the load ends and the listener is told, unless failLoad first turns
        // it into success.
        failLoad(unitId, error, bundle, false);
    }

    private void notifyNoFill(final String unitId, final DraririaError error, final Bundle bundle) {
        // Ignored outside a load, so only the first end of a load reaches the listener.
        if (loadInProgress || mediaLoading) {
            bundle.putLong("loadTime", Math.round(System.currentTimeMillis() - loadStartTime));
            bundle.putString("xb3TraceId", unitInfo != null ? unitInfo.getXb3TraceId() : "");
            bundle.putString("unitId", unitId != null ? unitId.toUpperCase() : "");
            bundle.putInt("errorCode", error.getCode());
            bundle.putString("userId", DraririaManager.getInstance().getEncodedIdentity());
            Analytics.getInstance().logEvent("rvNoFill", bundle);

            // Ends the load like a full failure: both flags cleared, waterfall and loaded lists
            // emptied.
            mediaLoading = false;
            loadInProgress = false;
            waterfallQueue.clear();
            loadedInstances.clear();

            if (listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.info("output.onRewardedVideoAdFailedToLoad : " + error);
                        listener.onRewardedVideoAdFailedToLoad(unitId, error);
                    }
                });
            }
        }
    }

    private void notifyLoaded(final String unitId) {
        // Ends the load and enables one show. The pending timeout stays posted but does nothing
        // now that both flags are false.
        mediaLoading = false;
        loadInProgress = false;
        adLoaded = true;
        Bundle loadBundle = new Bundle();
        long currentTime = System.currentTimeMillis();
        loadBundle.putLong("loadTime", Math.round(currentTime - loadStartTime));
        loadBundle.putString("xb3TraceId", unitInfo != null ? unitInfo.getXb3TraceId() : "");
        loadBundle.putString("userId", DraririaManager.getInstance().getEncodedIdentity());

        // showList records instance names in the current list order, which is load order until a
        // show sorts the list.
        if (!loadedInstances.isEmpty()) {
            JSONArray showLists = new JSONArray();
            for (UnitInfo.NetworkMeta metas : (ArrayList<UnitInfo.NetworkMeta>) loadedInstances) {
                showLists.put(metas.getInstanceName());
            }
            loadBundle.putInt("showListCount", loadedInstances.size());
            loadBundle.putString("showList", showLists.toString());
        }
        // rvLoadSuccess is logged whether or not a listener is set.
        Analytics.getInstance().logEvent("rvLoadSuccess", loadBundle);

        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger2.info("output.onRewardedVideoAdLoaded");
                    // A null unit id is sent to the listener as "".
                    listener.onRewardedVideoAdLoaded(unitId == null ? "" : unitId);
                }
            });
        }
    }

    private void failLoad(final String unitId, final DraririaError error, final Bundle bundle, boolean keepLoading) {
        // Failures that arrive after the load ended, or before any load, are dropped without
        // logging.
        if (!loadInProgress && !mediaLoading) {
            return;
        }

        // With bidding on, a partial result wins over the failure. Example: a waterfall instance
        // loaded, then the bidding instance failed and the queues ran dry, so the listener gets
        // loaded instead of failed.
        if (biddingEnabled && (loadedInstances.size() > 0)) {
            notifyLoaded(currentUnitId);
            return;
        }

        // The failure event is logged for both keepLoading values; only the state reset and the
        // listener call depend on it.
        bundle.putLong("loadTime", Math.round(System.currentTimeMillis() - loadStartTime));
        bundle.putString("xb3TraceId", unitInfo != null ? unitInfo.getXb3TraceId() : "");
        bundle.putString("unitId", unitId != null ? unitId.toUpperCase() : "");
        bundle.putInt("errorCode", error.getCode());
        bundle.putString("userId", DraririaManager.getInstance().getEncodedIdentity());
        Analytics.getInstance().logEvent("rvLoadFail", bundle);

        // keepLoading is true only on the "already loading" path of startLoad, where the running
        // load must not be disturbed.
        if (!keepLoading) {
            mediaLoading = false;
            loadInProgress = false;
            waterfallQueue.clear();
            loadedInstances.clear();

            if (listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.info("output.onRewardedVideoAdFailedToLoad : " + error);
                        listener.onRewardedVideoAdFailedToLoad(unitId, error);
                    }
                });
            }
        }
    }

    private void notifyShowFailed(String unitId, final DraririaError error, final Bundle bundle) {
        // Clearing both flags lets show() and load() run again at once.
        showInProgress = false;
        showing = false;

        // A null unit id is replaced by "" so that toUpperCase below is called on a non-null
        // string.
        final String id = unitId == null ? "" : unitId;
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger2.info("output.onRewardedVideoAdFailedToShow : " + id + ", " + error);
                    listener.onRewardedVideoAdFailedToShow(id, error);

                    // rvShowFail is logged inside the posted runnable, after the listener call,
                    // and so only when a listener is set.
                    bundle.putString("userId", DraririaManager.getInstance().getEncodedIdentity());
                    bundle.putString("xb3TraceId", unitInfo != null ? unitInfo.getXb3TraceId() : "");
                    bundle.putString("unitId", id.toUpperCase());
                    bundle.putInt("errorCode", error.getCode());
                    Analytics.getInstance().logEvent("rvShowFail", bundle);
                }
            });
        }
    }

    private void notifyRewarded(final String unitId, final RewardItem item) {
        // Without a listener the reward is only logged through analytics, in onRewarded.
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    String logItem = "";
                    // The type and amount are added to the log line only when an item is present.
                    if (item != null) {
                        logItem = ", " + item.getType() + ", " + item.getAmount();
                    }
                    Logger2.info("output.onRewarded : " + unitId + logItem);
                    listener.onRewarded(unitId, item);
                }
            });
        }
    }
    //endregion

    //region AdNetworkListener
    @Override
    public void onInitializationFailed(AbsMediationRewardedVideoAdAdapter adapter, DraririaError error,
                                       UnitInfo.NetworkMeta metas) {
        // A null meta makes this a no-op: no event is logged, and the adapter stays cached.
        if (metas != null) {
            Bundle bundle = new Bundle();
            // waitingCount is refreshed from the waterfall size in each adapter callback.
            waitingCount = waterfallQueue.size();
            bundle.putInt("load_requestOrder", metas.getLoadOrder());
            bundle.putInt("load_totalInstanceCount", totalInstanceCount);

            bundle.putString("network", adapter.getName());
            bundle.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
            // Reads the xb3TraceId from the current unitInfo rather than from the meta, so
            // unitInfo must be non-null here.
            bundle.putString("xb3TraceId", unitInfo.getXb3TraceId());
            bundle.putString("draririaTraceId", metas.getDraririaTraceId());
            bundle.putDouble("ecpm", metas.getEcpm());
            bundle.putString("placement_id", (String) metas.getServerParameters().get(adapter.getPlacementIdKey()));
            bundle.putString("unitId", metas.getUnitName());
            bundle.putString("instanceName", metas.getInstanceName());
            bundle.putString("userId", DraririaManager.getInstance().getEncodedIdentity());
            bundle.putString("networkVersion", adapter.getVersionName());
            bundle.putBoolean("isBidding", metas.isBidding());
            bundle.putLong("initializedTime", metas.getElapsedTime());
            Analytics.getInstance().logEvent("rvNetworkInitialized", bundle);

            Logger2.verbose("onInitializationFailed: " + adapter.getName() + ", error: " + error);

            // Removing the adapter from the cache means the next attempt on this network
            // instantiates and initializes a fresh one. The queues are not advanced here.
            adapters.remove(adapter.getName());
            mediaInfo.removeInvalidNetwork(adapter.getName());
        }
    }

    @Override
    public void onInitializationSucceeded(AbsMediationRewardedVideoAdAdapter adapter, UnitInfo.NetworkMeta metas) {
        // Logs the same rvNetworkInitialized event as a failure, with RESULT_SUCCESS and the
        // meta's own xb3TraceId.
        if (metas != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("load_requestOrder", metas.getLoadOrder());
            bundle.putInt("load_totalInstanceCount", totalInstanceCount);

            bundle.putString("network", adapter.getName());
            bundle.putInt("result", DraririaNetworkResult.RESULT_SUCCESS);
            bundle.putString("xb3TraceId", metas.getXb3TraceId());
            bundle.putString("draririaTraceId", metas.getDraririaTraceId());
            bundle.putDouble("ecpm", metas.getEcpm());
            //noinspection unchecked
            bundle.putString("placement_id", (String) metas.getServerParameters().get(adapter.getPlacementIdKey()));
            bundle.putString("unitId", metas.getUnitName());
            bundle.putString("instanceName", metas.getInstanceName());
            bundle.putString("userId", DraririaManager.getInstance().getEncodedIdentity());
            bundle.putString("networkVersion", adapter.getVersionName());
            bundle.putBoolean("isBidding", metas.isBidding());
            bundle.putLong("initializedTime", metas.getElapsedTime());
            Analytics.getInstance().logEvent("rvNetworkInitialized", bundle);
        }
    }

    @Override
    public void onAdLoaded(UnitInfo.NetworkMeta metas) {
        // Results that arrive after the load has ended are ignored, so a late success cannot
        // reopen a finished load.
        if (!loadInProgress && !mediaLoading) {
            return;
        }

        // Null metas, a missing unitInfo, and networks the current unit does not list are all
        // dropped before anything is logged.
        if (metas == null) {
            return;
        }

        if (unitInfo == null) {
            return;
        }

        if (!hasNetwork(metas.getNetworkName())) {
            return;
        }

        // A waterfall result that is not the current queue head takes the draririaTraceId of the
        // configured waterfall instance with the same network and instance name.
        UnitInfo.NetworkMeta peekNextMeta = (UnitInfo.NetworkMeta) waterfallQueue.peek();
        // Bidding results and results that match the head keep their own draririaTraceId.
        if (!metas.isBidding() && peekNextMeta != null && !peekNextMeta.equals(metas)) {
            for (UnitInfo.NetworkMeta rewardedVideoInstance : unitInfo.getWaterfallInstances()) {
                if (rewardedVideoInstance.getNetworkName().equals(metas.getNetworkName()) &&
                        rewardedVideoInstance.getInstanceName().equals(metas.getInstanceName())) {
                    metas.setDraririaTraceId(rewardedVideoInstance.getDraririaTraceId());
                    break;
                }
            }
        }

        // Only results that carry an draririaTraceId are logged. Among those, a result whose
        // xb3TraceId differs from the current unit info belongs to an earlier load and stops here.
        // Results without an draririaTraceId skip both the logging and this check.
        if (metas.getDraririaTraceId() != null) {
            // Measured from loadStartTime, so it covers the whole load so far and not just this
            // network.
            long loadTime = Math.round(System.currentTimeMillis() - loadStartTime);

            Bundle bundle = fillBundle(new Bundle(), metas);
            waitingCount = waterfallQueue.size();

            bundle.putInt("load_requestOrder", metas.getLoadOrder());
            bundle.putInt("load_totalInstanceCount", totalInstanceCount);

            bundle.putBoolean("isBidding", metas.isBidding());
            bundle.putLong("networkTime", metas.getElapsedTime());
            bundle.putLong("loadTime", loadTime);
            // Success is logged with result 1.
            bundle.putInt("result", 1);

            // Bidding results also log the price floor sent with the request and every biddingInfo
            // entry. bid_network_revenue is stored as a double, the rest as strings.
            if (metas.isBidding()) {
                //noinspection unchecked
                String priceFloor = (String) metas.getServerParameters().get(PRICE_FLOOR_KEY);
                if (priceFloor != null) {
                    bundle.putDouble("priceFloor", Double.parseDouble(priceFloor));
                }

                // The cast on bid_network_revenue assumes the adapter put a Double there.
                if (metas.getBiddingInfo() != null) {
                    for (Map.Entry<String, Object> entry : metas.getBiddingInfo().entrySet()) {
                        if (entry.getKey().equals("bid_network_revenue")) {
                            bundle.putDouble(entry.getKey(), (double) entry.getValue());
                        } else {
                            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                }
            }
            Analytics.getInstance().logEvent("rvNetworkLoad", bundle);

            if (!(unitInfo == null || metas.getXb3TraceId().equals(unitInfo.getXb3TraceId()))) {
                return;
            }
        }

        // Set by onAdFailedToLoad when the adapter reported RESULT_TIME_OUT. A late success from
        // such an instance is kept as a show candidate only on bidding units and never moves the
        // queues.
        if (metas.isTimeout()) {
            if (biddingEnabled) {
                loadedInstances.add(metas);
            }
            return;
        }

        // A bidding success ends the load at once; any waterfall result already in loadedInstances
        // stays as a fallback for show.
        if (metas.isBidding()) {
            loadedInstances.add(metas);
            waterfallQueue.clear();
            biddingQueue.clear();
            notifyLoaded(metas.getUnitName());
            return;
        }

        //bidding queue로 넘어가는 마지막 케이스
        if (!biddingQueue.isEmpty()) {
            waterfallQueue.clear();
            // Waterfall and bidding results, timed-out ones included, are matched by peeking the
            // bidding queue, which keeps it in the same state.
            UnitInfo.NetworkMeta biddingMeta = (UnitInfo.NetworkMeta) biddingQueue.peek();
            if (biddingMeta != null) {
                // Example: a waterfall result at eCPM 4.2 with loadOrder 2 is kept, and the
                // bidding head then loads with floor "4.2" and loadOrder 3.
                loadedInstances.add(metas);

                biddingMeta.setIsBidding(true);
                try {
                    // If the put fails, the bidding instance loads without a floor.
                    biddingMeta.getServerParameters().put(PRICE_FLOOR_KEY, Double.toString(metas.getEcpm()));
                } catch (Exception ignored) {
                }
                biddingMeta.setLoadOrder(metas.getLoadOrder() + 1);
                // Resets the stored time on the kept waterfall meta to now.
                metas.setElapsedTime(System.currentTimeMillis());
                loadNextInstance(currentUnitId);
            }
        } else {
            // No bidding left: this waterfall result ends the load, and both queues are cleared so
            // nothing else is tried.
            loadedInstances.add(metas);
            waterfallQueue.clear();
            biddingQueue.clear();
            notifyLoaded(metas.getUnitName());
        }
    }

    /**
     * Ignored outside a load. A null meta drops the waterfall head and moves on. Metas without an
     * draririaTraceId are ignored completely and do not advance the queues.
     */
    @Override
    public void onAdFailedToLoad(UnitInfo.NetworkMeta metas, DraririaError error, Bundle errorBundle) {
        if (!loadInProgress && !mediaLoading) {
            return;
        }

        // A null meta skips logging and the stale checks, and simply drops the waterfall head.
        if (metas != null) {
            if (metas.getDraririaTraceId() != null) {
                // Merges the shared fields into the adapter's own error bundle, so the adapter's
                // result value is kept for the time-out check below.
                Bundle bundle = fillBundle(errorBundle, metas);
                waitingCount = waterfallQueue.size();

                bundle.putInt("load_requestOrder", metas.getLoadOrder());
                bundle.putInt("load_totalInstanceCount", totalInstanceCount);

                bundle.putLong("networkTime", metas.getElapsedTime());
                if (metas.isBidding()) {
                    if (metas.getBiddingInfo() != null) {
                        for (Map.Entry<String, Object> entry : metas.getBiddingInfo().entrySet()) {
                            if (entry.getKey().equals("bid_network_revenue")) {
                                bundle.putDouble(entry.getKey(), (double) entry.getValue());
                            } else {
                                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                            }
                        }
                    }
                    if (metas.getServerParameters() != null) {
                        String priceFloor = (String) metas.getServerParameters().get(MediationRewardedVideoAd.PRICE_FLOOR_KEY);
                        if (priceFloor != null) {
                            bundle.putDouble("priceFloor", Double.parseDouble(priceFloor));
                        }
                    }
                }
                Analytics.getInstance().logEvent("rvNetworkLoad", bundle);

                // Results from an earlier unit fetch, and repeat reports from an instance already
                // marked timed out, are logged but change nothing.
                if ((unitInfo != null && !metas.getXb3TraceId().equals(unitInfo.getXb3TraceId())) || metas.isTimeout()) {
                    return;
                }
                // getInt returns 0 when the adapter set no result. Only RESULT_TIME_OUT marks the
                // meta, so a later success is handled by the timeout branch of onAdLoaded.
                if (bundle.getInt("result") == DraririaNetworkResult.RESULT_TIME_OUT) {
                    metas.setTimeout(true);
                }

                // A failed bidding instance ends the load with the kept waterfall result when
                // there is one, and otherwise moves on to the next bidding instance.
                if (metas.isBidding()) {
                    biddingQueue.poll();
                    if (loadedInstances.isEmpty()) {
                        loadNextInstance(currentUnitId);
                    } else {
                        waterfallQueue.clear();
                        biddingQueue.clear();
                        notifyLoaded(metas.getUnitName());
                    }
                } else {
                    // A failed waterfall instance is dropped and the next one tried; when both
                    // queues run dry, loadNextInstance fails the load.
                    waterfallQueue.poll();
                    loadNextInstance(currentUnitId);
                }
            }
        } else {
            waterfallQueue.poll();
            loadNextInstance(currentUnitId);
        }
    }

    @Override
    public void onAdOpened(String unitId, UnitInfo.NetworkMeta metas) {
        // The adapter is used only for the log line; the event and the notification below run even
        // when it is missing.
        IMediationAdapter adapter = (IMediationRewardedVideoAdAdapter) adapters.get(metas.getNetworkName());
        if (metas.getNetworkName().equals("admobdf")) {
            adapter = (IMediationRewardedVideoAdAdapter) adapters.get("admob");
        }
        if (adapter != null) {
            Logger2.error("onAdOpened: " + unitId + ", " + adapter.getName());
        }

        Bundle bundle = fillBundle(new Bundle(), metas);

        bundle.putInt("load_requestOrder", metas.getLoadOrder());
        bundle.putInt("load_totalInstanceCount", totalInstanceCount);

        // showNext has already incremented showIndex, so the first instance shown logs
        // show_requestOrder 1.
        bundle.putInt("show_requestOrder", showIndex);
        bundle.putInt("show_totalInstanceCount", loadedInstances.size());

        // Tells views that came from a timed-out load with partial results apart from normal
        // loads.
        bundle.putBoolean("SHOW_IS_RESURRECTION", isResurrection);
        long loadTime = Math.round(System.currentTimeMillis() - loadStartTime);
        bundle.putLong("loadTime", loadTime);

        // Unlike onAdLoaded, the price floor is logged here only when biddingInfo is also present.
        if (metas.isBidding()) {
            if (metas.getBiddingInfo() != null) {
                //noinspection unchecked
                String priceFloor = (String) metas.getServerParameters().get(PRICE_FLOOR_KEY);
                if (priceFloor != null) {
                    bundle.putDouble("priceFloor", Double.parseDouble(priceFloor));
                }
                for (Map.Entry<String, Object> entry : metas.getBiddingInfo().entrySet()) {
                    if (entry.getKey().equals("bid_network_revenue")) {
                        bundle.putDouble(entry.getKey(), (double) entry.getValue());
                    } else {
                        bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
        }
        // The view is logged before the listener is told, and notifyOpened then clears showing and
        // adLoaded.
        Analytics.getInstance().logEvent("rewardedVideoView", bundle);
        notifyOpened(unitId);
    }

    @Override
    public void onAdClosed(String unitId, UnitInfo.NetworkMeta metas) {
        // As in onAdOpened, the adapter only feeds the log line; the listener is always told.
        IMediationAdapter adapter = (IMediationRewardedVideoAdAdapter) adapters.get(metas.getNetworkName());
        if (metas.getNetworkName().equals("admobdf")) {
            adapter = (IMediationRewardedVideoAdAdapter) adapters.get("admob");
        }

        if (adapter != null) {
            Logger2.error("onAdClosed: " + unitId + ", " + adapter.getName());
        }
        notifyClosed(unitId);
    }

    @Override
    public void onRewarded(String unitId, UnitInfo.NetworkMeta metas, RewardItem item) {
        // The lookup only serves the log line below; the reward is processed even when no adapter
        // is cached.
        IMediationAdapter adapter = (IMediationRewardedVideoAdAdapter) adapters.get(metas.getNetworkName());
        if (metas.getNetworkName().equals("admobdf")) {
            adapter = (IMediationRewardedVideoAdAdapter) adapters.get("admob");
        }

        if (adapter != null) {
            Logger2.error("onRewarded: " + unitId + ", " + adapter.getName() + ", RewardItem: " + item.toString());
        }

        final String instanceName = metas.getInstanceName();

        // The reward comes from the unit's configured unit and amount, not from the item the
        // network passed in.
        RewardItem rewardItem = createRewardItem();

        final Bundle bundle = fillBundle(new Bundle(), metas);

        bundle.putInt("load_requestOrder", metas.getLoadOrder());
        bundle.putInt("load_totalInstanceCount", totalInstanceCount);

        bundle.putInt("show_requestOrder", showIndex);
        bundle.putInt("show_totalInstanceCount", loadedInstances.size());

        // The logged rewardUnit and rewardAmount match exactly what the listener receives.
        bundle.putString("rewardUnit", rewardItem.getType());
        bundle.putLong("rewardAmount", rewardItem.getAmount());

        bundle.putBoolean("SHOW_IS_RESURRECTION", isResurrection);

        if (metas.isBidding()) {
            if (metas.getBiddingInfo() != null) {
                //noinspection unchecked
                String priceFloor = (String) metas.getServerParameters().get(PRICE_FLOOR_KEY);
                if (priceFloor != null) {
                    bundle.putDouble("priceFloor", Double.parseDouble(priceFloor));
                }

                for (Map.Entry<String, Object> entry : metas.getBiddingInfo().entrySet()) {
                    if (entry.getKey().equals("bid_network_revenue")) {
                        bundle.putDouble(entry.getKey(), (double) entry.getValue());
                    } else {
                        bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
        }
        Analytics.getInstance().logEvent("rewardedVideoRewarded", bundle);
        // Clearing before the listener call means a handler for onRewarded sees isLoaded false and
        // has to load again.
        reset();
        notifyRewarded(unitId, rewardItem);
        // Client-side rewards are also posted to the server with the unit's token; the listener
        // has already been told either way.
        if (metas.isClientReward()) {
            sendClientReward(unitId, metas.getNetworkName(), unitInfo.getToken(), metas.getDraririaTraceId(), instanceName);
        }
        // Sent for every reward, whatever the outcome of the client reward.
        postStatsView(unitId, metas);
    }

    @Override
    public void onAdFailedToShow(final String unitId, final UnitInfo.NetworkMeta metas, final DraririaError error, final Bundle bundle) {
        // showNext has already advanced showIndex past the failed instance, so it points at the
        // next candidate.
        bundle.putInt("show_requestOrder", showIndex);
        bundle.putInt("show_totalInstanceCount", loadedInstances.size());
        bundle.putBoolean("isBidding", metas.isBidding());

        // The adapter's bundle is reused, so its own keys reach rvNetworkShowFail together with
        // the shared fields.
        final Bundle errorBundle = fillBundle(bundle, metas);
        if (metas.isBidding()) {
            if (metas.getBiddingInfo() != null) {
                //noinspection unchecked
                String priceFloor = (String) metas.getServerParameters().get(PRICE_FLOOR_KEY);
                if (priceFloor != null) {
                    errorBundle.putDouble("priceFloor", Double.parseDouble(priceFloor));
                }
                for (Map.Entry<String, Object> entry : metas.getBiddingInfo().entrySet()) {
                    if (entry.getKey().equals("bid_network_revenue")) {
                        errorBundle.putDouble(entry.getKey(), (double) entry.getValue());
                    } else {
                        errorBundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
        }
        Analytics.getInstance().logEvent("rvNetworkShowFail", errorBundle);
        // Falls back only for bidding units, when the failed instance was a bidding one and
        // another loaded instance remains. Example: loaded [B, W] and B fails with showIndex 1, so
        // W is shown.
        if (biddingEnabled && metas.isBidding() && (loadedInstances.size() > 0) && (loadedInstances.size() > showIndex)) {
            showNext();
        } else {
            // In every other case the whole show fails with MEDIATION_ERROR, carrying the network
            // details in the bundle.
            notifyShowFailed(unitId, DraririaError.MEDIATION_ERROR, errorBundle);
        }
    }

    @Override
    public void onClicked(String unitId, UnitInfo.NetworkMeta metas) {
        // "admobdf" resolves to the "admob" adapter only for the log line.
        IMediationAdapter adapter = (IMediationRewardedVideoAdAdapter) adapters.get(metas.getNetworkName());
        if (metas.getNetworkName().equals("admobdf")) {
            adapter = (IMediationRewardedVideoAdAdapter) adapters.get("admob");
        }

        if (adapter != null) {
            Logger2.error("onClicked: " + unitId + ", " + adapter.getName());
        }

        // Clicks are only logged; the listener gets no click callback.
        final Bundle bundle = fillBundle(new Bundle(), metas);
        bundle.putInt("load_requestOrder", metas.getLoadOrder());
        bundle.putInt("load_totalInstanceCount", totalInstanceCount);
        Analytics.getInstance().logEvent("rewardedVideoClicked", bundle);
    }
    //endregion

    //region stats, reward
    private void retryRewardRequest(String unitId, String networkName, String token,
                                    String draririaTraceId, String instanceName) {
        // The retry does not go through NetworkClient. It is handed to ServiceManager as a
        // "requestVideoReward" command carrying the same five values.
        Bundle bundle = new Bundle();
        bundle.putString("unitId", unitId);
        bundle.putString("network", networkName);
        bundle.putString("instanceName", instanceName);
        bundle.putString("videoToken", token);
        bundle.putString("draririaTraceId", draririaTraceId);
        ServiceManager.getInstance().send("requestVideoReward", bundle);
    }

    private void sendClientReward(final String unitId,
                                  final String networkName,
                                  final String token,
                                  final String draririaTraceId,
                                  final String instanceName) {
        // Posts the reward claim with the unit token and trace id; the listener has already
        // received the reward.
        final Executor<Void> request = NetworkClient.getService().postRequestReward(unitId, networkName, instanceName, token, draririaTraceId);
        NetworkClient.getInstance().enqueue(request, new Callback() {
            @Override
            public void onFailure(Executor executor, Throwable t) {
                Logger2.error("Fail to sendClientSideReward. Throwable : " + t);
                // A transport failure and a non-successful response both lead to the same
                // ServiceManager retry.
                retryRewardRequest(unitId, networkName, token, draririaTraceId, instanceName);
            }

            @Override
            public void onResponse(Executor executor, Response response) {
                // Successful responses need no further action.
                if (!response.isSuccessful()) {
                    Logger2.error("Fail to sendClientSideReward. response.code() : " + response.code());
                    retryRewardRequest(unitId, networkName, token, draririaTraceId, instanceName);
                }
            }
        });
    }

    private void postStatsView(final String unitId, UnitInfo.NetworkMeta metas) {
        // Fire and forget: both callbacks are empty, so the stats post never affects the ad flow.
        try {
            String ids = DraririaManager.getInstance().getEncodedFullUserId(unitId);
            final Executor<Void> call = NetworkClient.getService().postVideoStatsView(
                    unitId,
                    metas.getNetworkName(),
                    metas.getInstanceName(),
                    ids
            );
            // The request is enqueued without waiting for a reply.
            NetworkClient.getInstance().enqueue(call, new Callback() {
                @Override
                public void onFailure(Executor executor, Throwable t) {
                }

                @Override
                public void onResponse(Executor executor, Response response) {
                }
            });
        } catch (NullPointerException e) {
            // A NullPointerException while building or enqueuing the request is logged and
            // dropped.
            Logger2.warn("postVideoStatsView params not found exception : " + e);
        }
    }

    private RewardItem createRewardItem() {
        // Without unit info the reward is "" with amount 0.
        final String rewardType = unitInfo != null ? unitInfo.getRewardUnit() : "";
        final long rewardAmount = unitInfo != null ? unitInfo.getRewardAmount() : 0;
        // Both values are read once here, so a later change to unitInfo does not change an item
        // already handed out.
        return new RewardItem() {
            @Override
            public String getType() {
                return rewardType;
            }
            @Override
            public long getAmount() {
                return rewardAmount;
            }
        };
    }
    //endregion
}
