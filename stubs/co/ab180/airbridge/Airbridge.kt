// Stand-in for the Airbridge SDK (not served): not the real SDK. initializeSDK keeps the option;
// nothing is tracked or sent. Without the Airbridge service there are no Airbridge tracking links
// to resolve, so handleDeeplink handles no intent: it returns false and never calls back, and the
// caller routes the link itself.
package co.ab180.airbridge

import android.app.Application
import android.content.Intent
import android.net.Uri

object Airbridge {
    var option: AirbridgeOption? = null
        private set

    fun initializeSDK(app: Application, option: AirbridgeOption) {
        this.option = option
    }

    fun handleDeeplink(intent: Intent, onSuccess: (Uri) -> Unit): Boolean = false
}
