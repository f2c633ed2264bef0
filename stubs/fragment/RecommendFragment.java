// Stand-in for a screen part of the Drariria mediation SDK (com.fendabex.drariria, not served): not
// the real SDK. The offerwall's recommend list: the sponsorships still on offer.
package fragment;

import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;

import java.util.List;

public class RecommendFragment extends BaseOfferwallFragment {
    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @Override
    protected List<?> entries(AdvancedOfferwallActivity activity) {
        return activity.getRecommendSponsorships();
    }
}
