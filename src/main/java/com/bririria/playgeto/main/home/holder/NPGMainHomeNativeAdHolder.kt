/*
 * Hosts a native ad in the home list. bind builds a NativeAd2ViewBinder that maps the ad onto this
 * layout's views for the holder's unit id and starts it, but only when the item is new to this
 * holder or not yet marked bound. Ad state changes go through one fixed listener, which forwards a
 * label and any error to whatever callback the latest bind passed. Ad clicks are logged as a
 * screen view.
 */
package com.bririria.playgeto.main.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2EventListener
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2StateChangedListener
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2ViewBinder
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.bririria.playgeto.databinding.HolderMainNativeAdBinding
import app.tracking.AnalyticsLogger

/**
 * The constructor is private, so instances come from create, which inflates the layout unattached
 * and keeps the unit id used for every ad built here.
 */
class NPGMainHomeNativeAdHolder private constructor(
    private val binding: HolderMainNativeAdBinding,
    private val unitId: String
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(viewGroup: ViewGroup, unitId: String): NPGMainHomeNativeAdHolder {
            return NPGMainHomeNativeAdHolder(
                HolderMainNativeAdBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                unitId
            )
        }
    }

    // AdItem
    private var adItem: NPGMainHomeNativeAdItem? = null

    // 광고 콜백
    private var adStateErrorListener: ((String, AdError?) -> Unit)? = null

    /**
     * Kept so it can be unbound before a replacement is built for another item.
     */
    private var nativeAdBinder: NativeAd2ViewBinder? = null

    /**
     * Built once per holder and added to each new binder. Because it reads adStateErrorListener at
     * call time, events reach the callback from the most recent bind. onComplete, onNext and
     * onRequested pass a null error.
     */
    private val adStateChangeListener = object : NativeAd2StateChangedListener {
        override fun onComplete() {
            adStateErrorListener?.invoke("NativeAd2 - onComplete", null)
        }

        override fun onError(adError: AdError) {
            adStateErrorListener?.invoke("NativeAd2 - onError", adError)
        }

        override fun onNext(nativeAd2: NativeAd2) {
            adStateErrorListener?.invoke("NativeAd2 - onNext : $nativeAd2", null)
        }

        override fun onRequested() {
            adStateErrorListener?.invoke("NativeAd2 - onRequested", null)
        }
    }

    /**
     * Only a click does anything here: it logs the "home_native_ad" screen view. Impression,
     * participation and reward events are received with no action.
     */
    private class AdEventListener2 : NativeAd2EventListener {
        override fun onClicked(nativeAd2: NativeAd2) {
            AnalyticsLogger.create().logScreenView("home_native_ad")
        }

        override fun onImpressed(nativeAd2: NativeAd2) {
        }

        override fun onParticipated(nativeAd2: NativeAd2) {
        }

        override fun onRewardRequested(nativeAd2: NativeAd2) {
        }

        override fun onRewarded(nativeAd2: NativeAd2, rewardResult: RewardResult) {
        }
    }

    fun bind(
        item: NPGMainHomeNativeAdItem?,
        listener: ((String, AdError?) -> Unit)?,
        clickListener: View.OnClickListener?
    ) {
        item?.let { adItem ->

            if (this.adItem != item || !adItem.adBind) {
                // This runs only when the item differs from the last one bound here or is not yet
                // marked bound. Rebinding the same item keeps the loaded ad instead of requesting
                // a new one. The binder before is unbound from the views first.
                nativeAdBinder?.unbind()
                nativeAdBinder = null
                nativeAdBinder = NativeAd2ViewBinder
                    .Builder()
                    .nativeAd2View(binding.nativeAd)
                    .mediaView(binding.media)
                    .iconImageView(binding.adIcon)
                    .titleTextView(binding.title)
                    .descriptionTextView(binding.description)
                    .ctaView(binding.cta)
                    .build(unitId)

                nativeAdBinder?.let { nativeAdBinder ->
                    nativeAdBinder.addNativeAd2StateChangedListener(adStateChangeListener)
                    // Each new binder gets its own event listener instance, and the earlier binder
                    // has already been unbound.
                    nativeAdBinder.addNativeAd2EventListener(AdEventListener2())
                    nativeAdBinder.bind()
                }


                // Marking the item lets a later bind of the same item to this holder skip building
                // a new binder.
                adItem.adBind = true
            }

            // Replaced on every non-null bind, even when the ad is not rebuilt.
            adStateErrorListener = listener

            binding.movePointStation3.setOnClickListener(clickListener)
        }

        // Stored even when null, so the next non-null item compares unequal and gets a new binder.
        adItem = item
    }
}
