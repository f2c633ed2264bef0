/*
 * Supplies the ImageLoader binding; each call builds a new GlideImageLoader.
 */
package com.zenvitec.booster.internal.library.imageloader

import com.zenvitec.booster.internal.di.BuzzBoosterScope

abstract class ImageLoaderModule {
    companion object {
        @BuzzBoosterScope
        fun providesImageLoader(): ImageLoader {
            return GlideImageLoader()
        }
    }
}
