// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
package com.tnkfactory.ad.style

import android.content.res.Resources

object DpUtil {
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
