/*
 * A Glide drawable target whose callbacks do nothing, so neither a loaded image nor a cleared one
 * is applied by it.
 */
package com.bririria.playgeto.main

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

private class MainLogoDrawableTarget : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {}
}
