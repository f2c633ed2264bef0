/*
 * Shows a tabbed offerwall screen. It first resolves a unit, either from intent extras or, for a
 * VIEW link, by fetching unit info. It then sends three requests at once, for sponsorships,
 * offerwall campaigns and user history, and counts them down in pendingLoads. When the last one
 * returns, buildOfferwallLists merges the results against the user's attended and completed
 * campaigns into per-type lists, which the tab fragments read through the public getters.
 * FragmentSwitcher swaps fragments by tag, SubMenuController keeps the two sub-menus and their
 * checked items in step, and ClickTracker stores per-view click counts and sends them as one
 * analytics event. Static setters queue item removals, swaps, a reload or a history refresh, and
 * onResume applies them.
 */
package com.fendabex.drariria.core.offerwall.adv.act;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.core.model.adv.AdType;
import com.fendabex.drariria.core.model.adv.CampaignDone;
import com.fendabex.drariria.core.model.adv.OfferwallDefaultConfig;
import com.fendabex.drariria.core.model.adv.OfferwallInfo;
import com.fendabex.drariria.core.model.adv.OfferwallItem;
import com.fendabex.drariria.core.model.adv.OfferwallUnitInfo;
import com.fendabex.drariria.core.model.adv.Sponsorship;
import com.fendabex.drariria.core.model.adv.SponsorshipItem;
import com.fendabex.drariria.core.model.adv.UserHistory;
import com.fendabex.drariria.core.network.NetworkClient;
import com.fendabex.drariria.core.support.v4.app.Fragment;
import com.fendabex.drariria.core.support.v4.app.FragmentActivity;
import com.fendabex.drariria.core.support.v4.app.FragmentManager;
import com.fendabex.drariria.core.support.v4.app.FragmentTransaction;
import com.fendabex.drariria.util.ResId;
import com.fendabex.drariria.util.Utils;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;
import com.fendabex.drariria.util.nrest.Response;

import drariria.bridge.DraririaManager;

import util.DeviceInfo;
import logging.Logger2;
import util.PermissionUtil;

import fragment.AgeRule;
import fragment.BaseOfferwallFragment;
import fragment.CompleteFragment;
import fragment.CpiFragment;
import fragment.EventFragment;
import fragment.HelpFragment;
import fragment.OngoingFragment;
import fragment.RecommendFragment;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import offerwall.ui.BitmapCache;
import offerwall.ui.OfferwallDialogs;
import offerwall.ui.ThemeHelper;

import widget.SubMenuItemView;

/**
 * Every tab, close button and sub-menu item registers this activity as its click listener, and
 * onClick tells them apart only by the String tag set on each view.
 */
