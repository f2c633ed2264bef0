/*
 * Suspending loader for one section's feed items that never throws. With isFilterRetry it awaits
 * the retrying load; otherwise it awaits a forced fetch. On any exception it stores the AdError in
 * the shared ref and returns an empty list. This fits FilterListResultHandler, which throws the
 * ref's stored error when it is handed an empty list.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.rx2.await

internal class FeedItemListDeferredLoader(
    private val isFilterRetry: Boolean,
    private val model: BenefitHubFragmentViewModel,
    private val section: Int,
    private val result: Ref.ObjectRef<AdError?>,
) : suspend () -> List<FeedListItem> {
    override suspend operator fun invoke(): List<FeedListItem> = try {
        if (isFilterRetry) {
            model
                .loadItemListWithRetry(section)
                .onErrorResumeNext { error: Throwable ->
                    val adError = AdError(error)
                    // Only EMPTY_RESPONSE gets one more forced fetch; every other error is
                    // re-emitted and ends up in the catch below.
                    if (adError.adErrorType == AdError.AdErrorType.EMPTY_RESPONSE) {
                        // An empty response is fetched once more
                        model.fetchItemList(section, true)
                    } else {
                        Single.error(error)
                    }
                }.await()
        } else {
            model.fetchItemList(section, true).await()
        }
    } catch (e: Exception) {
        // Recorded here because the empty list returned below looks the same as a successful empty
        // result.
        result.element = AdError(e)
        BuzzLog.d("BenefitHubFragmentViewModel", "feedItemListDeferred error: ${result.element?.adErrorType}, $e")
        emptyList()
    }
}
