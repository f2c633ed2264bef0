/*
 * Turns a remote send response into the sent event or an exception. Success yields its event,
 * DoNotRetry throws a rejection naming the event, and Failure rethrows the carried throwable, so
 * inside an Rx map these become onError.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event

internal object RemoteEventResponseMapper : (RemoteEventResponse) -> Event {
    override fun invoke(remoteEventResponse: RemoteEventResponse) = toEvent(remoteEventResponse)

    fun toEvent(remoteEventResponse: RemoteEventResponse): Event {
        return when (remoteEventResponse) {
            is RemoteEventResponse.Success -> {
                remoteEventResponse.event
            }
            is RemoteEventResponse.DoNotRetry -> {
                throw Exception("Rejected by server: ${remoteEventResponse.event}")
            }
            is RemoteEventResponse.Failure -> {
                throw remoteEventResponse.throwable
            }
        }
    }
}
