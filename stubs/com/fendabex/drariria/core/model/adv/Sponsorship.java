// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The sponsorship list (getSponsorshipList).
package com.fendabex.drariria.core.model.adv;

import java.util.List;

public class Sponsorship {
    private List<SponsorshipItem> items;

    public List<SponsorshipItem> getItems() {
        return items;
    }

    public void setItems(List<SponsorshipItem> items) {
        this.items = items;
    }
}
