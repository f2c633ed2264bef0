// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The SDK's built-in images (7 title, 8 web view frame, 9 bottom bar) are not had: no bitmap is
// given, so those parts keep plain colours; the close button is a plain drawn cross.
package com.tnkfactory.ad.rwd

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

object AdImageResources {
    fun getBitmap(index: Int): Bitmap? = null

    fun getCloseButtonDrawable(context: Context): Drawable? =
        context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel)
}
