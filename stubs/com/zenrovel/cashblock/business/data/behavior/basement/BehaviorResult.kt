// Stand-in for the cash-block SDK's call result (com.zenrovel.cashblock, not served): not the real
// SDK. What a contract hands its caller: the mapped value, or the executor's failure.
package com.zenrovel.cashblock.business.data.behavior.basement

sealed class BehaviorResult<out T> {
    class Success<out T>(val success: T) : BehaviorResult<T>()

    class Failure(val failure: BehaviorExecutor.Failure) : BehaviorResult<Nothing>()

    companion object {
        fun <T> postSuccess(success: T): BehaviorResult<T> = Success(success)

        fun postFailure(failure: BehaviorExecutor.Failure): BehaviorResult<Nothing> = Failure(failure)
    }
}
