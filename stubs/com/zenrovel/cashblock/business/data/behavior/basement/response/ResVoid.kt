// Stand-in for the cash-block SDK's empty response (com.zenrovel.cashblock, not served): not the real
// SDK. For calls whose answer carries no data: the body is not read and result is Unit.
package com.zenrovel.cashblock.business.data.behavior.basement.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory

class ResVoid : BehaviorFactory() {
    val result: Unit = Unit

    override fun mapper(responseValue: String) {
    }
}
