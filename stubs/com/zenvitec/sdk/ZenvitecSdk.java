// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// initialize hands the config to BuzzAdBenefit; nothing is sent anywhere.
package com.zenvitec.sdk;

import android.content.Context;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig;

public final class ZenvitecSdk {
    private ZenvitecSdk() {
    }

    public static void initialize(Context context, BuzzAdBenefitConfig config) {
        BuzzAdBenefit.init(context, config);
    }
}
