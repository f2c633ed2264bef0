/*
 * Inflates a benefit hub ad item and binds a native ad to it, choosing between a shopping price
 * block and a non-product block. onCreateView must run first, since it creates the binding that
 * every other method reads. onBindView then builds a NativeAdViewBinder over those views, binds
 * the ad and keeps the binder so onDestroyView can unbind it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemAdBinding
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder

import java.util.Locale

import kotlin.math.roundToInt

class DefaultBenefitHubAdViewAdapter : BenefitHubAdViewAdapter {

    /**
     * Assigned only in onCreateView; reading it earlier, through getNativeAdView or onBindView,
     * throws for an uninitialized lateinit property.
     */
    private lateinit var binding: ZenvitecFeedFragmentBenefitHubItemAdBinding
    private var nativeAd: NativeAd? = null
    private var binder: NativeAdViewBinder? = null

    override fun onCreateView(context: Context, parent: ViewGroup): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ZenvitecFeedFragmentBenefitHubItemAdBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun getNativeAdView(): NativeAdView = binding.nativeAdView

    override fun onBindView(nativeAd: NativeAd) {
        val nativeAdViewBinder = NativeAdViewBinder.Builder(binding.root, binding.adMediaView)
            .addClickableView(binding.clickableArea)
            .ctaView(binding.ctaViewFrame.ctaView)
            .iconImageView(binding.adIconImage)
            .titleTextView(binding.adTitleText)
            .descriptionTextView(binding.adDescriptionText)
            .apply {
                // Runs during builder setup, before build and bind. An ad with a shoppingProduct
                // shows cpsLayout and fills its prices, and any other ad shows excpsLayout, so a
                // recycled view never keeps the previous ad's block.
                nativeAd.shoppingProduct?.let {
                    binding.excpsLayout.visibility = View.GONE
                    binding.cpsLayout.visibility = View.VISIBLE
                    updatePriceViews(it)
                } ?: kotlin.run {
                    binding.excpsLayout.visibility = View.VISIBLE
                    binding.cpsLayout.visibility = View.GONE
                }
            }
            .build()

        nativeAdViewBinder.bind(nativeAd)
        this.nativeAd = nativeAd
        binder = nativeAdViewBinder
    }

    override fun onDestroyView() {
        // With nothing bound, binder is null and only the references are cleared.
        binder?.unbind()
        nativeAd = null
        binder = null
    }

    private fun updatePriceViews(product: Product) {
        product.discountedPrice?.let { discountedPrice ->
            binding.originalPriceText.paintFlags = binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Rounded share saved: price 10000 and discountedPrice 7500 give 2500 / 10000 * 100 =
            // 25, shown as "25%". A discounted price at or above the price gives 0.
            val percent = if (product.price > discountedPrice) {
                ((product.price - discountedPrice) / product.price * 100).roundToInt()
            } else {
                0
            }
            // A discount that rounds to 0, such as 9990 against 10000, shows only the full price,
            // with the percentage hidden.
            if (percent > 0) {
                binding.priceText.text = formatPrice(discountedPrice.toLong())
                binding.originalPriceText.text = formatPrice(product.price.toLong())
                binding.discountPercentageText.text = String.format(Locale.ROOT, "%d%%", percent)
                binding.discountPercentageText.visibility = View.VISIBLE
            } else {
                binding.priceText.text = formatPrice(product.price.toLong())
                binding.originalPriceText.text = ""
                binding.discountPercentageText.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.priceText.text = formatPrice(product.price.toLong())
            binding.originalPriceText.text = ""
            binding.discountPercentageText.visibility = View.GONE
        }
    }

    /**
     * Fills the price-unit string resource with the whole price in the default locale, reading the
     * resource through the BuzzAdBenefitBase singleton's application context.
     */
    private fun formatPrice(price: Long): String {
        return String.format(
            Locale.getDefault(),
            BuzzAdBenefitBase.getInstance().core.applicationContext.getString(R.string.zenvitec_feed_cps_price_unit),
            price
        )
    }
}
