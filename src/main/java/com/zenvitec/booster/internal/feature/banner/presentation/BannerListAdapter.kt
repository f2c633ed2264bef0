/*
 * Shows banners in a RecyclerView as cards sized from the screen width, and passes card taps to a
 * weakly held listener. onCreateViewHolder stores the parent's right margin in a field that all
 * holders share, and bind reads it to size each card and image. With two or more banners, every
 * position maps back through position % list.size.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstBannerItemBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

class BannerListAdapter(private val imageLoader: ImageLoader) :
    RecyclerView.Adapter<BannerListAdapter.BannerViewHolder>() {

    interface BannerClickListener {
        fun onClick(campaignId: String, deeplink: String, destination: String)
    }

    var list: List<Banner> = listOf()

    private var parentRightMargin: Int = 0
    /**
     * Only a weak reference is kept, so once the listener is collected, clicks reach nobody.
     */
    private var clickListener: WeakReference<BannerClickListener?> = WeakReference(null)

    inner class BannerViewHolder(
        private val binding: BstBannerItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onCardClick()
            }
        }

        // Clicks are ignored for 500 ms after each click.
        private fun onCardClick() {
            // Skips detached holders and lists that were emptied after binding, which also keeps
            // the modulo from dividing by zero.
            if (adapterPosition == RecyclerView.NO_POSITION || list.isEmpty()) return
            binding.root.isClickable = false
            // Maps the virtual position to a banner, e.g. position 7 with 3 banners gives index 1.
            val banner = list[adapterPosition % list.size]
            clickListener.get()?.onClick(banner.campaignId, banner.deeplink, banner.destination)
            binding.root.postDelayed({ restoreClickable() }, 500L)
        }

        private fun restoreClickable() {
            binding.root.isClickable = true
        }

        fun bind(item: Banner) {
            // Inset per side is the parent's right margin plus the card's own right margin, and
            // each counts as 0 without margin params.
            val parentMargin = parentRightMargin + ((binding.bannerCardView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
            binding.bannerLabelText.text = item.subText
            binding.bannerTitleFirstText.text = item.titleFirstText
            binding.bannerTitleSecondText.text = item.titleSecondText
            binding.bannerCardView.setCardBackgroundColor(Color.parseColor(item.backgroundColor))
            // For example, a 1080 px screen with 16 + 24 px margins gives a card width of 1080 -
            // 80 = 1000.
            val cardWidth = itemView.resources.displayMetrics.widthPixels - parentMargin * 2
            binding.bannerCardView.layoutParams.run {
                // The height is a fixed fraction of the card width, so 1000 px wide gives 477 px
                // high.
                height = (cardWidth * 0.47761193f).toInt()
                binding.bannerCardView.layoutParams = this
            }
            binding.imageView.layoutParams.run {
                // The image is square with its side tied to the card width, so 1000 px gives 382.
                val imageWidth = (cardWidth * 0.38208956f).toInt()
                height = imageWidth
                width = imageWidth
                binding.imageView.layoutParams = this
            }
            imageLoader.loadImageToFit(binding.imageView, item.imageUrl)
        }
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        if (list.isEmpty()) return
        holder.bind(list[position % list.size])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BannerViewHolder {
        // This field is shared by all holders, so the latest parent's margin is used by every
        // later bind.
        parentRightMargin = parent.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.rightMargin ?: 0
        return BannerViewHolder(
            BstBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // With more than one banner the list repeats so it can be scrolled without end.
    override fun getItemCount(): Int {
        return if (list.size > 1) {
            Int.MAX_VALUE
        } else {
            list.size
        }
    }

    /**
     * This replaces any earlier listener, and the caller must hold its own strong reference for
     * clicks to arrive.
     */
    fun setBannerClickListener(bannerClickListener: BannerClickListener) {
        clickListener = WeakReference(bannerClickListener)
    }

    companion object
}
