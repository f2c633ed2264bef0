/*
 * Error fallback that swallows any throwable and resumes the stream with a Single of an empty
 * list.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import io.reactivex.Single

internal object EmptyFeedFallback : (Throwable) -> Single<List<Any>> {
    override operator fun invoke(throwable: Throwable): Single<List<Any>> =
        Single.just(emptyList())
}
