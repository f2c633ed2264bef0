// Stand-in for a screen part of the Drariria mediation SDK (com.fendabex.drariria, not served): not
// the real SDK. The offerwall's purchase list (VIEW_EVENT): CPS campaigns and sponsorships.
package fragment;

import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;

import java.util.List;

public class EventFragment extends BaseOfferwallFragment {
    public static EventFragment newInstance() {
        return new EventFragment();
    }

    @Override
    protected List<?> entries(AdvancedOfferwallActivity activity) {
        return activity.getCpsItems();
    }
}
