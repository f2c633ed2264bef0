// Stand-in for the Kakao SDK common module (not served): an error raised on the device side.
package com.kakao.sdk.common.model

class ClientError(val reason: ClientErrorCause, message: String? = null) : Exception(message ?: reason.name)
