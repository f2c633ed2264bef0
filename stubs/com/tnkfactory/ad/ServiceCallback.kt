// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Told the result of a TnkSession call.
package com.tnkfactory.ad

import android.content.Context

abstract class ServiceCallback {
    abstract fun onReturn(ctx: Context, obj: Any)
}
