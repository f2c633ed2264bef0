// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's base: its core (app id, user profile, context), remote settings per unit, launcher, config
// and privacy policy manager. ZenvitecSdk.initialize sets it up; the user profile is set by the app
// (BuzzAdBenefit.setUserProfile) when a user signs in, and its user id kept for the next start.
package com.zenvitec.buzzad.benefit;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.common.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.lib.config.RemoteConfig;

import java.util.HashMap;
import java.util.Map;

public final class BuzzAdBenefitBase {
    private static final BuzzAdBenefitBase instance = new BuzzAdBenefitBase();

    private final Core core = new Core();
    private final Map<String, RemoteConfig> remoteConfigs = new HashMap<>();
    private final BenefitBaseComponent benefitBaseComponent = new BenefitBaseComponent();

    private BuzzAdBenefitBase() {
    }

    public static BuzzAdBenefitBase getInstance() {
        return instance;
    }

    public Core getCore() {
        return core;
    }

    public synchronized RemoteConfig getRemoteConfig(String unitId) {
        RemoteConfig remoteConfig = remoteConfigs.get(unitId);
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfig(unitId);
            remoteConfigs.put(unitId, remoteConfig);
        }
        return remoteConfig;
    }

    public Launcher getLauncher() {
        return BuzzAdBenefit.getLauncher();
    }

    public Config getConfig() {
        return new Config(BuzzAdBenefit.getConfig() == null ? null : BuzzAdBenefit.getConfig().getDefaultFeedConfig());
    }

    public BenefitBaseComponent getBenefitBaseComponent() {
        return benefitBaseComponent;
    }

    /** The booster SDK is not part of this app's setup. */
    public boolean isBuzzBoosterEnabled() {
        return false;
    }

    public static final class Core {
        private static final String USER_ID = "userId";
        private Context applicationContext;
        private String appId = "0";
        private UserProfile userProfile = new UserProfile(null, "", 0L, 0, null);
        private final CampaignEventDispatcher campaignEventDispatcher = new CampaignEventDispatcher();

        void init(Context context, String appId) {
            this.applicationContext = context.getApplicationContext();
            this.appId = appId;
            String userId = session().getString(USER_ID, null);
            if (userId != null) {
                userProfile = new UserProfile(userId, "", 0L, 0, null);
            }
        }

        private android.content.SharedPreferences session() {
            return applicationContext.getSharedPreferences("zenvitec_sdk_session", Context.MODE_PRIVATE);
        }

        public Context getApplicationContext() {
            return applicationContext;
        }

        public String getAppId() {
            return appId;
        }

        public UserProfile getUserProfile() {
            return userProfile;
        }

        public void setUserProfile(UserProfile userProfile) {
            this.userProfile = userProfile;
            if (applicationContext != null) {
                session().edit().putString(USER_ID, userProfile.getUserId()).apply();
            }
        }

        public CampaignEventDispatcher getCampaignEventDispatcher() {
            return campaignEventDispatcher;
        }
    }

    public static final class Config {
        private final FeedConfig feedConfig;

        Config(FeedConfig feedConfig) {
            this.feedConfig = feedConfig;
        }

        public FeedConfig getFeedConfig() {
            return feedConfig;
        }
    }

    public static final class BenefitBaseComponent {
        public PrivacyPolicyManager privacyPolicyManager() {
            return BuzzAdBenefit.getPrivacyPolicyManager();
        }
    }
}
