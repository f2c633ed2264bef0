// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// An error code, its message and what caused it.
package com.tnkfactory.ad

class TnkError(val code: Int, val message: String, val cause: Throwable? = null)
