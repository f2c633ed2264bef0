/*
 * Renders one coupon promotion card in the home list: title, end date, a status badge and an image
 * loaded with Glide. The status code chooses the badge text or hides the badge, and the PIS200
 * case also compares the end date with the current time. The promotion object is stored in the
 * root view's tag, so one shared click listener can tell which card was tapped.
 */
package com.bririria.playgeto.main.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.HolderMainHomeCouponTypeAItemBinding
import com.bririria.playgeto.network.response.NPGPromotionListItem
import app.support.AppUtils
import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.TimeZone

class NPGMainCouponViewHolder private constructor(
    private val binding: HolderMainHomeCouponTypeAItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        private const val FIXED_PROMOTION_TYPE = "coupon"

        /**
         * Inflates without attaching, since RecyclerView adds the view itself; the constructor is
         * private, so holders come only from here.
         */
        fun create(viewGroup: ViewGroup): NPGMainCouponViewHolder {
            return NPGMainCouponViewHolder(
                HolderMainHomeCouponTypeAItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
        }
    }

    fun bind(
        item: NPGPromotionListItem?,
        clickListener: View.OnClickListener?
    ) {
        // A null item returns before any view is touched, so a recycled card keeps its earlier
        // content.
        item ?: return
        binding.tvPromotionType.text = FIXED_PROMOTION_TYPE
        binding.tvPromotionTitle.text = item.mTitle
        binding.tvPromotionDate.text = AppUtils.formatDate(item.getPromotionEndDt(), "yyyy.MM.dd\uae4c\uc9c0")

        binding.tvPromotionStatus.apply {
            // Reset on every bind so that a badge hidden for one promotion shows again for the
            // next.
            var isVisible = true
            when (item.mPromotionStatus) {
                "PIS100" -> {
                    text = resources.getString(R.string.npg_common_promotion_status_published)
                }
                // shown only when fewer than 3 days remain until the end date
                "PIS200" -> {
                    val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(item.getPromotionEndDt()), TimeZone.getDefault().toZoneId())
                    val nowDateTime = LocalDateTime.now()
                    // DAYS counts whole days only: an end 2 days 23 hours ahead gives 2 and shows
                    // the badge, while exactly 3 days hides it; a past end date gives a negative
                    // count and also shows it.
                    val diff = nowDateTime.until(dateTime, ChronoUnit.DAYS)

                    if (diff < 3) {
                        text = resources.getString(R.string.npg_common_promotion_status_ended)
                    } else {
                        isVisible = false
                    }
                }
                "PIS300" -> {
                    text = resources.getString(R.string.npg_common_promotion_status_complete)
                }
                "PIS500" -> {
                    text = resources.getString(R.string.npg_common_promotion_status_finished)
                }
                "PIS700" -> {
                    text = resources.getString(R.string.npg_common_promotion_status_finished)
                }
                else -> {
                    isVisible = false
                }
            }
            visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // photo
        Glide.with(binding.ivPromotionImage.context)
            .load(item.mNormalImgURL)
            .into(binding.ivPromotionImage)

        // holder binding
        binding.root.apply {
            tag = item
            setOnClickListener(clickListener)
        }
    }
}
