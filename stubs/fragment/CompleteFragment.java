// Stand-in for a screen part of the Drariria mediation SDK (com.fendabex.drariria, not served): not
// the real SDK. The history's complete list: the campaigns the user completed, newest first.
package fragment;

import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;

import java.util.List;

public class CompleteFragment extends BaseOfferwallFragment {
    public static CompleteFragment newInstance() {
        return new CompleteFragment();
    }

    @Override
    protected List<?> entries(AdvancedOfferwallActivity activity) {
        return activity.getDoneCampaigns();
    }
}
