// Stand-in for the Kakao SDK common module (not served): why a client-side error happened.
package com.kakao.sdk.common.model

enum class ClientErrorCause {
    /** The user cancelled the login. */
    Cancelled,
}
