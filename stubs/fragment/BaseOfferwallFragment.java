// Stand-in for a screen part of the Drariria mediation SDK (com.fendabex.drariria, not served): not
// the real SDK. One list of the offerwall screen (AdvancedOfferwallActivity): its rows (title,
// advertiser or description, reward, type icon; in the history a progress sticker) from the
// screen's lists. refresh reads them again; removeItem takes an offer off this list. A row's tap
// opens its detail (OfferwallDialogs). A list opened for one sponsorship (argument
// BUNDLE_SPONSORSHIP_ID) opens that sponsorship's detail once, or the inactive-sponsorship error.
package fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendabex.drariria.core.model.adv.CampaignDone;
import com.fendabex.drariria.core.model.adv.OfferwallItem;
import com.fendabex.drariria.core.model.adv.SponsorshipItem;
import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;
import com.fendabex.drariria.core.support.v4.app.Fragment;
import com.fendabex.drariria.util.ResId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import image.ImageRequest;
import offerwall.ui.OfferwallDialogs;
import offerwall.ui.OfferwallUtils;

public abstract class BaseOfferwallFragment extends Fragment {
    private final List<Object> entries = new ArrayList<>();
    private LinearLayout listLayout;
    private View emptyView;

    /** The entries this list shows (SponsorshipItem, OfferwallItem or CampaignDone), in order. */
    protected abstract List<?> entries(AdvancedOfferwallActivity activity);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResId.getLayoutId(getContext(), "nps_fragment_offerwall_list"), container, false);
        listLayout = view.findViewById(ResId.getId(getContext(), "layout_list"));
        emptyView = view.findViewById(ResId.getId(getContext(), "tv_empty"));
        refresh();
        openRequestedSponsorship();
        return view;
    }

    public void refresh() {
        if (listLayout == null || !(getActivity() instanceof AdvancedOfferwallActivity)) {
            return;
        }
        entries.clear();
        entries.addAll(entries((AdvancedOfferwallActivity) getActivity()));
        showEntries();
    }

    public void removeItem(OfferwallItem item) {
        for (Iterator<Object> iterator = entries.iterator(); iterator.hasNext(); ) {
            Object entry = iterator.next();
            SponsorshipItem sponsorship = entry instanceof SponsorshipItem ? (SponsorshipItem) entry
                    : entry instanceof OfferwallItem ? ((OfferwallItem) entry).getSponsorshipItem() : null;
            boolean same = item.getSponsorshipItem() != null
                    ? sponsorship != null && sponsorship.getItemId() == item.getSponsorshipItem().getItemId()
                    : entry instanceof OfferwallItem && sponsorship == null && ((OfferwallItem) entry).getGroupId() == item.getGroupId();
            if (same) {
                iterator.remove();
            }
        }
        if (listLayout != null) {
            showEntries();
        }
    }

    private void showEntries() {
        listLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < entries.size(); i++) {
            View row = inflater.inflate(ResId.getLayoutId(getContext(), "nps_item_offerwall"), listLayout, false);
            bind(row, entries.get(i), i);
            listLayout.addView(row);
        }
        emptyView.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void bind(View row, Object entry, int index) {
        AdvancedOfferwallActivity activity = (AdvancedOfferwallActivity) getActivity();
        String title;
        String description;
        String reward;
        String adType;
        String imageUrl = null;
        int sticker = 0;
        View.OnClickListener open;
        if (entry instanceof SponsorshipItem) {
            SponsorshipItem item = (SponsorshipItem) entry;
            title = item.getTitle();
            description = item.getAdvertiserName();
            reward = OfferwallUtils.getSponsorshipRewardText(item);
            adType = item.getAdType();
            imageUrl = item.getImageUrl();
            open = v -> OfferwallDialogs.startSponsorshipActivity(activity, 0, item,
                    AdvancedOfferwallActivity.getUnitId(), getTag(), index, activity.getRefererTab());
        } else if (entry instanceof OfferwallItem) {
            OfferwallItem item = (OfferwallItem) entry;
            title = item.getTitle();
            description = item.getDescription();
            reward = OfferwallUtils.getRewardText(item);
            adType = item.getAdType();
            imageUrl = item.getIconUrl();
            open = item.getSponsorshipItem() != null
                    ? v -> OfferwallDialogs.startSponsorshipActivity(activity, 0, item.getSponsorshipItem(),
                            AdvancedOfferwallActivity.getUnitId(), getTag(), index, activity.getRefererTab())
                    : v -> OfferwallDialogs.startOfferwallItemActivity(activity, 0, item,
                            AdvancedOfferwallActivity.getUnitId(), getTag(), index, activity.getRefererTab());
        } else {
            CampaignDone item = (CampaignDone) entry;
            title = item.getTitle();
            description = item.getSponsorshipItem() != null ? item.getSponsorshipItem().getAdvertiserName() : item.getNetwork();
            reward = OfferwallUtils.formatReward(item.getRewardAmount(), item.getRewardUnit(), false);
            adType = item.getAdType();
            sticker = OfferwallUtils.getStickerDrawableId(getContext(), item.getStatus());
            open = v -> OfferwallDialogs.startInquiryDoneActivity(activity, item);
        }
        ((TextView) row.findViewById(ResId.getId(getContext(), "tv_title"))).setText(title);
        ((TextView) row.findViewById(ResId.getId(getContext(), "tv_description"))).setText(description);
        ((TextView) row.findViewById(ResId.getId(getContext(), "tv_reward"))).setText(reward);
        int typeIcon = OfferwallUtils.getItemTypeIconId(getContext(), adType);
        if (typeIcon != 0) {
            ((ImageView) row.findViewById(ResId.getId(getContext(), "iv_type"))).setImageResource(typeIcon);
        }
        if (sticker != 0) {
            ((ImageView) row.findViewById(ResId.getId(getContext(), "iv_sticker"))).setImageResource(sticker);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            OfferwallUtils.loadImage((ImageView) row.findViewById(ResId.getId(getContext(), "iv_icon")), imageUrl, new ImageRequest());
        }
        row.setOnClickListener(open);
    }

    private void openRequestedSponsorship() {
        Bundle arguments = getArguments();
        if (arguments == null || !arguments.containsKey("BUNDLE_SPONSORSHIP_ID")) {
            return;
        }
        AdvancedOfferwallActivity activity = (AdvancedOfferwallActivity) getActivity();
        int sponsorshipId = arguments.getInt("BUNDLE_SPONSORSHIP_ID");
        arguments.remove("BUNDLE_SPONSORSHIP_ID");
        SponsorshipItem item = activity.findSponsorshipItem(sponsorshipId);
        if (item == null) {
            OfferwallDialogs.showSponsorshipInactiveError(activity);
            return;
        }
        OfferwallDialogs.startSponsorshipActivityWithDetail(activity, 0, item, AdvancedOfferwallActivity.getUnitId(),
                getTag(), 0, arguments.getInt("BUNDLE_DIRECT_DETAIL"), activity.getRefererTab());
    }
}
