package app.support

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewCapture {
    /**
     * Renders a view that is not attached to a window (e.g. freshly inflated) into a Bitmap of
     * its measured size.
     */
    fun capture(view: View): Bitmap {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
