// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Makes a stretchable drawable of a bitmap: the stand-in stretches the whole bitmap (no nine-patch
// chunk), padded by the given insets.
package com.tnkfactory.ad.misc

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable

object NinePatchHelper {
    fun createNinePathWithCapInsets(
        context: Context, bitmap: Bitmap, top: Int, left: Int, bottom: Int, right: Int, padding: Rect,
    ): Drawable = InsetDrawable(BitmapDrawable(context.resources, bitmap), padding.left, padding.top, padding.right, padding.bottom)
}
