// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The messages of TNK result codes.
package com.tnkfactory.ad.rwd.data.constants

object ErrorCodes {
    /** The TNK service cannot be reached (the stand-in never reaches it). */
    const val SERVICE_UNAVAILABLE = -1

    fun getErrorMessage(code: Int): String = when (code) {
        SERVICE_UNAVAILABLE -> "TNK service not available"
        else -> "TNK error $code"
    }
}
