// Stand-in for a screen part of the Drariria mediation SDK (com.fendabex.drariria, not served): not
// the real SDK. The offerwall's simple list (VIEW_CPI): install (CPI) then engagement (CPE) campaigns.
package fragment;

import com.fendabex.drariria.core.model.adv.OfferwallItem;
import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;

import java.util.ArrayList;
import java.util.List;

public class CpiFragment extends BaseOfferwallFragment {
    public static CpiFragment newInstance() {
        return new CpiFragment();
    }

    @Override
    protected List<?> entries(AdvancedOfferwallActivity activity) {
        List<OfferwallItem> items = new ArrayList<>(activity.getCpiItems());
        items.addAll(activity.getCpeItems());
        return items;
    }
}
