// Stand-in for a screen part of the Drariria mediation SDK (com.fendabex.drariria, not served): not
// the real SDK. The history's ongoing list: the campaigns the user joined, newest first.
package fragment;

import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;

import java.util.List;

public class OngoingFragment extends BaseOfferwallFragment {
    public static OngoingFragment newInstance() {
        return new OngoingFragment();
    }

    @Override
    protected List<?> entries(AdvancedOfferwallActivity activity) {
        return activity.getAttendedCampaigns();
    }
}
