// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The messages of TNK result codes.
package com.tnkfactory.ad.rwd.data.constants

object ErrorCodes {
    /** The TNK ad source cannot be read. */
    const val SERVICE_UNAVAILABLE = -1

    fun getErrorMessage(code: Int): String = when (code) {
        SERVICE_UNAVAILABLE -> "TNK service not available"
        3 -> "없는 광고 지면입니다."
        4 -> "없는 광고입니다."
        5 -> "이미 참여한 광고입니다."
        12 -> "오늘 참여 가능한 횟수를 모두 사용했습니다."
        else -> "TNK error $code"
    }
}
