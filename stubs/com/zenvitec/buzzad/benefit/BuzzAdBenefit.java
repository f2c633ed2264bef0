// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Keeps the config, the launcher that opens an ad's landing page, and the privacy consent; init sets up
// the SDK's base (BuzzAdBenefitBase) and registers its component provider.
package com.zenvitec.buzzad.benefit;

import android.content.Context;

import com.zenvitec.dagger.base.Injection;

import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider;
import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;

public final class BuzzAdBenefit {
    private static final PrivacyPolicyManager privacyPolicyManager = new PrivacyPolicyManager();
    private static BuzzAdBenefitConfig config;
    private static Launcher launcher;

    private BuzzAdBenefit() {
    }

    public static void init(Context context, BuzzAdBenefitConfig config) {
        BuzzAdBenefit.config = config;
        BuzzAdBenefitBase.getInstance().getCore().init(context, config.getAppId());
        Injection.providerMap.put("BuzzAdBenefit", new BuzzAdBenefitProvider(context.getApplicationContext()));
    }

    public static BuzzAdBenefitConfig getConfig() {
        return config;
    }

    public static void setLauncher(Launcher launcher) {
        BuzzAdBenefit.launcher = launcher;
    }

    public static Launcher getLauncher() {
        return launcher;
    }

    /** The app's signed-in user, whom the SDK's ads and rewards serve. */
    public static void setUserProfile(UserProfile userProfile) {
        BuzzAdBenefitBase.getInstance().getCore().setUserProfile(userProfile);
    }

    public static PrivacyPolicyManager getPrivacyPolicyManager() {
        return privacyPolicyManager;
    }
}
