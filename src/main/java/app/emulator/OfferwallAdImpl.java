/*
 * Runs one offerwall show at a time. show and both showDetail overloads go through startShow,
 * which claims isShowing and records the excluded ad types. After the advertising id is fetched
 * and a family-policy check passes, requestUnitInfo asks the server for the unit, checks it is
 * active, family-allowed and, if required, not on an emulator, then opens the offerwall. Missing
 * permissions route through PermissionMgmtActivity and a one-shot broadcast receiver that resumes
 * launchOfferwall. Listener callbacks are posted to the UI thread; failed and closed both require
 * and clear isShowing, so whichever runs first ends the show. sponsorshipId carries a per-show
 * value and is reset to -1 once used and on most failure paths.
 */
package app.emulator;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.core.model.adv.OfferwallUnitInfo;
import com.fendabex.drariria.core.network.NetworkClient;
import com.fendabex.drariria.core.offerwall.PermissionMgmtActivity;
import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;
import com.fendabex.drariria.offerwall.OfferwallAd;
import com.fendabex.drariria.offerwall.OfferwallAdListener;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;
import com.fendabex.drariria.util.nrest.Response;

import analytics.Analytics;
import drariria.bridge.DraririaManager;
import dialog.AlertDialogFragment;
import offerwall.ui.OfferwallDialogs;
import offerwall.ui.ThemeHelper;
import logging.Logger2;
import util.PermissionChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * Implementation of Advanced Offerwall module
 */
public class OfferwallAdImpl implements OfferwallAd {
    private Activity activity;
    private OfferwallUnitInfo unitInfo;
    private OfferwallAdListener listener;
    private EmulatorDetector emulatorDetector;
    private String unitId;
    private boolean isShowing = false;
    private long startTime;
    private ArrayList excludedAdTypes = new ArrayList<>();
    private String[] requiredPermissions = new String[0];
    private int sponsorshipId = -1;

