// Stand-in for a screen part of the Drariria mediation SDK (com.fendabex.drariria, not served): not
// the real SDK. The offerwall's action list (VIEW_CPA): CPA and CPCA campaigns and sponsorships.
package fragment;

import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;

import java.util.List;

public class AgeRule extends BaseOfferwallFragment {
    public static AgeRule newInstance() {
        return new AgeRule();
    }

    @Override
    protected List<?> entries(AdvancedOfferwallActivity activity) {
        return activity.getCpaItems();
    }
}
