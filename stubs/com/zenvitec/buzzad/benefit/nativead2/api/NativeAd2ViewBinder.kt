// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Loads ads of a unit into a set of views, through the SDK's native-ad v2 pool (NativeAd2PoolInternal):
// bind loads one ad from the ad data file (ZenvitecAdSource) and the pool's view model puts it in the
// views and tells the listeners (onRequested, then onNext, or onError when the unit has no ad).
// With a shared NativeAd2Pool set (setPool), bind(position)/unbind(position) put the pool's ad of that
// key into the views; setPool hands the listeners added so far to the pool under the given key.
package com.zenvitec.buzzad.benefit.nativead2.api

import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.presentation.media.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import io.reactivex.android.schedulers.AndroidSchedulers

class NativeAd2ViewBinder private constructor(
    unitId: String,
    private val components: NativeAd2ViewComponents,
) {
    private val pool = NativeAd2PoolInternal(unitId, null)
    private var sharedPool: NativeAd2PoolInternal? = null
    private val stateChangedListeners = mutableListOf<NativeAd2StateChangedListener>()

    fun addNativeAd2EventListener(listener: NativeAd2EventListener) {
        pool.addNativeAd2EventListener(AD_KEY, listener)
    }

    fun addNativeAd2StateChangedListener(listener: NativeAd2StateChangedListener) {
        stateChangedListeners.add(listener)
        pool.addNativeAd2StateChangedListener(AD_KEY, listener)
    }

    fun bind() {
        pool.loadAds(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pool.bind(AD_KEY, components) }, { error ->
                val adError = error as? AdError ?: AdError(error)
                stateChangedListeners.toList().forEach { it.onError(adError) }
            })
    }

    fun unbind() {
        pool.unbind(AD_KEY, components)
    }

    fun setPool(key: Int, pool: NativeAd2Pool) {
        this.pool.moveViewModelsTo(key, pool.internalPool)
        sharedPool = pool.internalPool
    }

    fun bind(position: Int) {
        (sharedPool ?: pool).bind(position, components)
    }

    fun unbind(position: Int) {
        (sharedPool ?: pool).unbind(position, components)
    }

    class Builder {
        private var nativeAd2View: NativeAd2View? = null
        private var mediaView: MediaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var ctaView: CtaView? = null

        fun nativeAd2View(view: NativeAd2View) = apply { nativeAd2View = view }
        fun mediaView(view: MediaView?) = apply { mediaView = view }
        fun titleTextView(view: TextView?) = apply { titleTextView = view }
        fun descriptionTextView(view: TextView?) = apply { descriptionTextView = view }
        fun iconImageView(view: ImageView?) = apply { iconImageView = view }
        fun ctaView(view: CtaView?) = apply { ctaView = view }

        fun build(unitId: String) = NativeAd2ViewBinder(
            unitId,
            NativeAd2ViewComponents(nativeAd2View!!, mediaView, titleTextView, descriptionTextView, iconImageView, ctaView),
        )
    }

    companion object {
        private const val AD_KEY = 0
    }
}
