/*
 * Applies a loaded filter list to the view model. An empty list is turned into a thrown error.
 * Otherwise the initial-load failure flag is cleared and the list is published as a new state.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import kotlin.jvm.internal.Ref

internal class FilterListResultHandler(
    private val feedItemList: List<FeedListItem>,
    private val errorRef: Ref.ObjectRef<AdError?>,
    private val model: BenefitHubFragmentViewModel,
    private val isRefresh: Boolean,
    private val isInitial: Boolean,
    private val scrollTo: BenefitHubFragment.ScrollTo,
) {
    fun handle(): Unit {
        if (feedItemList.isEmpty()) {
            // Throws the AdError recorded during loading, or a new UNKNOWN one when none was
            // recorded.
            throw errorRef.element ?: AdError(AdError.AdErrorType.UNKNOWN)
        } else {
            model.initialLoadFailed = false
            // Refresh and initial loads publish the list as an initial list; any other load
            // publishes a mutable copy together with the scroll target.
            if (isRefresh || isInitial) {
                model.setState(BenefitHubState.InitialListLoaded(feedItemList))
            } else {
                model.setState(
                    BenefitHubState.ListLoaded(feedItemList.toMutableList(), scrollTo),
                )
            }
        }
    }
}
