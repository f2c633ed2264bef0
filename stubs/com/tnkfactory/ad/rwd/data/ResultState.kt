// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The outcome of a TNK service call.
package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkError

sealed class ResultState<out T> {
    data class Success<out T>(val value: T) : ResultState<T>()

    data class Error(val e: TnkError) : ResultState<Nothing>()
}
