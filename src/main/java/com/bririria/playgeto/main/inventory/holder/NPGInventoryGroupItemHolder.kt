/*
 * Binds one inventory group row: promotion and game names, an icon, a thumbnail and an end date or
 * expired label. onBindInventoryItem sets the click handler and then redraws the row. A tap
 * notifies mInventoryListener and marks the group opened. The D-day badge is hidden in every case.
 */
package com.bririria.playgeto.main.inventory.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.HolderInventoryGroupItemBinding
import com.bririria.playgeto.main.inventory.holder.base.NPGInventoryHolder
import com.bririria.playgeto.network.response.NPGInventoryItemV2
import app.support.AppUtils
import app.support.loadImage
import com.bumptech.glide.Glide

class NPGInventoryGroupItemHolder private constructor(private val binding: HolderInventoryGroupItemBinding) : NPGInventoryHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): NPGInventoryGroupItemHolder {
            return NPGInventoryGroupItemHolder(
                HolderInventoryGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    init {
        // The background is set once per holder, so the default thumbnail shows behind a missing
        // or transparent image.
        binding.ivThumbnail.setBackgroundResource(R.drawable.icon_default_thumb)
    }

    /**
     * Each bind replaces the listener, so a tap always refers to the item bound last.
     */
    private fun onBindEvent(item: NPGInventoryItemV2) {
        itemView.setOnClickListener {
            onClickItem(item)
        }
    }

    private fun onClickItem(item: NPGInventoryItemV2) {
        // The listener runs before isGroupOpened is set, so it still sees the value from before the
        // tap.
        mInventoryListener?.onItemClick(item)
        item.isGroupOpened = true
    }

    private fun updateLayout(item: NPGInventoryItemV2) {
        with(binding) {
            tvPromotionName.text = createIndentedText(item.promotionName)
            tvGameName.text = item.clientName
            vwIcon.setBackgroundResource(getIcon(item))

            if (!TextUtils.isEmpty(item.thumbnailImageUrl)) {
                ivThumbnail.loadImage(item.thumbnailImageUrl, R.drawable.icon_default_thumb)
            } else {
                // A load still pending for the item bound before is cancelled too.
                Glide.with(ivThumbnail).clear(ivThumbnail)
                // Removing the drawable lets only the default background show.
                ivThumbnail.setImageDrawable(null)
            }

            // The 0x7f colors fit in an Int and need no conversion. The 0xff ones are Long
            // literals, which is why toInt is called.
            if (isExpired) {
                ivThumbnail.imageAlpha = 0x4c
                tvPromotionName.setTextColor(0x7f333333)
                tvGameName.setTextColor(0x7f999999)
                tvDate.setTextColor(0x7f333333)
                tvDate.setText(R.string.inventory_coupon_status_expired)
            } else {
                ivThumbnail.imageAlpha = 0xff
                tvPromotionName.setTextColor(0xff333333.toInt())
                tvGameName.setTextColor(0xff999999.toInt())
                tvDate.setTextColor(0xff4b95d0.toInt())

                // A value below 10^10 is read as seconds and scaled to milliseconds, so 5,000,000
                // becomes 5,000,000,000. A value at or above 10^10 is already taken as
                // milliseconds.
                val endDate = if (item.endDate < 10000000000L) {
                    item.endDate * 1000
                } else {
                    item.endDate
                }
                tvDate.text = AppUtils.formatDate(endDate, "~yyyy.MM.dd")
            }
            // The badge is hidden in both branches and is never shown by this holder.
            tvDDay.visibility = View.INVISIBLE
        }
    }

    /**
     * The click handler is set before the layout, and both run on every bind.
     */
    override fun onBindInventoryItem(item: NPGInventoryItemV2) {
        onBindEvent(item)
        updateLayout(item)
    }
}
