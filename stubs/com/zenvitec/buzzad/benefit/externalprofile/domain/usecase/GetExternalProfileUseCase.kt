// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The external profile of a unit: the signed-in user's id (from the core's user profile).
package com.zenvitec.buzzad.benefit.externalprofile.domain.usecase

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import io.reactivex.Single
import org.json.JSONObject

class GetExternalProfileUseCase {
    fun execute(unitId: String): Single<ExternalProfile?> = Single.fromCallable {
        val userId = BuzzAdBenefitBase.getInstance().core.userProfile.userId
        ExternalProfile(userId ?: "", JSONObject().put("unit_id", unitId))
    }
}
