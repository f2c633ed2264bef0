// Stand-in for a screen part of the Drariria mediation SDK (com.fendabex.drariria, not served): not
// the real SDK. The history's help: how rewards are paid, and the inquiry button, which opens the
// inquiry screen with the user's ongoing and completed campaigns.
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;
import com.fendabex.drariria.core.support.v4.app.Fragment;
import com.fendabex.drariria.util.ResId;

import java.util.ArrayList;

import offerwall.ui.OfferwallDialogs;

public class HelpFragment extends Fragment {
    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResId.getLayoutId(getContext(), "nps_fragment_offerwall_help"), container, false);
        view.findViewById(ResId.getId(getContext(), "btn_inquiry")).setOnClickListener(v -> {
            AdvancedOfferwallActivity activity = (AdvancedOfferwallActivity) getActivity();
            OfferwallDialogs.startInquiryListActivity(activity, new ArrayList<>(activity.getAttendedCampaigns()),
                    new ArrayList<>(activity.getDoneCampaigns()));
        });
        return view;
    }
}
