// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The signed-in user's profile.
package com.zenvitec.buzzad.benefit.core.auth;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;

public class AuthManager {
    public UserProfile getUserProfile() {
        return BuzzAdBenefitBase.getInstance().getCore().getUserProfile();
    }
}
