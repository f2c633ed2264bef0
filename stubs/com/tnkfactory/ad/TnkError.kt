// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// An error code and its message.
package com.tnkfactory.ad

class TnkError(val code: Int, val message: String)
