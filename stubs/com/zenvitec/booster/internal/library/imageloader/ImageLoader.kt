// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the image loader
// interface that GlideImageLoader implements, and the request listener that tells its callback.
package com.zenvitec.booster.internal.library.imageloader

import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

interface ImageLoader {
    interface Callback {
        fun onSuccess()

        fun onFailure()
    }

    fun loadImage(imageView: ImageView, url: String)

    fun loadImage(imageView: ImageView, url: String, callback: Callback)

    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, url: String)

    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, resourceId: Int)

    fun loadImageToFit(imageView: ImageView, url: String)

    fun loadImageToFit(imageView: ImageView, resourceId: Int)

    fun loadAnimatedGifWithLoopCount(imageView: ImageView, resourceId: Int, loopCount: Int)

    fun loadImageWithErrorImage(imageView: ImageView, url: String, errorImageRes: Int)

    fun loadImageWithRoundCorner(imageView: ImageView, url: String, cornerRadius: Int)
}

internal class LoadImageRequestListener(private val callback: ImageLoader.Callback) : RequestListener<Any> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
        callback.onFailure()
        return false
    }

    override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        callback.onSuccess()
        return false
    }
}
