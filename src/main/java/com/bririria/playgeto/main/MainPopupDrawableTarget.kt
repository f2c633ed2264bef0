package com.bririria.playgeto.main

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.c_2

import y0.b_2

/**
 * Both callbacks do nothing; the loaded drawable is not kept anywhere.
 */
private class MainPopupDrawableTarget : c_2<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Drawable, transition: b_2<in Drawable>?) {}
}
