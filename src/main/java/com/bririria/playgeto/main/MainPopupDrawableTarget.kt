/*
 * A Glide target for a drawable whose two callbacks are empty, so this target ignores both the
 * loaded resource and its clearing.
 */
package com.bririria.playgeto.main

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

private class MainPopupDrawableTarget : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {}
}
