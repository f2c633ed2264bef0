/*
 * Fills a RecyclerView row for one promotion with a type label, title, date range and an image
 * loaded by Glide. Factory.create inflates the row without attaching it, and bind stores the item
 * in the root view's tag so that one shared click listener can tell which promotion was tapped.
 */
package com.bririria.playgeto.main.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bririria.playgeto.databinding.HolderMainHomeCouponTypeAItemBinding
import com.bririria.playgeto.network.response.NPGPromotionListItem
import app.support.AppUtils

class NPGMainPromotionViewHolder private constructor(private val binding: HolderMainHomeCouponTypeAItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NPGPromotionListItem?, clickListener: View.OnClickListener?) {
        // A null item leaves the row as it is, still showing whatever an earlier bind put there.
        item ?: return

        with(binding) {
            // 프로모션 타입
            tvPromotionType.setText(if (item.mPromotionType == "EVT300") PROMOTION_TYPE_SURVEY else FIXED_PROMOTION_TYPE)

            // 프로모션 제목
            tvPromotionTitle.setText(item.mTitle)

            // 프로모션 기간
            val start = AppUtils.formatDate(item.getPromotionStartDt(), "yyyy.MM.dd.")
            val end = AppUtils.formatDate(item.getPromotionEndDt(), "yyyy.MM.dd.")
            tvPromotionDate.setText(String.format("%s ~ %s", start, end))

            // 프로모션 이미지 URL
            Glide.with(ivPromotionImage.context)
                .load(item.mNormalImgURL)
                .into(ivPromotionImage)

            // item 저장 및 리스너 지정
            root.tag = item
            // The listener goes on the whole row, so a tap anywhere on it reaches the listener,
            // which can read the item from the tag.
            root.setOnClickListener(clickListener)
        }
    }

    companion object Factory {
        /**
         * Only promotion type EVT300 gets the survey label; every other type, including null, gets
         * this one.
         */
        private const val FIXED_PROMOTION_TYPE: String = "event"
        private const val PROMOTION_TYPE_SURVEY: String = "survey"

        fun create(viewGroup: ViewGroup): NPGMainPromotionViewHolder =
            HolderMainHomeCouponTypeAItemBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            ).let {
                NPGMainPromotionViewHolder(it)
            }
    }
}
