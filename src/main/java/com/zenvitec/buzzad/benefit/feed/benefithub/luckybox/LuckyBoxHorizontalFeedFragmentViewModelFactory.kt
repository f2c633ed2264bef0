/*
 * Creates LuckyBoxHorizontalFeedFragmentViewModel for a ViewModelProvider, passing on the
 * application, the three dispatchers, the feed config and the feed list it was constructed with,
 * unchanged.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.app.Application
import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.HorizontalFeed
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import kotlinx.coroutines.CoroutineDispatcher

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class LuckyBoxHorizontalFeedFragmentViewModelFactory(
    private val application: Application,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val luckyBoxFeedConfig: FeedConfig,
    private val horizontalFeeds: List<HorizontalFeed>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only that view model class or a supertype of it is served; any other class throws an
        // IllegalArgumentException with no message.
        if (modelClass.isAssignableFrom(LuckyBoxHorizontalFeedFragmentViewModel::class.java)) {
            // The unchecked cast to T holds because the check above shows T is a supertype of the
            // created class.
            return LuckyBoxHorizontalFeedFragmentViewModel(
                application = application,
                mainDispatcher = mainDispatcher,
                ioDispatcher = ioDispatcher,
                defaultDispatcher = defaultDispatcher,
                luckyBoxFeedConfig = luckyBoxFeedConfig,
                horizontalFeeds = horizontalFeeds,
            ) as T
        } else {
            throw IllegalArgumentException()
        }
    }
}