public class AdvancedOfferwallActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Created in onCreate only after the unit and activity checks pass, so it stays null when
     * onCreate finishes early; onResume tests for that before reading the current tag.
     */
    FragmentSwitcher fragmentSwitcher;

    /**
     * True from onCreate until onDestroy. Each network callback returns at once when it is false,
     * so a response that arrives after the screen is destroyed touches no views, lists or
     * counters.
     */
    private boolean active;

    /**
     * Type names with an "SP_" prefix, built from the same source as adTypes; loadSponsorships
     * sends them to the server as a comma-separated parameter.
     */
    private final ArrayList<String> sponsorshipTypes = new ArrayList<>();

    /**
     * Bare ad type names such as CPI or CPA, filled from the intent's extra list or the link's
     * type mask. loadOfferwalls sends them to the server, and findSponsorshipItem skips each item
     * list whose type is in here.
     */
    private final ArrayList<String> adTypes = new ArrayList<>();

    /**
     * Sponsorships left for the recommend view once finished ones are dropped, in the server's
     * order. This list and the four item lists below are cleared in resetAndLoad and appended to
     * only in buildOfferwallLists; applyPendingChanges also removes entries from the four item
     * lists.
     */
    private final List<SponsorshipItem> recommendSponsorships = new ArrayList<>();

    /**
     * Install offers with apps already on the device left out, sorted highest reward first.
     */
    private final List<OfferwallItem> cpiItems = new ArrayList<>();

    private final List<OfferwallItem> cpeItems = new ArrayList<>();

    /**
     * CPA and CPCA campaigns together with CPA and CPCA sponsorships wrapped as OfferwallItem.
     */
    private final List<OfferwallItem> cpaItems = new ArrayList<>();

    /**
     * CPS campaigns together with CPS sponsorships wrapped as OfferwallItem.
     */
    private final List<OfferwallItem> cpsItems = new ArrayList<>();

    /**
     * Not final, because buildOfferwallLists and loadUserHistory replace it with the server's list
     * when one is present. getAttendedCampaigns may therefore return a different list object after
     * each load.
     */
    private List<CampaignDone> attendedCampaigns = new ArrayList<>();

    private List<CampaignDone> doneCampaigns = new ArrayList<>();

    /**
     * Comes from the intent extra or from loadUnitInfo. initViews, finishLoading and both lacks
     * checks dereference it, so it must be set before initViews runs.
     */
    private OfferwallUnitInfo unitInfo;

    /**
     * Last successful sponsorship response, filtered to sponsorship ad types; an unsuccessful
     * later response leaves the previous value in place.
     */
    private Sponsorship sponsorship;

    /**
     * Last successful offerwall response, filtered to offerwall ad types; applyPendingChanges can
     * also remove a campaign from its list.
     */
    private OfferwallInfo offerwallInfo;

    /**
     * Static, so every instance shares it and it outlives the activity; ClickTracker reads it
     * through getUnitId. An empty value makes onCreate finish.
     */
    private static String unitId;

    /**
     * Tag of the last view passed to showView. ClickTracker sends it with the click stats when it
     * is not empty.
     */
    String refererTab = "";

    /**
     * Count of requestHistoryRefresh calls not yet acted on. Any positive count causes one reload,
     * after which the count resets to zero.
     */
    private static int historyRequests;

    // number of requests (sponsorships, offerwalls, user history) still outstanding
    private int pendingLoads;

    /**
     * Raw history response from either loader; buildOfferwallLists copies its two lists into
     * attendedCampaigns and doneCampaigns.
     */
    private UserHistory userHistory;

    /**
     * Overlay shown while loading. It has its own close button, so the user can leave before the
     * loads finish.
     */
    private View loadingLayout;

    SubMenuController subMenu;

    /**
     * Tab views carry the tags TAG_TAB_OFFERWALL and TAG_TAB_HISTORY, which onClick passes to
     * selectTab.
     */
    private View offerwallTab;

    private View historyTab;

    /**
     * Set by requestReload; the next onResume clears it and jumps to the ongoing history view.
     */
    private static boolean reloadRequested;

    /**
     * Swap queued by setSwappedOffers. applyPendingChanges replaces the original's entry, matched
     * by group id, with the replacement and then clears both.
     */
    public static OfferwallItem swappedOriginal;

    public static OfferwallItem swappedReplacement;

    /**
     * Offer to drop, by group id, on the next applyPendingChanges. That method overwrites it with
     * a wrapper of removedSponsorship when a sponsorship removal is queued.
     */
    public static OfferwallItem removedOffer;

    /**
     * Set only by markRemovedOfferAndCampaign with isSponsorship true; it also drops the matching
     * entry, by group id, from offerwallInfo's campaign list.
     */
    public static OfferwallItem removedCampaign;

    /**
     * Sponsorship whose wrapped entries, matched by item id, are dropped from the four item lists.
     */
    public static SponsorshipItem removedSponsorship;

    /**
     * When set together with removedSponsorship, also drops the item from the stored sponsorship
     * response and lets the recommend fragment remove it.
     */
    public static SponsorshipItem removedSponsorshipCampaign;

    /**
     * Created once when the class loads and reachable without an activity instance.
     */
    public static BitmapCache sharedHelper = new BitmapCache();

    /**
     * Created in onCreate; its constructor sends any counts already stored before new clicks are
     * counted.
     */
    ClickTracker clickTracker;

    /**
     * Orders by reward, highest first: for rewards 100 and 50, compare returns -1, so 100 sorts
     * ahead, and equal rewards return 0. Branching on the two longs instead of subtracting them
     * keeps the int result from overflowing.
     */
    Comparator<SponsorshipItem> sponsorshipRewardComparator = new Comparator<SponsorshipItem>() {
        @Override
        public int compare(SponsorshipItem a, SponsorshipItem b) {
            long x = a.getRewardAmount();
            long y = b.getRewardAmount();

            return (x > y) ? -1 : ((x == y) ? 0 : 1);
        }
    };

    /**
     * Same highest-first rule for offers; buildOfferwallLists sorts all four item lists with it.
     */
    Comparator<OfferwallItem> offerwallRewardComparator = new Comparator<OfferwallItem>() {
        @Override
        public int compare(OfferwallItem a, OfferwallItem b) {
            long x = a.getRewardAmount();
            long y = b.getRewardAmount();

            return (x > y) ? -1 : ((x == y) ? 0 : 1);
        }
    };

    /**
     * Newest attend time first; used to order the attended history list after each load.
     */
    Comparator<CampaignDone> attendTimeComparator = new Comparator<CampaignDone>() {
        @Override
        public int compare(CampaignDone a, CampaignDone b) {
            long x = a.getAttendTime();
            long y = b.getAttendTime();

            return (x > y) ? -1 : ((x == y) ? 0 : 1);
        }
    };

    /**
     * Newest completion time first; used to order the completed history list after each load.
     */
    Comparator<CampaignDone> doneTimeComparator = new Comparator<CampaignDone>() {
        @Override
        public int compare(CampaignDone a, CampaignDone b) {
            long x = a.getDoneTime();
            long y = b.getDoneTime();

            return (x > y) ? -1 : ((x == y) ? 0 : 1);
        }
    };

    /**
     * Shows one fragment per view tag inside layout_content. Earlier fragments are hidden rather
     * than removed, so switching back shows the same instance again.
     */
    private static class FragmentSwitcher {
        private final FragmentActivity activity;

        /**
         * Tag of the fragment last passed to showTab; empty before the first call.
         */
        private String currentTag = "";

        public FragmentSwitcher(FragmentActivity activity) {
            this.activity = activity;
        }

        public String getCurrentTag() {
            return this.currentTag;
        }

        /**
         * Maps a view tag to a new fragment; any tag outside the seven cases gives null.
         */
        private Fragment createFragment(String tag) {
            switch (tag) {
                case "VIEW_RECOMMEND":
                    return RecommendFragment.newInstance();
                case "VIEW_CPI":
                    return CpiFragment.newInstance();
                case "VIEW_EVENT":
                    return EventFragment.newInstance();
                case "VIEW_CPA":
                    return AgeRule.newInstance();
                case "VIEW_ONGOING":
                    return OngoingFragment.newInstance();
                case "VIEW_COMPLETE":
                    return CompleteFragment.newInstance();
                case "VIEW_HELP":
                    return HelpFragment.newInstance();
                default:
                    return null;
            }
        }

        /**
         * Returns the tag when it becomes current, and "" when the tag is empty or already
         * current. showView relies on that "" to skip click counting and history reloads.
         */
        public String showTab(String tag) {
            if (TextUtils.isEmpty(tag)) return "";
            if (tag.equals(this.currentTag)) return "";

            try {
                FragmentManager fm = this.activity.getSupportFragmentManager();
                Fragment currentFragment = null;
                // On the first call there is no current fragment to hide.
                if (!TextUtils.isEmpty(this.currentTag)) {
                    currentFragment = fm.findFragmentByTag(this.currentTag);
                }
                // A fragment already added under this tag is shown again instead of being created
                // a second time.
                Fragment fragment = fm.findFragmentByTag(tag);
                if (fragment != null) {
                    FragmentTransaction transaction = fm.beginTransaction();
                    if (currentFragment != null) {
                        transaction = transaction.hide(currentFragment);
                    }

                    // commitAllowingStateLoss lets the switch go through even after the activity's
                    // state has been saved, for example when showView runs from a network callback
                    // at the end of loading.
                    transaction.show(fragment)
                            .commitAllowingStateLoss();
                } else {
                    Fragment tempFragment = createFragment(tag);
                    if (tempFragment != null) {
                        // A sponsorship id passed in the extras goes to the first fragment
                        // created, with BUNDLE_DIRECT_DETAIL 0. Removing the extra afterwards
                        // keeps later fragments from getting it again.
                        if (this.activity.getIntent().getIntExtra("BUNDLE_SPONSORSHIP_ID", -1) != -1) {
                            // If the unit's config has neither RECOMMEND nor CPA, and also neither
                            // RECOMMEND nor CPS, an error dialog appears instead. The extra is
                            // then left in place, so the next created fragment repeats the check.
                            if (((AdvancedOfferwallActivity) this.activity).lacksRecommendAndCpa(this.activity)
                                    && ((AdvancedOfferwallActivity) this.activity).lacksRecommendAndCps(this.activity)) {
                                OfferwallDialogs.showSponsorshipInactiveError(this.activity);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("BUNDLE_SPONSORSHIP_ID", this.activity
                                        .getIntent().getIntExtra("BUNDLE_SPONSORSHIP_ID", -1));
                                bundle.putInt("BUNDLE_DIRECT_DETAIL", 0);
                                tempFragment.setArguments(bundle);
                                this.activity.getIntent().removeExtra("BUNDLE_SPONSORSHIP_ID");
                            }
                        } else if (this.activity.getIntent().getData() != null && "android.intent.action.VIEW"
                                .equals(this.activity.getIntent().getAction())) {
                            if (((AdvancedOfferwallActivity) this.activity).lacksRecommendAndCpa(this.activity)
                                    && ((AdvancedOfferwallActivity) this.activity).lacksRecommendAndCps(this.activity)) {
                                OfferwallDialogs.showSponsorshipInactiveError(this.activity);
                            } else {
                                Bundle bundle = new Bundle();
                                // For a VIEW link the last path segment is the sponsorship id. The
                                // path keeps its leading slash here, so "/x/u/5/42" splits to ["",
                                // "x", "u", "5", "42"] and 42 is passed. A segment that is not a
                                // number leaves the id out of the bundle.
                                String[] segments = this.activity.getIntent().getData().getPath().split("/");

                                try {
                                    bundle.putInt("BUNDLE_SPONSORSHIP_ID", Integer.parseInt(segments[segments.length - 1]));
                                } catch (Exception ignored) {
                                }
                                // BUNDLE_DIRECT_DETAIL is 2 for https links and 1 for any other
                                // scheme.
                                if ("https".equals(this.activity.getIntent().getData().getScheme())) {
                                    bundle.putInt("BUNDLE_DIRECT_DETAIL", 2);
                                } else {
                                    bundle.putInt("BUNDLE_DIRECT_DETAIL", 1);
                                }
                                tempFragment.setArguments(bundle);
                                // Clearing the data means only the first fragment created consumes
                                // the link.
                                this.activity.getIntent().setData(null);
                            }
                        }
                    }

                    // A newly created fragment is added under its tag, so findFragmentByTag finds
                    // it on the next switch.
                    FragmentTransaction transaction = fm.beginTransaction();
                    if (currentFragment != null) {
                        transaction = transaction.hide(currentFragment);
                    }

                    transaction.add(ResId.getId(this.activity, "layout_content"), tempFragment, tag)
                            .commitAllowingStateLoss();
                }
            } catch (Throwable th) {
                Logger2.error("error occurred in showOrCreate : " + th.toString());
            }

            // Runs even when the transaction above failed and was only logged, so a failed tag is
            // still recorded as current and returned.
            this.currentTag = tag;

            return tag;
        }
    }

    /**
     * Builds the two sub-menus, one for offer types and one for history, and toggles their
     * visibility so that one shows at a time; selectedMenu records which. Each item is a
     * SubMenuItemView whose tag is the view tag it opens.
     */
    private static class SubMenuController {
        private final AdvancedOfferwallActivity activity;
        private ViewGroup offerwallMenu;
        private ViewGroup historyMenu;
        private ViewGroup selectedMenu;

        /**
         * Looks up both menu containers in the current content view, so it must run after
         * setContentView in initViews.
         */
        public void buildMenu(List<OfferwallDefaultConfig> items) {
            this.offerwallMenu = (ViewGroup) this.activity.findViewById(ResId.getId(this.activity, "layout_offerwall_sub_menu"));

            // CPE and CPI share one menu item. Config names outside these cases get no item. A
            // null list, which finishLoading handles too, gives no items.
            for (OfferwallDefaultConfig config : items != null ? items : Collections.<OfferwallDefaultConfig>emptyList()) {
                String title;
                // Several configs can be marked default, which leaves more than one offerwall item
                // checked until finishLoading calls checkMenuItem.
                switch (config.getName()) {
                    case "CPS":
                        title = this.activity.getString(ResId.getStringId(this.activity, "nps_offerwall_sub_memu_purchase"));
                        addMenuItem(this.offerwallMenu, title, "VIEW_EVENT", config.getDefaultTab().booleanValue());
                        break;
                    case "RECOMMEND":
                        title = this.activity.getString(ResId.getStringId(this.activity, "nps_offerwall_sub_memu_recommend"));
                        addMenuItem(this.offerwallMenu, title, "VIEW_RECOMMEND", config.getDefaultTab().booleanValue());
                        break;
                    case "CPE":
                    case "CPI":
                        title = this.activity.getString(ResId.getStringId(this.activity, "nps_offerwall_sub_memu_simple"));
                        addMenuItem(this.offerwallMenu, title, "VIEW_CPI", config.getDefaultTab().booleanValue());
                        break;
                    case "CPA":
                        title = this.activity.getString(ResId.getStringId(this.activity, "nps_offerwall_sub_memu_action"));
                        addMenuItem(this.offerwallMenu, title, "VIEW_CPA", config.getDefaultTab().booleanValue());
                        break;
                }
            }

            // The history menu starts hidden (8 is GONE) with three fixed items and Ongoing
            // checked, so a switch to the history tab opens the ongoing view.
            this.historyMenu = (ViewGroup) this.activity.findViewById(ResId.getId(this.activity, "layout_history_sub_menu"));
            this.historyMenu.setVisibility(8);

            addMenuItem(this.historyMenu, this.activity.getString(ResId.getStringId(this.activity, "nps_offerwall_sub_memu_ongoing")), "VIEW_ONGOING", true);
            addMenuItem(this.historyMenu, this.activity.getString(ResId.getStringId(this.activity, "nps_offerwall_sub_memu_complete")), "VIEW_COMPLETE", false);
            addMenuItem(this.historyMenu, this.activity.getString(ResId.getStringId(this.activity, "nps_offerwall_sub_memu_help")), "VIEW_HELP", false);

            // Marks the offerwall menu as showing, which makes a later showOfferwallMenu call do
            // nothing.
            this.selectedMenu = this.offerwallMenu;
        }

        /**
         * Switches to the offerwall menu (0 is VISIBLE, 8 is GONE) and re-opens the view of its
         * checked item, so the user returns to the type they left. Does nothing when the offerwall
         * menu is already selected.
         */
        public void showOfferwallMenu() {
            if (this.selectedMenu != this.offerwallMenu) {
                this.offerwallMenu.setVisibility(0);
                this.historyMenu.setVisibility(8);

                // Each checked item gets showView; showView counts a click only when the view
                // actually changes.
                for (int i = 0; i < this.offerwallMenu.getChildCount(); i++) {
                    View child = this.offerwallMenu.getChildAt(i);
                    if (((SubMenuItemView) child).getCheck()) {
                        this.activity.showView((String) child.getTag());
                    }
                }

                this.selectedMenu = this.offerwallMenu;
            }
        }

        /**
         * Mirror of showOfferwallMenu for the history menu: it re-opens the checked history view
         * and does nothing if history is already selected.
         */
        public void showHistoryMenu() {
            if (this.selectedMenu != this.historyMenu) {
                this.offerwallMenu.setVisibility(8);
                this.historyMenu.setVisibility(0);

                for (int i = 0; i < this.historyMenu.getChildCount(); i++) {
                    View child = this.historyMenu.getChildAt(i);
                    if (((SubMenuItemView) child).getCheck()) {
                        this.activity.showView((String) child.getTag());
                    }
                }

                this.selectedMenu = this.historyMenu;
            }
        }

        /**
         * Shows the menu the tag belongs to, checks only the matching item and opens its view. A
         * tag outside both groups changes nothing. A tag with no item in its menu unchecks every
         * item there and opens nothing.
         */
        public void selectMenu(String tag) {
            switch (tag) {
                case "VIEW_CPA":
                case "VIEW_CPI":
                case "VIEW_EVENT":
                case "VIEW_RECOMMEND":
                    if (this.selectedMenu != this.offerwallMenu) {
                        this.offerwallMenu.setVisibility(0);
                        this.historyMenu.setVisibility(8);
                        this.selectedMenu = this.offerwallMenu;
                    }
                    for (int i = 0; i < this.offerwallMenu.getChildCount(); i++) {
                        SubMenuItemView menuItem = (SubMenuItemView) this.offerwallMenu.getChildAt(i);
                        if (tag.equals(menuItem.getTag())) {
                            menuItem.setCheck(true);
                            this.activity.showView(tag);
                            continue;
                        }
                        menuItem.setCheck(false);
                    }
                    return;

                case "VIEW_COMPLETE":
                case "VIEW_ONGOING":
                case "VIEW_HELP":
                    if (this.selectedMenu != this.historyMenu) {
                        this.historyMenu.setVisibility(0);
                        this.offerwallMenu.setVisibility(8);
                        this.selectedMenu = this.historyMenu;
                    }
                    for (int i = 0; i < this.historyMenu.getChildCount(); i++) {
                        SubMenuItemView menuItem = (SubMenuItemView) this.historyMenu.getChildAt(i);
                        if (tag.equals(menuItem.getTag())) {
                            menuItem.setCheck(true);
                            this.activity.showView(tag);
                            continue;
                        }
                        menuItem.setCheck(false);
                    }
                    break;
            }
        }

        /**
         * LayoutParams(-1, -1) is MATCH_PARENT in both directions; the equal weight of 1 on every
         * item gives each one an equal share of the row.
         */
        private void addMenuItem(ViewGroup root, String title, String tag, boolean checked) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -1);
            param.weight = 1.0F;

            SubMenuItemView menuItem = new SubMenuItemView(this.activity);
            menuItem.setTitle(title);
            menuItem.setTag(tag);
            menuItem.setLayoutParams(param);
            menuItem.setCheck(checked);
            // Clicks go to the activity's onClick, which reads the tag set above.
            menuItem.setOnClickListener(this.activity);

            root.addView(menuItem);
        }

        public SubMenuController(AdvancedOfferwallActivity activity) {
            this.activity = activity;
        }

        /**
         * Checks only the item whose tag matches and unchecks the rest, in the offerwall menu
         * alone; finishLoading uses it to leave a single default checked.
         */
        private void checkMenuItem(String tag) {
            for (int i = 0; i < this.offerwallMenu.getChildCount(); i++) {
                SubMenuItemView menuItem = (SubMenuItemView) this.offerwallMenu.getChildAt(i);
                menuItem.setCheck(tag.equals(menuItem.getTag()));
            }
        }

        /**
         * Checks the clicked item and unchecks its siblings in the same parent. A view that is not
         * a SubMenuItemView is ignored.
         */
        private void checkMenuView(View view) {
            if (view instanceof SubMenuItemView) {
                ViewGroup parent = (ViewGroup) view.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    SubMenuItemView menuItem = (SubMenuItemView) parent.getChildAt(i);
                    menuItem.setCheck((menuItem == view));
                }
            }
        }
    }

    /**
     * Keeps one stored counter per view, raised each time showView makes that view current. All
     * seven are sent as one analytics event when the tracker is created and again when the
     * activity is destroyed.
     */
    private static class ClickTracker {
        private final Activity activity;

        public ClickTracker(Activity activity) {
            this.activity = activity;
            // Sends counts already stored under the keys. refererTab is still "" at this point, so
            // no refererTab key goes out.
            sendClickStats(((AdvancedOfferwallActivity) activity).getRefererTab());
        }

        /**
         * Sends only when at least one counter is non-zero, then zeroes all seven. For example,
         * recommend 2 and install 1 give a total of 3, so the event carries freeChargingStation1 =
         * 2, freeChargingStation2 = 1 and zeros for the rest, after which every key is reset to 0.
         */
        public void sendClickStats(String refererTab) {
            try {
                long click_recommend = Utils.loadLong(this.activity, "SHARED_CLICK_RECOMMEND");
                long click_install = Utils.loadLong(this.activity, "SHARED_CLICK_INSTALL");
                long click_cpa = Utils.loadLong(this.activity, "SHARED_CLICK_CPA");
                long click_cps = Utils.loadLong(this.activity, "SHARED_CLICK_CPS");

                long click_ongoing = Utils.loadLong(this.activity, "SHARED_CLICK_ONGOING");
                long click_complete = Utils.loadLong(this.activity, "SHARED_CLICK_COMPLETE");
                long click_help = Utils.loadLong(this.activity, "SHARED_CLICK_HELP");

                long totalCount = click_recommend + click_install + click_cpa + click_cps + click_ongoing + click_complete + click_help;

                if (totalCount != 0L) {
                    Bundle bundle = new Bundle();
                    // The event carries the encoded user id and the static unit id alongside the
                    // seven counts.
                    bundle.putString("userId", DraririaManager.getInstance().getEncodedUserId());
                    bundle.putString("unitId", AdvancedOfferwallActivity.getUnitId());
                    bundle.putLong("freeChargingStation1", click_recommend);
                    bundle.putLong("freeChargingStation2", click_install);
                    bundle.putLong("freeChargingStation3", click_cpa);
                    bundle.putLong("freeChargingStation4", click_cps);
                    bundle.putLong("participationList1", click_ongoing);
                    bundle.putLong("participationList2", click_complete);
                    bundle.putLong("participationList3", click_help);

                    if (refererTab != null && !refererTab.equals("")) {
                        bundle.putString("refererTab", refererTab);
                    }
                    Analytics.getInstance().logEvent("offerwallTabClick", bundle);
                    // The counters are reset only after logEvent returns. If anything above
                    // throws, the catch leaves them untouched, so they go out with the next send.
                    Utils.saveLong(this.activity, "SHARED_CLICK_RECOMMEND", 0L);
                    Utils.saveLong(this.activity, "SHARED_CLICK_INSTALL", 0L);
                    Utils.saveLong(this.activity, "SHARED_CLICK_CPA", 0L);
                    Utils.saveLong(this.activity, "SHARED_CLICK_CPS", 0L);
                    Utils.saveLong(this.activity, "SHARED_CLICK_ONGOING", 0L);
                    Utils.saveLong(this.activity, "SHARED_CLICK_COMPLETE", 0L);
                    Utils.saveLong(this.activity, "SHARED_CLICK_HELP", 0L);
                }
            } catch (Throwable ignored) {
            }
        }

        /**
         * Read, add one, write back under the same key; each count method below follows this
         * pattern for its own key.
         */
        public void countInstallClick() {
            long count = Utils.loadLong(this.activity, "SHARED_CLICK_INSTALL") + 1L;
            Utils.saveLong(this.activity, "SHARED_CLICK_INSTALL", count);
        }

        public void countCpaClick() {
            long count = Utils.loadLong(this.activity, "SHARED_CLICK_CPA") + 1L;
            Utils.saveLong(this.activity, "SHARED_CLICK_CPA", count);
        }

        public void countCpsClick() {
            long count = Utils.loadLong(this.activity, "SHARED_CLICK_CPS") + 1L;
            Utils.saveLong(this.activity, "SHARED_CLICK_CPS", count);
        }

        public void countOngoingClick() {
            long count = Utils.loadLong(this.activity, "SHARED_CLICK_ONGOING") + 1L;
            Utils.saveLong(this.activity, "SHARED_CLICK_ONGOING", count);
        }

        public void countCompleteClick() {
            long count = Utils.loadLong(this.activity, "SHARED_CLICK_COMPLETE") + 1L;
            Utils.saveLong(this.activity, "SHARED_CLICK_COMPLETE", count);
        }

        public void countHelpClick() {
            long count = Utils.loadLong(this.activity, "SHARED_CLICK_HELP") + 1L;
            Utils.saveLong(this.activity, "SHARED_CLICK_HELP", count);
        }

        public void countRecommendClick() {
            long count = Utils.loadLong(this.activity, "SHARED_CLICK_RECOMMEND") + 1L;
            Utils.saveLong(this.activity, "SHARED_CLICK_RECOMMEND", count);
        }
    }

    /**
     * Null until the intent extra or loadUnitInfo supplies it.
     */
    public OfferwallUnitInfo getUnitInfo() {
        return this.unitInfo;
    }

    /**
     * Has two start paths. A VIEW intent with data fetches unit info first and builds the screen
     * in that callback. Any other intent takes unit info, unit id and excluded types from extras
     * and builds the screen at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Finishes at once when DraririaManager reports no activity.
        if (!DraririaManager.getInstance().hasActivity()) {
            finish();
            return;
        }
        // Set before any load starts, so the callbacks accept their responses.
        this.active = true;

        this.fragmentSwitcher = new FragmentSwitcher(this);

        this.subMenu = new SubMenuController(this);

        this.clickTracker = new ClickTracker(this);

        Uri data = getIntent().getData();
        if ("android.intent.action.VIEW".equals(getIntent().getAction()) && data != null) {
            // parseIntentUri sets unitId and both type lists, which loadUnitInfo and the later
            // loaders read.
            parseIntentUri(data);

            loadUnitInfo();

            // Checks only that the last path segment is a number: "/x/u/5/42" passes and
            // "/x/u/5/abc" shows the inactive-sponsorship dialog. The parsed value is discarded,
            // and showTab parses it again when it creates the first fragment.
            try {
                String path = data.getPath().replaceFirst("/", "");
                String[] segments = path.split("/");
                Integer.parseInt(segments[segments.length - 1]);
            } catch (Exception ignored) {
                OfferwallDialogs.showSponsorshipInactiveError(this);
            }
            // Returns without building views; loadUnitInfo's success callback does that.
            return;
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Reads unitInfo and unitId from the extras. Each excluded type adds its bare name to
            // adTypes and its "SP_" form to sponsorshipTypes.
            this.unitInfo = (OfferwallUnitInfo) getIntent().getSerializableExtra("BUNDLE_OFFERWALL_UNIT_INFO");
            unitId = getIntent().getStringExtra("BUNDLE_UNIT_ID");

            ArrayList<String> excludeAdTypeList = (ArrayList<String>) getIntent().getSerializableExtra("BUNDLE_EXCLUDE_AD_TYPE_LIST");
            for (String adType : excludeAdTypeList) {
                this.sponsorshipTypes.add("SP_" + adType);
                this.adTypes.add(adType);
            }
        }
        // An empty or missing unit id ends the activity before any view or request is made.
        if (TextUtils.isEmpty(unitId)) {
            finish();
            return;
        }

        // initViews needs unitInfo from the extras, and resetAndLoad needs loadingLayout from
        // initViews, so these calls keep this order.
        initViews();

        resetAndLoad();

        applyStatusBarColor(this);
    }

    /**
     * Skips the superclass as well, so nothing is written to the bundle, and onCreate rebuilds
     * from the intent and the network.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {}

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {}

    /**
     * Clears active first so pending callbacks stop, then sends the counts gathered during this
     * visit together with the last shown tag.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        this.active = false;

        if (this.clickTracker != null) {
            this.clickTracker.sendClickStats(getRefererTab());
        }
    }

    /**
     * Instead of reusing this instance, it finishes it and starts a fresh one with the new intent,
     * so onCreate runs the full start path again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        finish();
        startActivity(intent);
    }

    @TargetApi(21)
    private void applyStatusBarColor(Activity activity) {
        Window window = activity.getWindow();
        // Integer.MIN_VALUE is the top flag bit, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the
        // window needs for setStatusBarColor to take effect; both are available from API 21.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ThemeHelper.getMainColor(this));
    }

    /**
     * Switches the tab look and the sub-menu together; any tag other than the two tab tags does
     * nothing.
     */
    private void selectTab(String tag) {
        if (tag.equals("TAG_TAB_OFFERWALL")) {
            showOfferwallTab();
            this.subMenu.showOfferwallMenu();
        } else if (tag.equals("TAG_TAB_HISTORY")) {
            showHistoryTab();
            this.subMenu.showHistoryMenu();
        }
    }

    /**
     * Collapses any number of pending requests into one reload: after three requestHistoryRefresh
     * calls it loads once and resets the count to 0.
     */
    private void refreshHistoryIfRequested() {
        if (historyRequests > 0) {
            loadUserHistory();
        }
        historyRequests = 0;
    }

    /**
     * Each of the three initial loaders calls this once, on success or failure. Only the call that
     * brings pendingLoads to 0 builds the lists and picks the default view, and only while the
     * activity is still active.
     */
    private void finishLoading() {
        this.pendingLoads--;

        if (this.pendingLoads != 0) {
            return;
        }

        if (!this.active) {
            return;
        }

        String defaultTab = "";

        // The offerwall menu is already selected after buildMenu, so this only updates the tab
        // icons and title colors.
        selectTab("TAG_TAB_OFFERWALL");

        // Must follow resetAndLoad's clearing of the lists: it only appends, so a second run
        // without clearing would duplicate every item.
        buildOfferwallLists();

        // Reads getDefaultTab as a Boolean, and the first config with true decides the default
        // tab.
        if (getUnitInfo().getOfferwallDefaultConfig() != null) {
            for (OfferwallDefaultConfig conf : getUnitInfo().getOfferwallDefaultConfig()) {
                if (conf.getDefaultTab().booleanValue()) {
                    defaultTab = conf.getName() + "Tab";
                    break;
                }
            }
        } else {
            // With no config the recommend view is shown here and again by the default case below.
            // The second showTab call returns "", so the click is counted once.
            showView("VIEW_RECOMMEND");
        }

        // The default tab comes from the first config marked default, as name plus "Tab". For
        // example, "CPE" or "CPI" gives "CPETab" or "CPITab", which open VIEW_CPI. Any other name,
        // including RECOMMEND, falls to the recommend view.
        switch (defaultTab) {
            case "CPATab":
                this.subMenu.checkMenuItem("VIEW_CPA");
                showView("VIEW_CPA");
                break;
            case "CPETab":
            case "CPITab":
                this.subMenu.checkMenuItem("VIEW_CPI");
                showView("VIEW_CPI");
                break;
            case "CPSTab":
                this.subMenu.checkMenuItem("VIEW_EVENT");
                showView("VIEW_EVENT");
                break;
            default:
                this.subMenu.checkMenuItem("VIEW_RECOMMEND");
                showView("VIEW_RECOMMEND");
                break;
        }

        // Fragments already added are refreshed so they re-read the lists just built.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof BaseOfferwallFragment) {
                    ((BaseOfferwallFragment) fragment).refresh();
                }
            }
        }

        // The loading overlay stays up until all three loads have reported.
        this.loadingLayout.setVisibility(8);
    }

    /**
     * Fetches the unit's settings for a VIEW link. An inactive unit, a family-policy refusal, an
     * unsuccessful response or a null body each end in an error dialog, and nothing is built.
     */
    private void loadUnitInfo() {
        String fullUserId = DraririaManager.getInstance().getEncodedFullUserId(unitId);
        Executor<OfferwallUnitInfo> executor = NetworkClient.getApi().getOfferwallUnitInfo(unitId, DraririaManager.getInstance().getChildYN(), fullUserId);

        NetworkClient.getDispatcher().enqueue(executor, new Callback<OfferwallUnitInfo>() {
            @Override
            public void onFailure(Executor<OfferwallUnitInfo> executor, Throwable error) {
                OfferwallDialogs.showDraririaError(AdvancedOfferwallActivity.this, DraririaError.NETWORK_ERROR);
                Logger2.debug("유닛 정보 받아오기 실패 - " + DraririaError.NETWORK_ERROR);
            }

            @Override
            public void onResponse(Executor<OfferwallUnitInfo> executor, Response<OfferwallUnitInfo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (!response.body().isUnitActive()) {
                        OfferwallDialogs.showDraririaError(AdvancedOfferwallActivity.this, DraririaError.SERVER_SETTING_ERROR);
                        Logger2.debug("유닛 정보 받아오기 실패 - " + DraririaError.SERVER_SETTING_ERROR);
                        return;
                    }
                    if (!response.body().isAllowedFamilyPolicy()) {
                        OfferwallDialogs.showDraririaError(AdvancedOfferwallActivity.this, DraririaError.GOOGLE_FAMILY_ERROR);
                        Logger2.debug("유닛 정보 받아오기 실패 - " + DraririaError.GOOGLE_FAMILY_ERROR);
                        return;
                    }

                    AdvancedOfferwallActivity.this.unitInfo = response.body();

                    DraririaManager.getInstance().setExtraId(AdvancedOfferwallActivity.this.unitInfo.getGuid());

                    // The theme type is set before initViews, so the colors it reads from
                    // ThemeHelper follow this unit's theme.
                    ThemeHelper.setThemeType(AdvancedOfferwallActivity.this.unitInfo.getApiOfferwallThemeType());

                    Logger2.debug("getOfferwallUnitInfo() => onResponse: offerwallUnitInfo =" + AdvancedOfferwallActivity.this.unitInfo);

                    Bundle bundle = new Bundle();
                    bundle.putString("userId", DraririaManager.getInstance().getEncodedUserId());
                    bundle.putString("unitId", AdvancedOfferwallActivity.unitId);

                    Analytics.getInstance().logEvent("offerwallView", bundle);

                    // unitId came from the link path; an empty one ends the activity after the
                    // view event is logged.
                    if (TextUtils.isEmpty(AdvancedOfferwallActivity.unitId)) {
                        AdvancedOfferwallActivity.this.finish();
                        return;
                    }
                    // Same order as the extras path in onCreate: views first, then loads, then the
                    // status bar color.
                    AdvancedOfferwallActivity.this.initViews();
                    AdvancedOfferwallActivity.this.resetAndLoad();
                    AdvancedOfferwallActivity.this.applyStatusBarColor(AdvancedOfferwallActivity.this);
                    return;
                }

                OfferwallDialogs.showDraririaError(AdvancedOfferwallActivity.this, DraririaError.INTERNAL_ERROR);
                Logger2.debug("유닛 정보 받아오기 실패 - " + DraririaError.INTERNAL_ERROR);
            }
        });
    }

    /**
     * View tags open their view and check the clicked item, and the history tab also runs any
     * pending history refresh. An empty or unknown tag does nothing.
     */
    @Override
    public void onClick(View view) {
        String tag = (String) view.getTag();

        if (TextUtils.isEmpty(tag)) {
            return;
        }
        switch (tag) {
            case "VIEW_CPA":
            case "VIEW_CPI":
            case "VIEW_EVENT":
            case "VIEW_RECOMMEND":
            case "VIEW_HELP":
            case "VIEW_ONGOING":
            case "VIEW_COMPLETE":
                this.subMenu.checkMenuView(view);

                showView(tag);
                break;
            case "TAG_CLOSE":
                finish();
                break;
            case "TAG_TAB_HISTORY":
                selectTab(tag);
                refreshHistoryIfRequested();
                break;
            case "TAG_TAB_OFFERWALL":
                selectTab(tag);
                break;
        }
    }

    // the third path segment is a bit mask of ad types: CPS, CPI, CPE, CPA
    private void parseIntentUri(Uri uri) {
        String path = uri.getPath().replaceFirst("/", "");
        String[] segments = path.split("/");

        // The leading slash was stripped above, so "/x/u/5" splits to ["x", "u", "5"]. Segment 1
        // is the unit id and segment 2 the type mask. A path without a unit id gives "".
        unitId = segments.length > 1 ? segments[1] : "";

        ArrayList<String> enableTypeList = new ArrayList<>();

        try {
            int adBinaryType = Integer.parseInt(segments[2]);
            // Formats the binary digits as a four-digit decimal, so each position reads as one
            // flag. For 5, toBinaryString gives "101", parsed as 101 and padded to "0101", so CPI
            // and CPA are added. A value that can't be parsed, or a missing segment, leaves the
            // list empty.
            String typeString = String.format(Locale.ENGLISH, "%04d", new Object[] { Integer.valueOf(Integer.parseInt(Integer.toBinaryString(adBinaryType))) });
            if (typeString.charAt(0) == '1')
                enableTypeList.add("CPS");
            if (typeString.charAt(1) == '1')
                enableTypeList.add("CPI");
            if (typeString.charAt(2) == '1')
                enableTypeList.add("CPE");
            if (typeString.charAt(3) == '1')
                enableTypeList.add("CPA");
        } catch (Exception ignored) {
        }

        // Appends rather than replaces, so these add to anything already in the two lists.
        this.adTypes.addAll(enableTypeList);
        for (String adType : enableTypeList) {
            this.sponsorshipTypes.add("SP_" + adType);
        }
    }

    /**
     * True only when the unit has a config list with neither a RECOMMEND nor a CPS entry; a null
     * list gives false. unitInfo must already be set.
     */
    public boolean lacksRecommendAndCps(Activity activity) {
        List<OfferwallDefaultConfig> configs = ((AdvancedOfferwallActivity) activity).getUnitInfo()
                .getOfferwallDefaultConfig();
        if (configs != null) {
            boolean noCps = true;
            boolean noRecommend = true;
            for (OfferwallDefaultConfig config : configs) {
                if (config.getName().equals("RECOMMEND")) {
                    noRecommend = false;
                }
                if (config.getName().equals("CPS")) {
                    noCps = false;
                }
            }
            if (noCps && noRecommend) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the unit has a config list with neither a RECOMMEND nor a CPA entry; a null
     * list gives false.
     */
    public boolean lacksRecommendAndCpa(Activity activity) {
        List<OfferwallDefaultConfig> configs = ((AdvancedOfferwallActivity) activity).getUnitInfo()
                .getOfferwallDefaultConfig();
        if (configs != null) {
            boolean noCpa = true;
            boolean noRecommend = true;
            for (OfferwallDefaultConfig config : configs) {
                if (config.getName().equals("RECOMMEND")) {
                    noRecommend = false;
                }
                if (config.getName().equals("CPA")) {
                    noCpa = false;
                }
            }
            if (noCpa && noRecommend) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up a sponsorship by item id. It first checks recommend sponsorships that are not
     * hidden big banners, skipping SP_CPS ones when CPS is in adTypes. It then checks the wrapped
     * items of the CPS, CPA, CPE and CPI lists in that order, skipping each list whose type is in
     * adTypes. Returns the first match or null.
     */
    public SponsorshipItem findSponsorshipItem(int itemId) {
        boolean cpsExcluded = getAdTypes().contains("CPS");
        for (SponsorshipItem item : getRecommendSponsorships()) {
            if (!item.isHideBigBanner() && (!item.getAdType().equals("SP_CPS") || !cpsExcluded) && item.getItemId() == itemId) {
                return item;
            }
        }
        if (!getAdTypes().contains("CPS")) {
            // Each list is scanned through a copy, and entries without a wrapped sponsorship are
            // passed over.
            for (OfferwallItem item : new ArrayList<>(getCpsItems())) {
                if (item.getSponsorshipItem() != null && item.getSponsorshipItem().getItemId() == itemId) {
                    return item.getSponsorshipItem();
                }
            }
        }
        if (!getAdTypes().contains("CPA")) {
            for (OfferwallItem item : new ArrayList<>(getCpaItems())) {
                if (item.getSponsorshipItem() != null && item.getSponsorshipItem().getItemId() == itemId) {
                    return item.getSponsorshipItem();
                }
            }
        }
        if (!getAdTypes().contains("CPE")) {
            for (OfferwallItem item : new ArrayList<>(getCpeItems())) {
                if (item.getSponsorshipItem() != null && item.getSponsorshipItem().getItemId() == itemId) {
                    return item.getSponsorshipItem();
                }
            }
        }
        if (!getAdTypes().contains("CPI")) {
            for (OfferwallItem item : new ArrayList<>(getCpiItems())) {
                if (item.getSponsorshipItem() != null && item.getSponsorshipItem().getItemId() == itemId) {
                    return item.getSponsorshipItem();
                }
            }
        }
        return null;
    }

    /**
     * Inflates the layout and wires the tab and close views. It must run after unitInfo is set,
     * because the sub-menu is built from its config.
     */
    private void initViews() {
        setContentView(ResId.getLayoutId(getApplication(), "nps_activity_advanced_offerwall"));

        this.loadingLayout = findViewById(ResId.getId(this, "layout_loading"));

        findViewById(ResId.getId(this, "layout_main_menu")).setBackgroundColor(
                ThemeHelper.getMainColor(this));

        ((TextView) findViewById(ResId.getId(this, "tv_offerwall_menu")))
                .setTextColor(ThemeHelper.getColor(this, "_title_color"));
        ((TextView) findViewById(ResId.getId(this, "tv_history_menu")))
                .setTextColor(ThemeHelper.getColor(this, "_title_color"));

        this.offerwallTab = findViewById(ResId.getId(this, "layout_offerwall"));
        this.offerwallTab.setTag("TAG_TAB_OFFERWALL");
        this.offerwallTab.setOnClickListener(this);
        this.historyTab = findViewById(ResId.getId(this, "layout_history"));
        this.historyTab.setTag("TAG_TAB_HISTORY");
        this.historyTab.setOnClickListener(this);

        View closeButton = findViewById(ResId.getId(this, "iv_close"));
        closeButton.setTag("TAG_CLOSE");
        closeButton.setOnClickListener(this);

        // Both the main close button and the one on the loading overlay carry TAG_CLOSE, so the
        // user can close the screen during a load.
        closeButton = findViewById(ResId.getId(this, "iv_loading_close"));
        closeButton.setTag("TAG_CLOSE");
        closeButton.setOnClickListener(this);

        this.subMenu.buildMenu(this.unitInfo.getOfferwallDefaultConfig());
    }

    /**
     * Joins the type list into the request parameter: ["SP_CPI", "SP_CPA"] becomes "[SP_CPI,
     * SP_CPA]" and then "SP_CPI, SP_CPA". An empty list sends "".
     */
    private void loadSponsorships(List<String> sponsorshipTypes) {
        String loadSposorshipJson = Arrays.toString(sponsorshipTypes.toArray()).replace("[", "").replace("]", "");

        String encodedUserId = DraririaManager.getInstance().getEncodedFullUserId(unitId);
        Executor<Sponsorship> executor = NetworkClient.getApi().getSponsorshipList(encodedUserId, loadSposorshipJson);

        NetworkClient.getDispatcher().enqueue(executor, new Callback<Sponsorship>() {
            @Override
            public void onResponse(Executor<Sponsorship> executor, Response<Sponsorship> response) {
                if (!AdvancedOfferwallActivity.this.active)
                    return;
                if (response.isSuccessful()) {
                    AdvancedOfferwallActivity.this.sponsorship = response.body();

                    if (AdvancedOfferwallActivity.this.sponsorship != null && AdvancedOfferwallActivity.this.sponsorship.getItems() != null) {
                        List<SponsorshipItem> rawListSponsorship = new ArrayList<>();

                        for (SponsorshipItem item : AdvancedOfferwallActivity.this.sponsorship.getItems()) {
                            // In debug mode the advertiser name gets the ad type in braces, for
                            // example "Name{SP_CPA}", so the type is visible on screen.
                            if (DeviceInfo.isDebugMode()) {
                                item.setAdvertiserName(item.getAdvertiserName() + "{" + item.getAdType() + "}");
                            }
                            // Keeps only items whose type is a sponsorship type; items with a null
                            // type are dropped.
                            if (item.getAdType() != null && AdType.isSponsorship(item.getAdType()))
                                rawListSponsorship.add(item);
                        }
                        Logger2.debug("rawListSponsorship : " + rawListSponsorship.size());
                        AdvancedOfferwallActivity.this.sponsorship.setItems(rawListSponsorship);
                    }
                }
                // Runs for every active response, successful or not, so the pending count still
                // reaches zero.
                AdvancedOfferwallActivity.this.finishLoading();
            }

            @Override
            public void onFailure(Executor<Sponsorship> executor, Throwable error) {
                if (!AdvancedOfferwallActivity.this.active)
                    return;
                AdvancedOfferwallActivity.this.finishLoading();
            }
        });
    }

    /**
     * Same flow as loadSponsorships, but it sends the bare adTypes and keeps only offerwall ad
     * types.
     */
    private void loadOfferwalls(List<String> sponsorshipTypes) {
        String loadOfferwallJson = Arrays.toString(sponsorshipTypes.toArray()).replace("[", "").replace("]", "");

        String encodedUserId = DraririaManager.getInstance().getEncodedFullUserId(unitId);
        Executor<OfferwallInfo> executor = NetworkClient.getApi().getOfferwallList(encodedUserId, loadOfferwallJson);

        NetworkClient.getDispatcher().enqueue(executor, new Callback<OfferwallInfo>() {
            @Override
            public void onResponse(Executor<OfferwallInfo> executor, Response<OfferwallInfo> response) {
                if (!AdvancedOfferwallActivity.this.active)
                    return;
                if (response.isSuccessful()) {
                    AdvancedOfferwallActivity.this.offerwallInfo = response.body();

                    if (AdvancedOfferwallActivity.this.offerwallInfo != null && AdvancedOfferwallActivity.this.offerwallInfo.getCampaignList() != null) {
                        List<OfferwallItem> rawListOfferwall = new ArrayList<>();

                        for (OfferwallItem item : AdvancedOfferwallActivity.this.offerwallInfo.getCampaignList()) {
                            if (DeviceInfo.isDebugMode()) {
                                int sponsorshipId;
                                if (item.getSponsorshipItem() != null) {
                                    sponsorshipId = item.getSponsorshipItem().getItemId();
                                } else {
                                    sponsorshipId = -1;
                                }
                                // Debug titles list the ad type, group id, campaign key, wrapped
                                // sponsorship id (-1 when there is none), network and rejoin flag.
                                String debugTitle = item.getTitle() + "{" + item.getAdType() + ", " + item.getGroupId() + ", " + item.getCampaignKey() + ", " + sponsorshipId + ", " + item.getNetwork() + ", " + item.isRejoinable() + "}";

                                if (item.isTopPlace())
                                    debugTitle = debugTitle + "-isTop";
                                item.setTitle(debugTitle);
                            }
                            if (item.getAdType() != null && AdType.isOfferwall(item.getAdType()))
                                rawListOfferwall.add(item);
                        }
                        Logger2.debug("rawListOfferwall : " + rawListOfferwall.size());
                        AdvancedOfferwallActivity.this.offerwallInfo.setCampaignList(rawListOfferwall);
                    }
                }

                AdvancedOfferwallActivity.this.finishLoading();
            }

            @Override
            public void onFailure(Executor<OfferwallInfo> executor, Throwable error) {
                if (!AdvancedOfferwallActivity.this.active)
                    return;
                AdvancedOfferwallActivity.this.finishLoading();
            }
        });
    }

    /**
     * Gives the history tab the active look: history gets its normal icon and title color, while
     * offerwall gets the reversed icon and the disabled title color.
     */
    private void showHistoryTab() {
        findViewById(ResId.getId(this, "view_offerwall")).setBackgroundResource(
                ThemeHelper.getDrawableId(this, "_ic_offerwall_reverse"));

        findViewById(ResId.getId(this, "view_history")).setBackgroundResource(
                ThemeHelper.getDrawableId(this, "_ic_history"));

        ((TextView) findViewById(ResId.getId(this, "tv_offerwall_menu")))
                .setTextColor(ThemeHelper.getColor(this, "_title_disable_color"));

        ((TextView) findViewById(ResId.getId(this, "tv_history_menu")))
                .setTextColor(ThemeHelper.getColor(this, "_title_color"));
    }

    /**
     * Reverse of showHistoryTab: offerwall gets the active icon and title color.
     */
    private void showOfferwallTab() {
        findViewById(ResId.getId(this, "view_offerwall")).setBackgroundResource(
                ThemeHelper.getDrawableId(this, "_ic_offerwall"));

        findViewById(ResId.getId(this, "view_history")).setBackgroundResource(
                ThemeHelper.getDrawableId(this, "_ic_history_reverse"));

        ((TextView) findViewById(ResId.getId(this, "tv_offerwall_menu")))
                .setTextColor(ThemeHelper.getColor(this, "_title_color"));

        ((TextView) findViewById(ResId.getId(this, "tv_history_menu")))
                .setTextColor(ThemeHelper.getColor(this, "_title_disable_color"));
    }

    /**
     * Merges the three responses into the view lists. Sponsorships go into two maps keyed by item
     * id, one for the recommend view and one for the CPA and CPS lists, and campaigns go into one
     * map keyed by group id. Attended and completed history then removes entries from these maps
     * before the lists are filled.
     */
    private void buildOfferwallLists() {
        // A history list is replaced only when the response has it; otherwise the list cleared by
        // resetAndLoad stays empty.
        if (this.userHistory != null) {
            if (this.userHistory.getAttendOfferwallList() != null) {
                this.attendedCampaigns = this.userHistory.getAttendOfferwallList();
            }
            if (this.userHistory.getDoneOfferwallList() != null) {
                this.doneCampaigns = this.userHistory.getDoneOfferwallList();
            }
        }

        Map<Integer, SponsorshipItem> tempSponsorshipMapForRecommend = new HashMap<>();
        Map<Integer, SponsorshipItem> tempSponsorshipMapForEtc = new HashMap<>();

        Map<Integer, OfferwallItem> tempOfferwallMap = new HashMap<>();

        if (this.sponsorship != null && this.sponsorship.getItems() != null) {
            for (SponsorshipItem item : this.sponsorship.getItems()) {
                // When two items share an id, each map keeps only the later one.
                tempSponsorshipMapForRecommend.put(Integer.valueOf(item.getItemId()), item);
                tempSponsorshipMapForEtc.put(Integer.valueOf(item.getItemId()), item);
            }
        }

        Logger2.debug("tempSponsorshipMapForRecommend : " + tempSponsorshipMapForRecommend.size());
        Logger2.debug("tempSponsorshipMapForEtc : " + tempSponsorshipMapForEtc.size());

        if (this.offerwallInfo != null && this.offerwallInfo.getCampaignList() != null) {
            for (OfferwallItem item : this.offerwallInfo.getCampaignList()) {
                // Campaigns are keyed by group id, so a later campaign in the same group replaces
                // an earlier one.
                tempOfferwallMap.put(Integer.valueOf(item.getGroupId()), item);
            }
        }
        Logger2.debug("tempOfferwallMap : " + tempOfferwallMap.size());

        // Attended pass. A sponsorship entry is marked with valid status 0 if that sponsorship is
        // still offered. It is dropped from the CPA/CPS map when it can't be re-attended, but it
        // stays in the recommend map.
        for (CampaignDone item : this.attendedCampaigns) {
            if (item.getSponsorshipItem() != null) {
                if (tempSponsorshipMapForRecommend.containsKey(Integer.valueOf(item.getSponsorshipItem().getItemId()))) {
                    item.setValidStatus(0);
                }

                SponsorshipItem itemSponsorship = tempSponsorshipMapForEtc.get(Integer.valueOf(item.getSponsorshipItem().getItemId()));
                if (itemSponsorship != null && !itemSponsorship.isReAttendAvailable()) {
                    tempSponsorshipMapForEtc.remove(Integer.valueOf(item.getSponsorshipItem().getItemId()));
                }
                continue;
            }
            // Campaign entries without a wrapped sponsorship are matched by group id. One that is
            // still offered is marked 0 and dropped unless it is rejoinable.
            OfferwallItem itemOffer = tempOfferwallMap.get(Integer.valueOf(item.getGroupId()));
            if (itemOffer != null) {
                item.setValidStatus(0);

                if (!itemOffer.isRejoinable()) {
                    tempOfferwallMap.remove(Integer.valueOf(item.getGroupId()));
                }
            }
        }

        Logger2.debug("참여중인 리스트 제거후 tempSponsorshipMapForRecommend : " + tempSponsorshipMapForRecommend.size());
        Logger2.debug("참여중인 리스트 제거후 tempSponsorshipMapForEtc : " + tempSponsorshipMapForEtc.size());
        Logger2.debug("참여중인 리스트 제거후 tempOfferwallMap : " + tempOfferwallMap.size());

        // Collects the ids of completed sponsorships that allow re-attending, so another
        // completion of the same id can't remove it below.
        Map<Integer, SponsorshipItem> tempReAttendableSponsorshipList = new HashMap<>();
        for (CampaignDone item : this.doneCampaigns) {
            if (AdType.isSponsorship(item.getAdType()) && item.getSponsorshipItem().isReAttendAvailable()) {
                tempReAttendableSponsorshipList.put(Integer.valueOf(item.getSponsorshipItem().getItemId()), item.getSponsorshipItem());
            }
        }

        // Completed pass. A done sponsorship with id 7 that is not in the re-attendable set is
        // removed from the recommend map, and also from the CPA/CPS map if the offered item can't
        // be re-attended. A done campaign is removed from the campaign map only when it is not
        // rejoinable.
        for (CampaignDone item : this.doneCampaigns) {
            if (AdType.isSponsorship(item.getAdType())) {
                if (!tempReAttendableSponsorshipList.containsKey(Integer.valueOf(item.getSponsorshipItem().getItemId()))) {
                    tempSponsorshipMapForRecommend.remove(Integer.valueOf(item.getSponsorshipItem().getItemId()));

                    SponsorshipItem itemSponsorship = tempSponsorshipMapForEtc.get(Integer.valueOf(item.getSponsorshipItem().getItemId()));
                    if (itemSponsorship != null && !itemSponsorship.isReAttendAvailable()) {
                        tempSponsorshipMapForEtc.remove(Integer.valueOf(item.getSponsorshipItem().getItemId()));
                    }
                }
            } else if (tempOfferwallMap.containsKey(Integer.valueOf(item.getGroupId()))
                    && !tempOfferwallMap.get(Integer.valueOf(item.getGroupId())).isRejoinable()) {
                tempOfferwallMap.remove(Integer.valueOf(item.getGroupId()));
            }
        }

        Logger2.debug("참여완료 리스트 제거후 tempSponsorshipMapForRecommend : " + tempSponsorshipMapForRecommend.size());
        Logger2.debug("참여완료 리스트 제거후 tempSponsorshipMapForEtc : " + tempSponsorshipMapForEtc.size());
        Logger2.debug("참여완료 리스트 제거후 tempOfferwallMap : " + tempOfferwallMap.size());

        // Walks the original response rather than the map, so recommendSponsorships keeps the
        // server's order.
        if (this.sponsorship != null && this.sponsorship.getItems() != null) {
            for (SponsorshipItem item : this.sponsorship.getItems()) {
                if (tempSponsorshipMapForRecommend.containsKey(Integer.valueOf(item.getItemId()))) {
                    this.recommendSponsorships.add(item);
                }
            }
        }

        List<SponsorshipItem> listSponsorshipEtc = new ArrayList<>();
        // HashMap values come in no fixed order; the CPA and CPS lists they feed are sorted by
        // reward below.
        listSponsorshipEtc.addAll(tempSponsorshipMapForEtc.values());

        // Offerwall campaigns are added only for monetized units; the sponsorship leftovers below
        // are added either way.
        if (this.unitInfo.isMonetized()) {
            Collection<OfferwallItem> listOfferwall = tempOfferwallMap.values();

            for (OfferwallItem item : listOfferwall) {
                if (AdType.isOfferwallCPI(item.getAdType())) {
                    // CPI offers for apps already installed on the device are left out.
                    if (AdType.isOfferwallCPI(item.getAdType()) && PermissionUtil.isInstalled(this, item.getPackageName())) {
                        Logger2.debug("skip installed app : " + item.getPackageName());
                        continue;
                    }
                    this.cpiItems.add(item);
                    continue;
                }
                if (AdType.isOfferwallCPE(item.getAdType())) {
                    this.cpeItems.add(item);
                    continue;
                }
                // CPCA campaigns share the CPA list.
                if (AdType.isOfferwallCPA(item.getAdType()) || AdType.isOfferwallCPCA(item.getAdType())) {
                    this.cpaItems.add(item);
                    continue;
                }
                if (AdType.isOfferwallCPS(item.getAdType())) {
                    this.cpsItems.add(item);
                }
            }
        }

        // Remaining sponsorships of CPA, CPCA or CPS type are wrapped as OfferwallItem and join
        // those lists. Other sponsorship types are not added to any of the four lists.
        for (SponsorshipItem item : listSponsorshipEtc) {
            if (AdType.isSponsorshipCPA(item.getAdType()) || AdType.isSponsorshipCPCA(item.getAdType())) {
                this.cpaItems.add(new OfferwallItem(item));
                continue;
            }
            if (AdType.isSponsorshipCPS(item.getAdType()))
                this.cpsItems.add(new OfferwallItem(item));
        }
        Logger2.debug("최종결과물 listOfferwallCPI : " + this.cpiItems.size());
        Logger2.debug("최종결과물 listOfferwallCPE : " + this.cpeItems.size());
        Logger2.debug("최종결과물 listOfferwallCPA : " + this.cpaItems.size());
        Logger2.debug("최종결과물 listOfferwallCPS : " + this.cpsItems.size());

        // Each item list ends highest reward first and each history list newest first.
        // Collections.sort is stable, so equal rewards keep their insertion order.
        Collections.sort(this.cpiItems, this.offerwallRewardComparator);
        Collections.sort(this.cpeItems, this.offerwallRewardComparator);
        Collections.sort(this.cpaItems, this.offerwallRewardComparator);
        Collections.sort(this.cpsItems, this.offerwallRewardComparator);
        Collections.sort(this.attendedCampaigns, this.attendTimeComparator);
        Collections.sort(this.doneCampaigns, this.doneTimeComparator);
    }

    /**
     * Opens the ongoing or completed history view without a tab click; other tags do nothing.
     */
    public void showHistoryView(String tag) {
        switch (tag) {
            case "VIEW_ONGOING":
                showHistoryTab();
                this.subMenu.selectMenu("VIEW_ONGOING");
                break;
            case "VIEW_COMPLETE":
                showHistoryTab();
                this.subMenu.selectMenu("VIEW_COMPLETE");
                break;
        }
    }

    /**
     * Applies queued removals and swaps first, then any queued reload to the ongoing view, then a
     * queued history refresh if a history view is current. A refresh queued while an offer view is
     * showing waits until the history tab is clicked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        applyPendingChanges();

        if (reloadRequested) {
            reloadRequested = false;

            showHistoryTab();
            this.subMenu.showHistoryMenu();
            this.subMenu.selectMenu("VIEW_ONGOING");
        }

        // Null when onCreate finished early, and then nothing more is done.
        if (this.fragmentSwitcher != null) {
            if (historyRequests <= 0)
                return;
            String currentTag = this.fragmentSwitcher.getCurrentTag();
            switch (currentTag) {
                case "VIEW_COMPLETE":
                case "VIEW_HELP":
                case "VIEW_ONGOING":
                    refreshHistoryIfRequested();
                    break;
            }
        }
    }

    public void setRefererTab(String refererTab) {
        this.refererTab = refererTab;
    }

    /**
     * Static, so it can be called without a reference to the running activity; the next onResume
     * picks it up.
     */
    public static void requestReload() {
        reloadRequested = true;
    }

    /**
     * Each call adds one, but refreshHistoryIfRequested turns any positive count into a single
     * reload.
     */
    public static void requestHistoryRefresh() {
        historyRequests++;
    }

    public String getRefererTab() {
        return this.refererTab;
    }

    public ArrayList<String> getSponsorshipTypes() {
        return this.sponsorshipTypes;
    }

    public List<SponsorshipItem> getRecommendSponsorships() {
        return this.recommendSponsorships;
    }

    public static String getUnitId() {
        return unitId;
    }

    public List<OfferwallItem> getCpiItems() {
        return this.cpiItems;
    }

    public List<OfferwallItem> getCpeItems() {
        return this.cpeItems;
    }

    public List<OfferwallItem> getCpaItems() {
        return this.cpaItems;
    }

    public List<OfferwallItem> getCpsItems() {
        return this.cpsItems;
    }

    public ArrayList<String> getAdTypes() {
        return this.adTypes;
    }

    public List<CampaignDone> getAttendedCampaigns() {
        return this.attendedCampaigns;
    }

    public List<CampaignDone> getDoneCampaigns() {
        return this.doneCampaigns;
    }

    /**
     * Sums rewards across the four item lists, for example CPI 100 and 50 plus CPA 30 gives 180.
     * Empty lists add nothing.
     */
    public long getTotalRewardAmount() {
        long total = 0L;
        for (OfferwallItem item : this.cpeItems) {
            total += item.getRewardAmount();
        }
        for (OfferwallItem item : this.cpiItems) {
            total += item.getRewardAmount();
        }
        for (OfferwallItem item : this.cpaItems) {
            total += item.getRewardAmount();
        }
        for (OfferwallItem item : this.cpsItems) {
            total += item.getRewardAmount();
        }
        return total;
    }

    /**
     * Showing the current view again returns "" from showTab, so no click is counted and no
     * history load starts. The referer tag is updated either way.
     */
    private void showView(String tag) {
        String currentTag = this.fragmentSwitcher.showTab(tag);

        setRefererTab(tag);
        switch (currentTag) {
            case "VIEW_CPA":
                this.clickTracker.countCpaClick();
                break;
            case "VIEW_CPI":
                this.clickTracker.countInstallClick();
                break;
            case "VIEW_EVENT":
                this.clickTracker.countCpsClick();
                break;
            case "VIEW_RECOMMEND":
                this.clickTracker.countRecommendClick();
                break;
            case "VIEW_HELP":
                this.clickTracker.countHelpClick();
                break;
            // The ongoing and complete views reload history each time they become current.
            case "VIEW_ONGOING":
                this.clickTracker.countOngoingClick();

                loadUserHistory();
                break;
            case "VIEW_COMPLETE":
                this.clickTracker.countCompleteClick();

                loadUserHistory();
                break;
        }
    }

    private void setLoadingVisible(boolean visible) {
        this.loadingLayout.setVisibility(visible ? 0 : 8);
    }

    /**
     * History load that belongs to the initial three. It keeps only offerwall or sponsorship
     * entries, copies each entry's ad type onto its wrapped sponsorship item, and reports to
     * finishLoading on any response while active.
     */
    private void loadUserHistoryList() {
        String encodedUserId = DraririaManager.getInstance().getEncodedFullUserId(unitId);
        Executor<UserHistory> executor = NetworkClient.getApi().getUserHistory(encodedUserId);

        NetworkClient.getDispatcher().enqueue(executor, new Callback<UserHistory>() {
            @Override
            public void onResponse(Executor<UserHistory> executor, Response<UserHistory> response) {
                if (!AdvancedOfferwallActivity.this.active)
                    return;
                if (response.isSuccessful()) {
                    AdvancedOfferwallActivity.this.userHistory = response.body();

                    if (AdvancedOfferwallActivity.this.userHistory != null) {
                        if (AdvancedOfferwallActivity.this.userHistory.getAttendOfferwallList() != null) {
                            List<CampaignDone> rawList = new ArrayList<>();
                            for (CampaignDone item : AdvancedOfferwallActivity.this.userHistory.getAttendOfferwallList()) {
                                if (DeviceInfo.isDebugMode()) {
                                    int sponsorshipId;
                                    if (item.getSponsorshipItem() != null) {
                                        sponsorshipId = item.getSponsorshipItem().getItemId();
                                    } else {
                                        sponsorshipId = -1;
                                    }
                                    item.setTitle(item.getTitle() + "{" + item.getAdType() + ", " + item.getGroupId() + ", " + item.getCampaignKey() + ", " + sponsorshipId + ", " + item.getNetwork() + ", " + item.isRejoinable() + "}");
                                }

                                // Entries with a null or unrecognized ad type are dropped from
                                // both history lists.
                                if (item.getAdType() != null && (AdType.isOfferwall(item.getAdType()) || AdType.isSponsorship(item.getAdType()))) {
                                    if (item.getSponsorshipItem() != null && item.getAdType() != null) {
                                        item.getSponsorshipItem().setAdType(item.getAdType());
                                    }
                                    rawList.add(item);
                                }
                            }
                            AdvancedOfferwallActivity.this.userHistory.setAttendOfferwallList(rawList);
                        }

                        if (AdvancedOfferwallActivity.this.userHistory.getDoneOfferwallList() != null) {
                            List<CampaignDone> rawList = new ArrayList<>();
                            for (CampaignDone item : AdvancedOfferwallActivity.this.userHistory.getDoneOfferwallList()) {
                                if (DeviceInfo.isDebugMode()) {
                                    int sponsorshipId;
                                    if (item.getSponsorshipItem() != null) {
                                        sponsorshipId = item.getSponsorshipItem().getItemId();
                                    } else {
                                        sponsorshipId = -1;
                                    }
                                    item.setTitle(item.getTitle() + "{" + item.getAdType() + ", " + item.getGroupId() + ", " + item.getCampaignKey() + ", " + sponsorshipId + ", " + item.getNetwork() + ", " + item.isRejoinable() + "}");
                                }

                                if (item.getAdType() != null && (AdType.isOfferwall(item.getAdType()) || AdType.isSponsorship(item.getAdType()))) {
                                    if (item.getSponsorshipItem() != null && item.getAdType() != null) {
                                        item.getSponsorshipItem().setAdType(item.getAdType());
                                    }
                                    rawList.add(item);
                                }
                            }
                            AdvancedOfferwallActivity.this.userHistory.setDoneOfferwallList(rawList);
                        }
                    }
                }

                AdvancedOfferwallActivity.this.finishLoading();
            }

            @Override
            public void onFailure(Executor<UserHistory> executor, Throwable error) {
                if (!AdvancedOfferwallActivity.this.active)
                    return;
                AdvancedOfferwallActivity.this.finishLoading();
            }
        });
    }

    /**
     * Refresh outside the initial load. It shows the overlay, replaces the history lists, marks
     * attended entries that are still on offer with valid status 0, re-sorts, and refreshes the
     * ongoing and complete fragments. It leaves pendingLoads and the offer lists alone and hides
     * the overlay after either outcome while active.
     */
    private void loadUserHistory() {
        setLoadingVisible(true);

        String encodedUserId = DraririaManager.getInstance().getEncodedFullUserId(unitId);
        Executor<UserHistory> executor = NetworkClient.getApi().getUserHistory(encodedUserId);

        NetworkClient.getDispatcher().enqueue(executor, new Callback<UserHistory>() {
            @Override
            public void onResponse(Executor<UserHistory> executor, Response<UserHistory> response) {
                if (!AdvancedOfferwallActivity.this.active)
                    return;
                if (response.isSuccessful()) {
                    AdvancedOfferwallActivity.this.userHistory = response.body();

                    if (AdvancedOfferwallActivity.this.userHistory != null) {
                        // Unlike loadUserHistoryList, this path applies no ad type filter to the
                        // history lists.
                        if (AdvancedOfferwallActivity.this.userHistory.getAttendOfferwallList() != null)
                            AdvancedOfferwallActivity.this.attendedCampaigns = AdvancedOfferwallActivity.this.userHistory.getAttendOfferwallList();
                        if (AdvancedOfferwallActivity.this.userHistory.getDoneOfferwallList() != null) {
                            AdvancedOfferwallActivity.this.doneCampaigns = AdvancedOfferwallActivity.this.userHistory.getDoneOfferwallList();
                        }
                    }

                    Map<Integer, SponsorshipItem> tempSponsorshipMap = new HashMap<>();
                    Map<Integer, OfferwallItem> tempOfferwallMap = new HashMap<>();

                    if (AdvancedOfferwallActivity.this.sponsorship != null && AdvancedOfferwallActivity.this.sponsorship.getItems() != null) {
                        for (SponsorshipItem item : AdvancedOfferwallActivity.this.sponsorship.getItems()) {
                            tempSponsorshipMap.put(Integer.valueOf(item.getItemId()), item);
                        }
                    }

                    if (AdvancedOfferwallActivity.this.offerwallInfo != null && AdvancedOfferwallActivity.this.offerwallInfo.getCampaignList() != null) {
                        for (OfferwallItem item : AdvancedOfferwallActivity.this.offerwallInfo.getCampaignList()) {
                            tempOfferwallMap.put(Integer.valueOf(item.getGroupId()), item);
                        }
                    }

                    // Same attended marking as buildOfferwallLists, matched against the stored
                    // sponsorship and offerwall responses.
                    for (CampaignDone item : AdvancedOfferwallActivity.this.attendedCampaigns) {
                        if (item.getSponsorshipItem() != null) {
                            if (tempSponsorshipMap.containsKey(Integer.valueOf(item.getSponsorshipItem().getItemId()))) {
                                item.setValidStatus(0);
                            }
                        } else {
                            OfferwallItem itemOffer = tempOfferwallMap.get(Integer.valueOf(item.getGroupId()));
                            if (itemOffer != null) {
                                if (!itemOffer.isRejoinable()) {
                                    tempOfferwallMap.remove(Integer.valueOf(item.getGroupId()));
                                }
                                item.setValidStatus(0);
                            }
                        }
                    }

                    Collections.sort(AdvancedOfferwallActivity.this.attendedCampaigns, AdvancedOfferwallActivity.this.attendTimeComparator);
                    Collections.sort(AdvancedOfferwallActivity.this.doneCampaigns, AdvancedOfferwallActivity.this.doneTimeComparator);

                    List<Fragment> fragments = AdvancedOfferwallActivity.this.getSupportFragmentManager().getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        for (int i = 0; i < fragments.size(); i++) {
                            Fragment fragment = fragments.get(i);
                            // Only fragments tagged VIEW_ONGOING or VIEW_COMPLETE are refreshed,
                            // and they are cast to BaseOfferwallFragment.
                            if (fragment.getTag().equals("VIEW_ONGOING")
                                    || fragment.getTag().equals("VIEW_COMPLETE")) {
                                ((BaseOfferwallFragment) fragment).refresh();
                            }
                        }
                    }
                }

                AdvancedOfferwallActivity.this.setLoadingVisible(false);
            }

            @Override
            public void onFailure(Executor<UserHistory> executor, Throwable error) {
                if (!AdvancedOfferwallActivity.this.active)
                    return;
                AdvancedOfferwallActivity.this.setLoadingVisible(false);
            }
        });
    }

    /**
     * Sets the counter to 3 before enqueuing the loads, each of which decrements it once. The five
     * lists are cleared because buildOfferwallLists only appends. The overlay stays visible until
     * finishLoading hides it.
     */
    private void resetAndLoad() {
        this.pendingLoads = 3;

        this.recommendSponsorships.clear();
        this.cpiItems.clear();
        this.cpeItems.clear();
        this.cpaItems.clear();
        this.cpsItems.clear();
        this.attendedCampaigns.clear();
        this.doneCampaigns.clear();

        loadSponsorships(this.sponsorshipTypes);
        loadOfferwalls(this.adTypes);
        loadUserHistoryList();

        this.loadingLayout.setVisibility(0);
    }

    /**
     * Queues an offer removal for the next applyPendingChanges without touching the campaign list.
     */
    public static void markRemovedOffer(OfferwallItem item) {
        markRemovedOfferAndCampaign(item, false);
    }

    /**
     * With isSponsorship true, the item is also removed from offerwallInfo's campaign list.
     */
    public static void markRemovedOfferAndCampaign(OfferwallItem item, boolean isSponsorship) {
        removedOffer = item;
        if (isSponsorship) {
            removedCampaign = item;
        }
    }

    /**
     * Queues a swap; applyPendingChanges acts on it only when both sides are set.
     */
    public static void setSwappedOffers(OfferwallItem original, OfferwallItem replacement) {
        swappedOriginal = original;
        swappedReplacement = replacement;
    }

    public static void markRemovedSponsorship(SponsorshipItem item) {
        removedSponsorship = item;
    }

    /**
     * With isSponsorship true, the item is also removed from the stored sponsorship response, and
     * the recommend fragment may remove it.
     */
    public static void markRemovedSponsorshipAndCampaign(SponsorshipItem item, boolean isSponsorship) {
        removedSponsorship = item;
        if (isSponsorship) {
            removedSponsorshipCampaign = item;
        }
    }

    /**
     * Consumes the queue set by the static mark and set methods, then clears all six fields. It
     * returns early only when no removal is queued and the swap pair is incomplete.
     */
    public void applyPendingChanges() {
        if (removedOffer == null && removedSponsorship == null) {
            if (swappedReplacement == null)
                return;
            if (swappedOriginal == null) {
                return;
            }
        }

        // In each list, the first entry with a matching group id is removed or replaced in place
        // by swappedReplacement, and a removal match wins over a swap match on the same entry.
        // Breaking right after the change keeps the for-each iterator from stepping over the
        // changed list.
        for (OfferwallItem item : this.cpiItems) {
            if (removedOffer != null && item.getGroupId() == removedOffer.getGroupId()) {
                this.cpiItems.remove(item);
                break;
            }
            if (swappedOriginal != null && item.getGroupId() == swappedOriginal.getGroupId()) {
                int index = this.cpiItems.indexOf(item);
                this.cpiItems.remove(index);
                this.cpiItems.add(index, swappedReplacement);
                break;
            }
        }

        for (OfferwallItem item : this.cpeItems) {
            if (removedOffer != null && item.getGroupId() == removedOffer.getGroupId()) {
                this.cpeItems.remove(item);
                break;
            }
            if (swappedOriginal != null && item.getGroupId() == swappedOriginal.getGroupId()) {
                int index = this.cpeItems.indexOf(item);
                this.cpeItems.remove(index);
                this.cpeItems.add(index, swappedReplacement);
                break;
            }
        }

        for (OfferwallItem item : this.cpaItems) {
            if (removedOffer != null && item.getGroupId() == removedOffer.getGroupId()) {
                this.cpaItems.remove(item);
                break;
            }
            if (swappedOriginal != null && item.getGroupId() == swappedOriginal.getGroupId()) {
                int index = this.cpaItems.indexOf(item);
                this.cpaItems.remove(index);
                this.cpaItems.add(index, swappedReplacement);
                break;
            }
        }

        for (OfferwallItem item : this.cpsItems) {
            if (removedOffer != null && item.getGroupId() == removedOffer.getGroupId()) {
                this.cpsItems.remove(item);
                break;
            }
            if (swappedOriginal != null && item.getGroupId() == swappedOriginal.getGroupId()) {
                int index = this.cpsItems.indexOf(item);
                this.cpsItems.remove(index);
                this.cpsItems.add(index, swappedReplacement);
                break;
            }
        }

        // Removes the first campaign with the same group id from the stored response.
        if (removedCampaign != null && this.offerwallInfo != null) {
            for (OfferwallItem item : this.offerwallInfo.getCampaignList()) {
                if (item.getGroupId() == removedCampaign.getGroupId()) {
                    this.offerwallInfo.getCampaignList().remove(item);
                    break;
                }
            }
        }

        if (removedSponsorship != null) {
            for (OfferwallItem item : this.cpiItems) {
                // Only wrapped sponsorship entries are compared, by item id, and at most one is
                // removed per list.
                if (AdType.isSponsorship(item.getAdType()) && item.getSponsorshipItem().getItemId() == removedSponsorship.getItemId()) {
                    this.cpiItems.remove(item);
                    break;
                }
            }
            for (OfferwallItem item : this.cpeItems) {
                if (AdType.isSponsorship(item.getAdType()) && item.getSponsorshipItem().getItemId() == removedSponsorship.getItemId()) {
                    this.cpeItems.remove(item);
                    break;
                }
            }
            for (OfferwallItem item : this.cpaItems) {
                if (AdType.isSponsorship(item.getAdType()) && item.getSponsorshipItem().getItemId() == removedSponsorship.getItemId()) {
                    this.cpaItems.remove(item);
                    break;
                }
            }
            for (OfferwallItem item : this.cpsItems) {
                if (AdType.isSponsorship(item.getAdType()) && item.getSponsorshipItem().getItemId() == removedSponsorship.getItemId()) {
                    this.cpsItems.remove(item);
                    break;
                }
            }

            if (removedSponsorshipCampaign != null) {
                // The stored sponsorship response loses the item too, so a later loadUserHistory
                // no longer marks attended entries against it.
                for (SponsorshipItem item : this.sponsorship.getItems()) {
                    if (item.getItemId() == removedSponsorshipCampaign.getItemId()) {
                        this.sponsorship.getItems().remove(item);
                        break;
                    }
                }
            }
        }

        // From here on removedOffer stands for the removed sponsorship, so the fragment pass below
        // treats it as one item.
        if (removedSponsorship != null) {
            removedOffer = new OfferwallItem(removedSponsorship);
        }

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);

                // Only the offer views are told. The recommend view drops a sponsorship-backed
                // offer only when the removal also covered its campaign, and drops a plain offer
                // when it can't be rejoined; the other views drop any removed offer that can't be
                // rejoined.
                if (fragment.getTag().equals("VIEW_RECOMMEND") || fragment.getTag().equals("VIEW_CPI")
                        || fragment.getTag().equals("VIEW_EVENT") || fragment.getTag().equals("VIEW_CPA")) {

                    if (fragment.getTag().equals("VIEW_RECOMMEND")) {
                        if (removedOffer != null && removedOffer.getSponsorshipItem() != null) {
                            if (removedSponsorship != null && removedSponsorshipCampaign != null) {
                                ((BaseOfferwallFragment) fragment).removeItem(removedOffer);
                            }
                        } else if (removedOffer != null && !removedOffer.isRejoinable()) {
                            ((BaseOfferwallFragment) fragment).removeItem(removedOffer);
                        }
                    } else if (removedOffer != null && !removedOffer.isRejoinable()) {
                        ((BaseOfferwallFragment) fragment).removeItem(removedOffer);
                    }

                    // A complete swap refreshes the view when the replacement can be rejoined, and
                    // removes the replacement otherwise.
                    if (swappedReplacement != null && swappedOriginal != null) {
                        if (swappedReplacement.isRejoinable()) {
                            ((BaseOfferwallFragment) fragment).refresh();
                        } else {
                            ((BaseOfferwallFragment) fragment).removeItem(swappedReplacement);
                        }
                    }
                }
            }
        }

        // Clearing all six fields makes each queued change apply only once.
        swappedOriginal = null;
        swappedReplacement = null;
        removedOffer = null;
        removedSponsorship = null;
        removedCampaign = null;
        removedSponsorshipCampaign = null;
    }
}
