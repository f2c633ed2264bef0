// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// One ad: its texts, landing page and, for a shopping ad, its product; and the listeners told
// of what happens to it. The stand-in loads no ads, so nothing here creates one.
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.core.models.Product;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final String title;
    private final String description;
    private final String callToAction;
    private final String landingUrl;
    private final Product shoppingProduct;
    private final List<NativeAdEventListener> listeners = new ArrayList<>();

    public NativeAd(String title, String description, String callToAction, String landingUrl, Product shoppingProduct) {
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.landingUrl = landingUrl;
        this.shoppingProduct = shoppingProduct;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public Product getShoppingProduct() {
        return shoppingProduct;
    }

    public void addNativeAdEventListener(NativeAdEventListener listener) {
        listeners.add(listener);
    }

    public void removeNativeAdEventListener(NativeAdEventListener listener) {
        listeners.remove(listener);
    }

    void notifyClicked() {
        for (NativeAdEventListener listener : new ArrayList<>(listeners)) {
            listener.onClicked(this);
        }
    }
}
