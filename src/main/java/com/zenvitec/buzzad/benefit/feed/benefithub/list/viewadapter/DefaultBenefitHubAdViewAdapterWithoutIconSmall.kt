/*
 * Inflates the small benefit hub ad item and binds a native ad to it, showing either a shopping
 * price block or a non-product block. onCreateView creates the binding that all other methods
 * read, so it must run first. onBindView binds the ad through a NativeAdViewBinder and keeps it
 * for onDestroyView to unbind. A custom CTA background color can be set at any time and takes
 * effect immediately or at the next onCreateView.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemAdSmallBinding
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder

import java.util.Locale

import kotlin.math.roundToInt

class DefaultBenefitHubAdViewAdapterWithoutIconSmall : BenefitHubAdViewAdapter {

    private lateinit var binding: ZenvitecFeedFragmentBenefitHubItemAdSmallBinding
    private var nativeAd: NativeAd? = null
    private var binder: NativeAdViewBinder? = null

    // Kept so it can be applied in onCreateView when set before the binding exists
    private var ctaBackgroundColor: Int? = null

    /**
     * Stores the color and applies it at once if the view already exists. Null is passed through
     * to the CTA view here, whereas onCreateView applies only a non-null stored color.
     */
    fun setCustomCtaViewBackgroundColor(@ColorInt color: Int?) {
        ctaBackgroundColor = color
        if (this::binding.isInitialized) {
            binding.ctaView.setCustomBackgroundColor(color)
        }
    }

    override fun onCreateView(context: Context, parent: ViewGroup): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ZenvitecFeedFragmentBenefitHubItemAdSmallBinding.inflate(layoutInflater, parent, false)
        // Reapplies a non-null color set before inflation, so it takes effect whichever of the two
        // calls comes first.
        ctaBackgroundColor?.let { binding.ctaView.setCustomBackgroundColor(it) }
        return binding.root
    }

    /**
     * Exposes the inflated views to callers; like every other read of binding, it throws if
     * onCreateView has not run.
     */
    fun getBinding(): ZenvitecFeedFragmentBenefitHubItemAdSmallBinding = binding

    override fun getNativeAdView(): NativeAdView = binding.nativeAdView

    override fun onBindView(nativeAd: NativeAd) {
        // No iconImageView is given to this builder, so the ad's icon is not bound to any view in
        // this layout.
        val nativeAdViewBinder = NativeAdViewBinder.Builder(binding.root, binding.adMediaView)
            .addClickableView(binding.clickableArea)
            .ctaView(binding.ctaView)
            .titleTextView(binding.adTitleText)
            .descriptionTextView(binding.adDescriptionText)
            .apply {
                // Both blocks' visibility is set on every bind, so a reused view shows cpsLayout
                // with prices only for an ad carrying a shoppingProduct.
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
        binder?.unbind()
        nativeAd = null
        binder = null
    }

    private fun updatePriceViews(product: Product) {
        product.discountedPrice?.let { discountedPrice ->
            binding.originalPriceText.paintFlags = binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Example: price 5000 with discountedPrice 3990 gives 1010 / 5000 * 100 = 20.2, which
            // rounds to 20 and is shown as "20%".
            val percent = if (product.price > discountedPrice) {
                ((product.price - discountedPrice) / product.price * 100).roundToInt()
            } else {
                0
            }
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
            // Without a discounted price, only the full price is shown.
            binding.priceText.text = formatPrice(product.price.toLong())
            binding.originalPriceText.text = ""
            binding.discountPercentageText.visibility = View.GONE
        }
    }

    /**
     * Price text comes from the price-unit format string filled in the default locale, while the
     * percentage above is formatted with Locale.ROOT.
     */
    private fun formatPrice(price: Long): String {
        return String.format(
            Locale.getDefault(),
            BuzzAdBenefitBase.getInstance().core.applicationContext.getString(R.string.zenvitec_feed_cps_price_unit),
            price
        )
    }
}
