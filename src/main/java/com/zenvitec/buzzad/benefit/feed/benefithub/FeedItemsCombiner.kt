/*
 * Combiner that packs a feed remote config and the opt-in pop flag into a two-element list, config
 * first, so that two sources yield a single value.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig

internal object FeedItemsCombiner : Function2<FeedRemoteConfig, Boolean, List<Any>> {
    override fun invoke(
        feedRemoteConfig: FeedRemoteConfig,
        isOptInPopEnabled: Boolean,
    ): List<Any> = listOf(feedRemoteConfig, isOptInPopEnabled)
}
