// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the booster's
// error reporter; no error service is reached, the error is logged.
package com.zenvitec.booster.internal.library.sentrylight

import android.util.Log
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel

object SentryLight {
    fun captureEvent(throwable: Throwable, level: SentryEventLevel) {
        Log.println(if (level == SentryEventLevel.ERROR) Log.ERROR else Log.WARN, "SentryLight", Log.getStackTraceString(throwable))
    }
}
