/*
 * Records a failed join request on one ad item by setting a flag chosen from the error code, then
 * passes the error to the listener on the main thread through the handler's lifecycle scope.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [AdEventHandler.requestActionJoin]
 */
internal class JoinErrorCallback constructor(
    private val item: AdListVo,
    private val handler: AdEventHandler,
    private val listener: AdEventListener,
) : (TnkError) -> Unit {

    override fun invoke(e: TnkError) {
        // Code 12 marks the item day-limited, any other code below 6 (such as 3) marks it errored,
        // and codes 6 to 11 or above 12 set no flag.
        if (e.code == 12) {
            item.dayLimited = true
        } else if (e.code < 6) {
            item.onError = true
        }

        // Tied to the owner's lifecycleScope, so if that lifecycle is already destroyed the
        // listener is not called.
        handler.lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            listener.onError(e)
        }
    }

}
