/*
 * Adapts one BuzzAd benefit-hub native ad to the feed item layout. onCreateView inflates the
 * binding, and onBindView wires the views through a NativeAdViewBinder, fills shopping-product
 * prices when present, trims a trailing blank description line and registers an event listener.
 * onDestroyView detaches that listener, unbinds and clears the stored state. onCreateView must run
 * before getNativeAdView or onBindView, because both read the lateinit binding.
 */
package com.bririria.playgeto.point.station

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.bririria.playgeto.databinding.LayoutPointStationBuzzadFeedItemBinding
import java.util.Locale
import kotlin.math.roundToInt

class NPGBuzzAdFeedAdapter : BenefitHubAdViewAdapter {

    /**
     * There is one binding per adapter instance, and a later onCreateView replaces it.
     */
    private lateinit var binding: LayoutPointStationBuzzadFeedItemBinding

    /**
     * These are kept from the last onBindView so onDestroyView can detach and unbind them, and
     * both are null while nothing is bound.
     */
    private var nativeAd: NativeAd? = null
    private var nativeAdViewBinder: NativeAdViewBinder? = null

    /**
     * Fills the price views from a shopping product. For example, price 20000 and discountedPrice
     * 15000 give (5000 / 20000 × 100) rounded, which is 25, shown as "25%" beside the formatted
     * discounted price. If the discounted price is equal or higher, the percent rounds to 0, or
     * there is no discounted price, only price is shown and the percent is hidden.
     */
    private fun setCpsView(product: Product) {
        product.discountedPrice?.let { discountedPrice ->
            binding.originalPriceText.paintFlags =
                binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // An equal or higher discounted price yields 0 here rather than a negative percent.
            val discountPercentage = if (product.price > discountedPrice) {
                ((product.price - discountedPrice) / product.price * 100).roundToInt()
            } else {
                0
            }
            if (discountPercentage > 0) {
                binding.discountedPriceText.text =
                    String.format(Locale.getDefault(), "%,d", discountedPrice.toLong())
                binding.originalPriceText.text =
                    String.format(Locale.getDefault(), "%,d", product.price.toLong())
                binding.discountPercentageText.text =
                    String.format(Locale.ROOT, "%d%%", discountPercentage)
                binding.discountPercentageText.visibility = View.VISIBLE
            } else {
                binding.discountedPriceText.text =
                    String.format(Locale.getDefault(), "%,d", product.price.toLong())
                binding.originalPriceText.text = ""
                binding.discountPercentageText.visibility = View.GONE
            }
        } ?: run {
            binding.discountedPriceText.text =
                String.format(Locale.getDefault(), "%,d", product.price.toLong())
            binding.originalPriceText.text = ""
            binding.discountPercentageText.visibility = View.GONE
        }

        // The original-price view ends up hidden on every path, so of the text set above only the
        // discounted price and the percentage are visible.
        binding.originalPriceText.visibility = View.GONE
    }

    override fun getNativeAdView(): NativeAdView {
        return binding.nativeAd
    }

    override fun onBindView(nativeAd: NativeAd) {

        val builder = NativeAdViewBinder.Builder(binding.nativeAd, binding.media)
            .addClickableView(binding.cpsPrices)
            .ctaView(binding.cta)
            .iconImageView(binding.adIcon)
            .titleTextView(binding.title)
            .descriptionTextView(binding.description)

        // Ads without a shopping product hide the price block, although cpsPrices is still
        // registered as a clickable view above.
        if(nativeAd.shoppingProduct == null) {
            binding.cpsPrices.setVisibility(View.GONE)
        } else {
            binding.cpsPrices.setVisibility(View.VISIBLE)
            setCpsView(nativeAd.shoppingProduct!!)
        }

        val binder = builder.build()
        binder.bind(nativeAd)

        // 설명 텍스트의 마지막 줄이 비어 있으면 제거
        val lines = binding.description.text!!.split("\n")
        // A description such as "a\n\n" splits into ["a", "", ""] and becomes "a\n", so only one
        // trailing blank line is dropped per bind.
        if (lines.last().isBlank()) {
            binding.description.text = lines.dropLast(1).joinToString("\n")
        }

        // The same listener object is registered on every bound ad, and onDestroyView removes it
        // from the ad saved below.
        nativeAd.addNativeAdEventListener(listener)

        this.nativeAd = nativeAd
        nativeAdViewBinder = binder
    }

    override fun onCreateView(context: Context, parent: ViewGroup): View {
        binding = LayoutPointStationBuzzadFeedItemBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            parent,
            false,
        )
        return binding.root
    }

    /**
     * Safe to call when nothing is bound, because each step goes through the null-checked stored
     * references.
     */
    override fun onDestroyView() {
        nativeAd?.removeNativeAdEventListener(listener)
        nativeAdViewBinder?.unbind()
        nativeAd = null
        nativeAdViewBinder = null
    }

    /**
     * Every callback is empty, so adding and removing this one object is all the listener does.
     */
    private val listener = object : NativeAdEventListener {

        override fun onImpressed(nativeAd: NativeAd) {
            // 네이티브 광고가 노출되었을 때
        }

        override fun onClicked(nativeAd: NativeAd) {
            // 네이티브 광고가 클릭되었을 때
        }

        override fun onParticipated(nativeAd: NativeAd) {
            // 네이티브 광고가 참여 되었을 때
        }

        override fun onRewardRequested(nativeAd: NativeAd) {
            // 네이티브 광고가 참여하여 보상 지급이 요청되었을 때
        }

        override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {
            // 네이티브 광고가 참여하여 보상 지급이 완료 되었을 때
        }
    }
}
