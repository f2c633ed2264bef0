// Stand-in for a part of the Drariria mediation SDK (com.fendabex.drariria, not served): not the
// real SDK. Makes the rewarded video that DraririaManager hands out: the mediator.
package rewardvideo;

import android.app.Activity;

import com.fendabex.drariria.reward.RewardedVideoAd;

public final class RewardedVideoFactory {
    private static final RewardedVideoFactory INSTANCE = new RewardedVideoFactory();

    private RewardedVideoFactory() {
    }

    public static RewardedVideoFactory getInstance() {
        return INSTANCE;
    }

    public RewardedVideoAd create(Activity activity) {
        return new MediationRewardedVideoAd(activity);
    }
}
