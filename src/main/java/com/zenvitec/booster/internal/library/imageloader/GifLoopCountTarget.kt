/*
 * Glide target that sets a GIF's loop count before showing it and starting playback.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget

internal class GifLoopCountTarget(view: ImageView, private val loopCount: Int) : ImageViewTarget<GifDrawable>(view) {
    override fun setResource(resource: GifDrawable?) {
        // A null resource is ignored, so the view keeps its current image.
        resource?.let {
            it.setLoopCount(loopCount)
            view.setImageDrawable(it)
            it.start()
        }
    }
}
