/*
 * Shows either a native ad or a feed promotion in one RecyclerView item, using two SDK binders
 * built once per holder over the same container, media, icon, title, description and CTA views.
 * setPool hands the native binder a pool and key, and bind(position) fills the views from it.
 * bind(position, feedPromotion) fills the same views from a promotion instead, and unbind releases
 * both binders.
 */
package com.bririria.playgeto.point.station

import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2EventListener
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2Pool
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2StateChangedListener
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2ViewBinder
import com.zenvitec.buzzad.benefit.presentation.feed.entrypoint.FeedPromotion
import com.zenvitec.buzzad.benefit.presentation.feed.entrypoint.FeedPromotionViewBinder
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.bririria.playgeto.databinding.LayoutPointStationBuzzadNativeItemBinding

class NPGBuzzAdNativeCarouselViewHolder(binding: LayoutPointStationBuzzadNativeItemBinding, unitId: String) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Tied to unitId at build time; nativeAd is the container view the SDK renders into.
     */
    private val nativeAdBinder = NativeAd2ViewBinder.Builder()
        .nativeAd2View(binding.nativeAd)
        .mediaView(binding.media)
        .iconImageView(binding.adIcon)
        .titleTextView(binding.title)
        .descriptionTextView(binding.description)
        .ctaView(binding.cta)
        .build(unitId)

    /**
     * The container and media views are constructor arguments here, while the native binder takes
     * them through setters.
     */
    private val feedPromotionBinder = FeedPromotionViewBinder.Builder(binding.nativeAd, binding.media)
        .titleTextView(binding.title)
        .descriptionTextView(binding.description)
        .iconImageView(binding.adIcon)
        .ctaView(binding.cta)
        .build()

    init{
        nativeAdBinder.addNativeAd2StateChangedListener(object : NativeAd2StateChangedListener{
            override fun onComplete() {}

            override fun onError(adError: AdError) {}

            override fun onNext(nativeAd2: NativeAd2) {}

            override fun onRequested() {}

        })
        nativeAdBinder.addNativeAd2EventListener(object : NativeAd2EventListener{
            override fun onClicked(nativeAd2: NativeAd2) {}

            override fun onImpressed(nativeAd2: NativeAd2) {}

            override fun onParticipated(nativeAd2: NativeAd2) {}

            override fun onRewardRequested(nativeAd2: NativeAd2) {}

            override fun onRewarded(nativeAd2: NativeAd2, rewardResult: RewardResult) {}

        })
    }
    /**
     * The position goes to the native binder, which draws its ad from the pool set through
     * setPool.
     */
    fun bind(position: Int){
        nativeAdBinder.bind(position)
    }

    fun bind(position: Int, feedPromotion: FeedPromotion){
        feedPromotionBinder.bind(feedPromotion)
    }

    /**
     * The binder takes the key first and the pool second, the reverse of this method's parameters.
     */
    fun setPool(adPool: NativeAd2Pool, adKey: Int){
        nativeAdBinder.setPool(adKey, adPool)
    }

    /**
     * Both binders are cleared because either one may have filled the shared views.
     */
    fun unbind(position: Int){
        nativeAdBinder.unbind(position)
        feedPromotionBinder.unbind()
    }
}
