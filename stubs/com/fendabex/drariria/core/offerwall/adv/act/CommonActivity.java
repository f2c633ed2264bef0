// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The offerwall's detail screen (OfferwallDialogs' launchers), by BUNDLE_TYPE: 103 a campaign
// (BUNDLE_OFFERWALL_ITEM), 104 a sponsorship (BUNDLE_SPONSORSHIP_ITEM), 102 an inquiry about one
// completed campaign (BUNDLE_INQUIRY_DONE_ITEM) or a choice among the user's ongoing and completed
// campaigns (BUNDLE_INQUIRY_ONGOING_LIST, BUNDLE_INQUIRY_COMPLETE_LIST). It shows the title,
// reward and description, or the campaigns' titles; the close button finishes it.
package com.fendabex.drariria.core.offerwall.adv.act;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendabex.drariria.core.model.adv.CampaignDone;
import com.fendabex.drariria.core.model.adv.OfferwallItem;
import com.fendabex.drariria.core.model.adv.SponsorshipItem;
import com.fendabex.drariria.util.ResId;

import java.util.ArrayList;
import java.util.List;

import offerwall.ui.OfferwallUtils;

public class CommonActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResId.getLayoutId(this, "nps_activity_common"));
        findViewById(ResId.getId(this, "iv_close")).setOnClickListener(v -> finish());
        switch (getIntent().getIntExtra("BUNDLE_TYPE", 0)) {
            case 103: {
                OfferwallItem item = (OfferwallItem) getIntent().getSerializableExtra("BUNDLE_OFFERWALL_ITEM");
                showDetail(item.getTitle(), OfferwallUtils.getRewardText(item), item.getDescription());
                break;
            }
            case 104: {
                SponsorshipItem item = (SponsorshipItem) getIntent().getSerializableExtra("BUNDLE_SPONSORSHIP_ITEM");
                showDetail(item.getTitle(), OfferwallUtils.getSponsorshipRewardText(item), item.getDescription());
                break;
            }
            case 102: {
                List<CampaignDone> campaigns = new ArrayList<>();
                CampaignDone done = (CampaignDone) getIntent().getSerializableExtra("BUNDLE_INQUIRY_DONE_ITEM");
                if (done != null) {
                    campaigns.add(done);
                } else {
                    addAll(campaigns, getIntent().getSerializableExtra("BUNDLE_INQUIRY_ONGOING_LIST"));
                    addAll(campaigns, getIntent().getSerializableExtra("BUNDLE_INQUIRY_COMPLETE_LIST"));
                }
                showDetail(getString(ResId.getStringId(this, "nps_offerwall_inquiry")), "", "");
                LinearLayout list = findViewById(ResId.getId(this, "layout_list"));
                for (CampaignDone campaign : campaigns) {
                    TextView row = new TextView(this);
                    row.setText(campaign.getTitle());
                    list.addView(row);
                }
                break;
            }
            default:
                finish();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static void addAll(List<CampaignDone> campaigns, Object list) {
        if (list != null) {
            campaigns.addAll((List<CampaignDone>) list);
        }
    }

    private void showDetail(String title, String reward, String description) {
        ((TextView) findViewById(ResId.getId(this, "tv_title"))).setText(title);
        ((TextView) findViewById(ResId.getId(this, "tv_reward"))).setText(reward);
        ((TextView) findViewById(ResId.getId(this, "tv_description"))).setText(description);
    }
}