    /**
     * Only the Application is taken from this activity; the activity field is set later by
     * startShow. Field initializers run before this body, so lifecycleCallbacks is already
     * non-null here.
     */
    public OfferwallAdImpl(Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * startShow resets sponsorshipId to -1 if it refuses the show, so a refused call leaves no
     * value behind.
     */
    @Override
    public boolean showDetail(Activity activity, String unitId, String[] excludedAdTypes, int sponsorshipId) {
        this.sponsorshipId = sponsorshipId;
        return show(activity, unitId, excludedAdTypes);
    }

    @Override
    public boolean showDetail(Activity activity, String deepLinkUri) {
        // A show in progress keeps its activity and state; this call is refused as startShow
        // refuses a second show.
        if (isShowing) {
            return false;
        }
        // Expected path shape is /sdkpid/unitid/excludeMask/sponsorshipId. Example: "/p1/u42/5/7"
        // gives unit "u42", excluded CPI and CPA from mask 5, and sponsorship 7.
        Uri uri = Uri.parse(deepLinkUri);

        // The leading slash is removed so that index 0 is the first segment, not an empty string.
        // A link without a path reads as an empty one.
        String path = uri.getPath() == null ? "" : uri.getPath().replaceFirst("/", "");
        String[] paramlist = path.split("/");
        //sdkpid
        String sdkpid = paramlist[0];
        //unitid; a path too short for one fails below, where the sponsorship segment is missing too
        String unitId = paramlist.length > 1 ? paramlist[1] : "";
        //exclude adtype
        ArrayList excludeAdtypes = new ArrayList();
        // A missing or non-numeric mask segment, or a mask getExcludedAdTypes cannot parse, leaves
        // the list empty without failing the request.
        try {
            excludeAdtypes.addAll(getExcludedAdTypes(Integer.parseInt(paramlist[2])));
        } catch (Exception e) {
        }
        //sponsorship id
        int sponsorshipId = 0;
        try {
            sponsorshipId = Integer.parseInt(paramlist[3]);

        } catch (Exception e) {
            // isShowing is set first because notifyShowFailed only reports while it is true, and
            // the activity is stored so that method has something to post to the UI thread. The
            // failure callback then clears the flag.
            isShowing = true;
            this.activity = activity;
            notifyShowFailed(unitId, DraririaError.INVALID_REQUEST);
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The link must resolve to some installed activity; otherwise it fails the same way as a
        // bad sponsorship segment.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            isShowing = true;
            this.activity = activity;
            notifyShowFailed(unitId, DraririaError.INVALID_REQUEST);
            return false;
        }

        return showDetail(activity, unitId, (String[]) excludeAdtypes.toArray(new String[0]), sponsorshipId);
    }

    /**
     * Request Offerwall unit info.
     */
    private void requestUnitInfo(final String unitId) {
        // Runs inside the advertising-id callback set up by startShow. Checks run in order: active
        // unit, family policy, emulator rule. unitInfo is stored only after the first two pass. A
        // non-successful response or an empty body reports INTERNAL_ERROR, and a transport failure
        // reports NETWORK_ERROR; both clear sponsorshipId first.
        String encodedFullUserId = DraririaManager.getInstance().getEncodedFullUserId(unitId);
        Executor<OfferwallUnitInfo> unitInfoExecutor = NetworkClient.getService().getOfferwallUnitInfo(
                unitId, DraririaManager.getInstance().getChildYN(), encodedFullUserId);
        NetworkClient.getInstance().enqueue(unitInfoExecutor, new Callback() {
            @Override
            public void onResponse(Executor executor, Response response) {
                if (response.isSuccessful() && response.body() != null) {

                    if (!((OfferwallUnitInfo) response.body()).isUnitActive()) {
                        sponsorshipId = -1;
                        notifyShowFailed(unitId, DraririaError.SERVER_SETTING_ERROR);
                        return;
                    }

                    if (!((OfferwallUnitInfo) response.body()).isAllowedFamilyPolicy()) {
                        sponsorshipId = -1;
                        notifyShowFailed(unitId, DraririaError.GOOGLE_FAMILY_ERROR);
                        return;
                    }

                    unitInfo = (OfferwallUnitInfo) response.body();

                    // 에뮬레이터 접근 차단
                    OfferwallUnitInfo.AllowEmulator allowEmulator = unitInfo.getAllowEmulator();
                    // A missing emulator rule blocks the show. showErrorDialog clears isShowing
                    // without calling the listener, so no failure callback follows on this path or
                    // the emulator path below.
                    if (allowEmulator == null) {
                        showErrorDialog("참여대상자가 아닙니다.", "올바른 기기로\n참여 부탁드려요.");
                        return;
                    }

                    // isEmulator runs only when the server disallows emulators, thanks to
                    // short-circuiting. The blocked view is logged with result 0 and the server's
                    // code and message.
                    if (!allowEmulator.isResult() && isEmulator()) {
                        Bundle params = new Bundle();
                        params.putString("unitId", unitId);
                        params.putInt("result", 0);
                        params.putInt("code", allowEmulator.getCode());
                        params.putString("message", allowEmulator.getMessage());
                        Analytics.getInstance().logEvent("offerwallView", params);

                        showErrorDialog(allowEmulator.getClientTitle(), allowEmulator.getClientMessage());
                        return;
                    }

                    // The guid and theme are set before openOfferwall so the launched offerwall
                    // activity sees them.
                    DraririaManager.getInstance().setExtraId(unitInfo.getGuid());
                    //테마 설정
                    ThemeHelper.setThemeType(unitInfo.getApiOfferwallThemeType());

                    openOfferwall(unitId);
                } else {
                    // server error.
                    sponsorshipId = -1;
                    notifyShowFailed(unitId, DraririaError.INTERNAL_ERROR);
                }
            }

            @Override
            public void onFailure(Executor executor, Throwable throwable) {
                // network error.
                sponsorshipId = -1;
                notifyShowFailed(unitId, DraririaError.NETWORK_ERROR);
            }
        });
    }

    // 오퍼월 화면이 종료되면 닫힘 이벤트 전달
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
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
            // Matches the exact class only, so subclasses of AdvancedOfferwallActivity are
            // ignored. Runtime uses startTime and unitId recorded by launchOfferwall, and
            // analytics errors are swallowed so the close is still reported.
            if (activity.getClass() == AdvancedOfferwallActivity.class) {
                try {
                    Bundle params = new Bundle();
                    params.putString("userId", DraririaManager.getInstance().getEncodedUserId());
                    params.putLong("offerwallRuntime", System.currentTimeMillis() - startTime);
                    params.putString("unitId", unitId);
                    Analytics.getInstance().logEvent("offerwallViewClose", params);
                } catch (Exception e) {
                }

                // The unit id comes from the extra launchOfferwall put on the intent; if it is
                // missing or empty, no close is reported and isShowing stays set.
                if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                    String unitId = activity.getIntent().getStringExtra("BUNDLE_UNIT_ID");
                    if (!TextUtils.isEmpty(unitId)) {
                        notifyClosed(unitId);
                    }
                }
            }
        }
    };

    /**
     * 에러 메세지 출력 후 종료
     */
    private void showErrorDialog(String title, String message) {
        // The dialog is shown only when an activity is known, but the show state and sponsorshipId
        // are reset either way.
        AlertDialogFragment dialog = OfferwallDialogs.createErrorDialog(title, message);
        if (activity != null) {
            activity.runOnUiThread(() -> showDialog(dialog));
        }
        sponsorshipId = -1;
        isShowing = false;
    }

    private void showDialog(AlertDialogFragment dialog) {
        // Uses the framework fragment manager of the stored activity with an empty tag.
        dialog.show(activity.getFragmentManager(), "");
    }

    /**
     * 오퍼월 실행
     */
    private void openOfferwall(String unitId) {
        // 오퍼월 실행
        showIfPermitted(unitId);
    }

    /**
     * Either launches at once or starts the permission flow, which later reaches launchOfferwall
     * through the receiver.
     */
    private void showIfPermitted(String unitId) {
        // 필요한 권한 처리 후 오퍼월 실행
        if (PermissionChecker.hasPermissions(activity, requiredPermissions)) {
            launchOfferwall(unitId);

        } else {
            requestPermissions(unitId, new ArrayList<>(Arrays.asList(requiredPermissions)));
        }
    }

    // 권한요청 후 콜백 받는 구조
    private OfferwallReceiver receiver = new OfferwallReceiver();

    /**
     * 권한이 모두 승인된 후 오퍼월 실행
     */
    private void launchOfferwall(String unitId) {
        // Permissions are checked again because the receiver also reaches this method after the
        // permission screen. If they are still missing, the show fails with NO_FILL. startTime and
        // unitId are recorded after the activity starts; the close callback reads them to log
        // runtime.
        if (PermissionChecker.hasPermissions(activity, requiredPermissions)) {
            Intent intent = new Intent(activity, AdvancedOfferwallActivity.class);
            intent.putExtra("BUNDLE_OFFERWALL_UNIT_INFO", unitInfo);
            intent.putExtra("BUNDLE_UNIT_ID", unitId);
            intent.putExtra("BUNDLE_EXCLUDE_AD_TYPE_LIST", excludedAdTypes);

            //sponsorshipId가 설정된 경우 전달
            if (sponsorshipId != -1) {
                intent.putExtra("BUNDLE_SPONSORSHIP_ID", sponsorshipId);

                //sponsorshipId 사용 후 초기화
                sponsorshipId = -1;
            }

            activity.startActivity(intent);

            notifyOpened(unitId);

            startTime = System.currentTimeMillis();
            this.unitId = unitId;
            Bundle params = new Bundle();
            params.putString("userId", DraririaManager.getInstance().getEncodedUserId());
            params.putString("unitId", unitId);
            Analytics.getInstance().logEvent("offerwallView", params);

        } else {
            notifyShowFailed(unitId, DraririaError.NO_FILL);
        }
    }

    /**
     * 접근 권한 요청
     */
    private void requestPermissions(String unitId, ArrayList requiredPermissions) {
        // The receiver is registered before the permission activity starts, so a broadcast sent
        // when it finishes has a listener. The unit id travels with the intent and is read back
        // from the broadcast.
        registerReceiver();
        Intent intent = new Intent(activity, PermissionMgmtActivity.class);

        intent.putStringArrayListExtra("Permission", requiredPermissions);
        intent.putExtra("BUNDLE_UNIT_ID", unitId);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Emulator Detector
     */
    private boolean isEmulator() {
        // The detector is created once and kept, so its cached build score carries over between
        // shows. The package and file checks run only if the build score is below threshold.
        if (emulatorDetector == null) {
            emulatorDetector = new EmulatorDetector();
        }

        return emulatorDetector.isEmulator()
                || emulatorDetector.hasBlacklistedApp(activity)
                || emulatorDetector.isKnownEmulatorFile();
    }

    /**
     * synchronized so two concurrent show calls cannot both pass the isShowing check.
     * excludeAdTypes must be non-null, since Collections.addAll throws on a null array. Returning
     * true only means the request was accepted; the outcome arrives later through the listener.
     */
    private synchronized boolean startShow(Activity activity, final String unitId, String[] excludeAdTypes) {
        if (isShowing) {
            sponsorshipId = -1;
            return false;
        }
        this.activity = activity;
        isShowing = true;

        // 제외 광고 타입 processing
        excludedAdTypes.clear();
        Collections.addAll(excludedAdTypes, excludeAdTypes);

        // isShowing is already true here, so this failure is delivered to the listener and then
        // clears the flag.
        if (TextUtils.isEmpty(unitId)) {
            sponsorshipId = -1;
            notifyShowFailed(unitId, DraririaError.INVALID_REQUEST);

            return false;
        }

        DraririaManager.getInstance().fetchAdvertisingId(new NetworkClient.ReadyListener() {

            @Override
            public void onReady() {
                // Fails whenever family policy is on and the child flag is anything but exactly
                // "NO", including null.
                if (NetworkClient.getInstance().isFamilyPolicyEnabled() && !"NO".equals(DraririaManager.getInstance().getChildYN())) {
                    sponsorshipId = -1;
                    notifyShowFailed(unitId, DraririaError.GOOGLE_FAMILY_ERROR);
                    return;
                }

                requestUnitInfo(unitId);
            }
        });

        return true;
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        // The action is this class's fully qualified name; the receiver only sees broadcasts sent
        // with that action.
        filter.addAction(OfferwallAdImpl.class.getName());
        activity.registerReceiver(receiver, filter);
    }

    private void unregisterReceiver() {
        activity.unregisterReceiver(receiver);
    }

    public class OfferwallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first makes the receiver one-shot, even when no activity is set and
            // nothing launches.
            unregisterReceiver();
            if (activity == null) {
                return;
            }

            String unitId = intent.getStringExtra("BUNDLE_UNIT_ID");
            launchOfferwall(unitId);
        }
    }

    /**
     * Reads the int as a 4-bit mask through its binary digits: 8 is CPS, 4 is CPI, 2 is CPE and 1
     * is CPA. Example: 5 gives binary "101", which becomes "0101", so CPI and CPA. Only the first
     * four digits are read, so 16 ("10000") yields CPS alone. A negative value or any value of
     * 1024 or more makes parseInt throw NumberFormatException.
     */
    public ArrayList getExcludedAdTypes(int excludeAdType) {
        ArrayList list = new ArrayList();

        int adtype = Integer.parseInt(Integer.toBinaryString(excludeAdType));
        String adtypeString = String.format(Locale.ENGLISH, "%04d", adtype);
        if (adtypeString.charAt(0) == '1') {
            list.add("CPS");
        }

        if (adtypeString.charAt(1) == '1') {
            list.add("CPI");
        }

        if (adtypeString.charAt(2) == '1') {
            list.add("CPE");
        }

        if (adtypeString.charAt(3) == '1') {
            list.add("CPA");
        }

        return list;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void setOfferwallAdListener(OfferwallAdListener listener) {
        // Can be replaced or set to null at any time; with no listener, callbacks are dropped but
        // isShowing is still cleared.
        Logger2.info("input.setOfferwallAdListener");
        this.listener = listener;
    }

    @Override
    public boolean show(Activity activity, final String unitId, String[] excludeAdTypes) {
        Logger2.info("input.offerwall.show : " + unitId);

        return startShow(activity, unitId, excludeAdTypes);
    }

    /**
     * Returns quietly if the show already ended, so a close after a failure or an error dialog is
     * not reported again.
     */
    public void notifyClosed(final String unitId) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!isShowing) {
                        return;
                    }

                    if (listener != null) {
                        Logger2.info("output.onOfferwallAdClosed : " + unitId);
                        listener.onOfferwallAdClosed(unitId);
                    }
                    isShowing = false;
                }
            });
        }
    }

    /**
     * Neither reads nor changes isShowing; the show stays active until it closes or fails.
     */
    public void notifyOpened(final String unitId) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        Logger2.info("output.onOfferwallAdOpened : " + unitId);
                        listener.onOfferwallAdOpened(unitId);
                    }
                }
            });
        }
    }

    /**
     * The error is always logged, even when there is no activity to post the callback to.
     */
    public void notifyShowFailed(final String unitId, final DraririaError error) {
        Logger2.error("fireOfferwallAdFailedToShow. error:" + error);
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!isShowing) {
                        return;
                    }

                    if (listener != null) {
                        Logger2.info("output.onOfferwallAdFailedToShow : " + unitId + ", " + error);
                        listener.onOfferwallAdFailedToShow(unitId, error);
                    }
                    isShowing = false;
                }
            });
        }
    }
}
