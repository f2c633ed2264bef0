package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single

// Turns an empty-response error into an empty list; any other error is passed on.
internal object FetchListErrorHandler: (Any) -> Any {
    override fun invoke(t: Any): Any {
        // Expects a Throwable; any other argument fails with ClassCastException.
        val error = AdError(t as Throwable)
        BuzzLog.d("BenefitHubFragmentViewModel", "fetchItemList error. type: ${error.adErrorType}, message: ${error.message}")
        // Both branches return a Single, and the error branch carries the original throwable, not
        // the AdError.
        return if (error.adErrorType == AdError.AdErrorType.EMPTY_RESPONSE) {
            Single.just(emptyList<Any>())
        } else {
            Single.error<Any>(t)
        }
    }

}
