// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The TNK service calls. There is no TNK service here, so every call ends in
// ResultState.Error(SERVICE_UNAVAILABLE).
package com.tnkfactory.ad.rwd

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes
import com.tnkfactory.framework.vo.ValueObject

object TnkCore {
    private val serviceTask = ServiceTask()

    fun getServiceTask(): ServiceTask = serviceTask

    class ServiceTask {
        fun getPlacementAdList(placementId: String): ResultState<ValueObject> =
            ResultState.Error(TnkError(ErrorCodes.SERVICE_UNAVAILABLE, ErrorCodes.getErrorMessage(ErrorCodes.SERVICE_UNAVAILABLE)))
    }
}
