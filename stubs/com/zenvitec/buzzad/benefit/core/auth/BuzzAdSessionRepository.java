// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Where the SDK keeps the user's profile: the core of BuzzAdBenefitBase.
package com.zenvitec.buzzad.benefit.core.auth;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;

public class BuzzAdSessionRepository {
    public UserProfile getUserProfile() {
        return BuzzAdBenefitBase.getInstance().getCore().getUserProfile();
    }
}
