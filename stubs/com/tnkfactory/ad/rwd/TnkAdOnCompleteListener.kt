// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Told when an SDK view (the web popup) closes.
package com.tnkfactory.ad.rwd

fun interface TnkAdOnCompleteListener {
    fun onComplete()
}
