// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// One ad of a unit as the app and the feed show it: the Ad (from ZenvitecAdSource), its state
// (impressed, clicked, participated) and the listeners told of what happens to it. A click marks it
// clicked; its landing page, once opened, marks it participated and grants its reward once
// (ZenvitecAdSource.grantReward, which the publisher's server hears of), telling the listeners onParticipated, onRewardRequested and onRewarded.
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.ZenvitecAdSource;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Product;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAd {
    private final String unitId;
    private final Ad ad;
    private final List<NativeAdEventListener> listeners = new ArrayList<>();
    private final Map<String, Object> extras = new HashMap<>();
    private boolean impressed;
    private boolean clicked;
    private boolean participating;
    private boolean participated;

    public NativeAd(String unitId, Ad ad) {
        this.unitId = unitId;
        this.ad = ad;
        this.participated = ZenvitecAdSource.isRewarded(ad.getId());
    }

    public String getId() { return ad.getId(); }
    public String getUnitId() { return unitId; }
    public Ad getAd() { return ad; }
    public String getTitle() { return ad.getTitle(); }
    public String getDescription() { return ad.getDescription(); }
    public String getCallToAction() { return ad.getCallToAction(); }
    public String getLandingUrl() { return ad.getLandingUrl(); }
    public String getRevenueType() { return ad.getRevenueType(); }
    public Product getShoppingProduct() { return ad.getProduct(); }

    /** The reward still to be had: the ad's reward until it is granted. */
    public int getAvailableReward() { return participated ? 0 : ad.getReward(); }

    public boolean isImpressed() { return impressed; }
    public boolean isClicked() { return clicked; }
    public boolean isParticipating() { return participating; }
    public boolean isParticipated() { return participated; }

    public void setExtra(String key, Object value) { extras.put(key, value); }
    public Object getExtra(String key) { return extras.get(key); }
    public boolean hasExtra(String key) { return extras.containsKey(key); }

    public void addNativeAdEventListener(NativeAdEventListener listener) {
        listeners.add(listener);
    }

    public void removeNativeAdEventListener(NativeAdEventListener listener) {
        listeners.remove(listener);
    }

    public void dispose() {
        listeners.clear();
    }

    void notifyImpressed() {
        if (impressed) {
            return;
        }
        impressed = true;
        for (NativeAdEventListener listener : new ArrayList<>(listeners)) {
            listener.onImpressed(this);
        }
    }

    void notifyClicked() {
        clicked = true;
        participating = !participated;
        for (NativeAdEventListener listener : new ArrayList<>(listeners)) {
            listener.onClicked(this);
        }
    }

    /** The landing page was opened: the ad is participated and its reward granted once. */
    void notifyLanded() {
        participating = false;
        if (participated || !ZenvitecAdSource.grantReward(ad.getId())) {
            return;
        }
        participated = true;
        ZenvitecAdSource.sendPostback(unitId, ad.getReward());
        for (NativeAdEventListener listener : new ArrayList<>(listeners)) {
            listener.onParticipated(this);
        }
        for (NativeAdEventListener listener : new ArrayList<>(listeners)) {
            listener.onRewardRequested(this);
        }
        RewardResult result = ad.getReward() > 0 ? RewardResult.SUCCESS : RewardResult.UNKNOWN_ERROR;
        for (NativeAdEventListener listener : new ArrayList<>(listeners)) {
            listener.onRewarded(this, result);
        }
    }
}
