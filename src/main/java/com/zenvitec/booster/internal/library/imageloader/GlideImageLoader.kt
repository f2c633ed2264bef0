/*
 * Implements ImageLoader on Glide, with each method building one request bound to the given
 * ImageView's lifecycle. The methods differ in scaling (centerCrop, fitCenter or none), fallback
 * images, corner rounding and an optional result listener. GIF loads go through GifLoopCountTarget
 * rather than the view directly.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zenvitec.booster.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener

class GlideImageLoader : ImageLoader {
    override fun loadImage(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).centerCrop().into(imageView)
    }

    override fun loadImage(imageView: ImageView, url: String, callback: ImageLoader.Callback) {
        // The listener goes on this load only, not on the request manager from Glide.with.
        @Suppress("UNCHECKED_CAST")
        Glide.with(imageView).load(url).listener(LoadImageRequestListener(callback) as RequestListener<Drawable>).into(imageView)
    }

    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url)
                .into(imageView)
    }

    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, resourceId: Int) {
        Glide.with(imageView).load(resourceId)
                .into(imageView)
    }

    override fun loadImageToFit(imageView: ImageView, url: String) {
        // Only the URL variant sets an error drawable for failed loads.
        Glide.with(imageView).load(url).fitCenter()
                .error(R.drawable.bst_ic_error_3x)
                .into(imageView)
    }

    override fun loadImageToFit(imageView: ImageView, resourceId: Int) {
        Glide.with(imageView).load(resourceId).fitCenter().into(imageView)
    }

    override fun loadAnimatedGifWithLoopCount(imageView: ImageView, resourceId: Int, loopCount: Int) {
        Glide.with(imageView)
                .asGif()
                .load(resourceId)
                .into(GifLoopCountTarget(imageView, loopCount))
    }

    override fun loadImageWithErrorImage(imageView: ImageView, url: String, errorImageRes: Int) {
        // The given resource is set as the placeholder, which Glide shows while the request is
        // pending.
        Glide.with(imageView).load(url).centerCrop().placeholder(errorImageRes).into(imageView)
    }

    override fun loadImageWithRoundCorner(imageView: ImageView, url: String, cornerRadius: Int) {
        // A radius of zero skips both fitCenter and the RoundedCorners transform.
        if (cornerRadius == 0) {
            Glide.with(imageView).load(url).into(imageView)
        } else {
            Glide.with(imageView).load(url).fitCenter().transform(RoundedCorners(cornerRadius)).into(imageView)
        }
    }
}
