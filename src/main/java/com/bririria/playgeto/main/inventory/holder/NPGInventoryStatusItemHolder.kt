/*
 * Binds one NPGInventoryItemV2 into a reused HolderInventoryItemBinding row, following the same
 * create, bind and click flow as the plain inventory item holder. Each onBindInventoryItem call
 * rewrites the row through updateLayout and then re-registers the click that sends the current
 * item to the base holder's listener. Here the status badge is kept for more states. TTS003 shows
 * a used badge, TIS004 keeps an expired badge visible, and TIS005 shows a wait badge instead of a
 * day count. Colours and badge labels are literals rather than resources.
 */
package com.bririria.playgeto.main.inventory.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AppUtils
import app.support.loadImage
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.HolderInventoryItemBinding
import com.bririria.playgeto.main.inventory.holder.base.NPGInventoryHolder
import com.bririria.playgeto.network.response.NPGInventoryItemV2
import com.bumptech.glide.Glide

class NPGInventoryStatusItemHolder private constructor(private val binding: HolderInventoryItemBinding) : NPGInventoryHolder(binding.root) {
    companion object Factory{
        fun create(parent: ViewGroup):  NPGInventoryStatusItemHolder {
            // attachToRoot is false because RecyclerView attaches the holder's view itself.
            val binding = HolderInventoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return  NPGInventoryStatusItemHolder(binding)
        }
    }

    init {
        // This is set once per holder, so the placeholder background shows behind every later
        // image and alone when the image is cleared.
        binding.ivThumbnail.setBackgroundResource(R.drawable.img_thumbnail_default)
    }

    override fun onBindInventoryItem(item: NPGInventoryItemV2) {
        updateLayout(item)
        onBindEvent(item)
    }

    private fun onBindEvent(item : NPGInventoryItemV2) {
        // Replacing the listener on each bind makes the click report the item bound now, not an
        // earlier one.
        this.itemView.setOnClickListener { onClickItemView(item) }
    }

    private fun onClickItemView(item : NPGInventoryItemV2) {
        mInventoryListener?.onItemDetailClick(item)
    }

    private fun updateLayout(item : NPGInventoryItemV2) {
        binding.apply {
            tvPromotionName.text = createIndentedText(item.promotionName)
            tvGameName.text = item.clientName
            vwIcon.setBackgroundResource(getIcon(item))

            // A null or empty URL skips loading; any other URL loads with the default thumbnail as
            // placeholder.
            if(!TextUtils.isEmpty(item.thumbnailImageUrl)) {
                ivThumbnail.loadImage(item.thumbnailImageUrl, R.drawable.img_thumbnail_default)
            } else {
                // A load still pending for the item bound before is cancelled too.
                Glide.with(ivThumbnail).clear(ivThumbnail)
                ivThumbnail.setImageDrawable(null)
            }

            // endDate may be given in seconds; convert it to milliseconds
            val useDatetime = if (item.endDate < 10000000000) item.endDate * 1000L else item.endDate
            // Every branch sets its own alpha, colours, caption and badge, because the recycled
            // row keeps the previous item's look otherwise.
            when (item.itemStatus) {
                "TTS003" -> {
                    // useDate is always scaled by 1000, with no seconds-or-milliseconds check like
                    // the one on endDate.
                    val date = item.useDate * 1000
                    ivThumbnail.imageAlpha = 76
                    vwIcon.alpha = 0.3f
                    tvPromotionName.setTextColor(Color.parseColor("#32333333"))
                    tvGameName.setTextColor(Color.parseColor("#32999999"))
                    tvDate.setTextColor(Color.parseColor("#1e333333"))
                    tvDateDesc.setTextColor(Color.parseColor("#1e333333"))
                    tvDateDesc.setText(R.string.fmt_used_on_date)
                    tvDateDesc.visibility = View.VISIBLE

                    tvDate.text = AppUtils.formatDate(date, "yyyy.MM.dd HH:mm:ss")

                    // Badge labels in this holder are fixed literal strings, not string resources.
                    tvDDay.text = "사용"
                    tvDDay.visibility = View.VISIBLE
                    tvDDay.setBackgroundResource(R.drawable.bg_deadline)
                }

                "TIS004" -> {
                    val date = AppUtils.formatDate(useDatetime, "yyyy.MM.dd")

                    ivThumbnail.imageAlpha = 76
                    vwIcon.alpha = 0.3f
                    tvPromotionName.setTextColor(Color.parseColor("#32333333"))
                    tvGameName.setTextColor(Color.parseColor("#32999999"))
                    tvDate.setTextColor(Color.parseColor("#1e333333"))
                    tvDateDesc.setTextColor(Color.parseColor("#1e333333"))
                    tvDateDesc.setText(R.string.fmt_expired_end)
                    tvDateDesc.visibility = View.VISIBLE

                    tvDate.text = date

                    tvDDay.text = "기간만료"
                    tvDDay.visibility = View.VISIBLE
                    // Unlike the plain item holder, an expired item keeps the badge visible, with
                    // its own expired background.
                    tvDDay.setBackgroundResource(R.drawable.bg_expired)
                }

                else -> {
                    ivThumbnail.imageAlpha = 255
                    vwIcon.alpha = 1f
                    // These hex literals restore full-opacity text after a faded TTS003 or TIS004
                    // bind.
                    tvPromotionName.setTextColor(Color.parseColor("#333333"))
                    tvGameName.setTextColor(Color.parseColor("#999999"))
                    tvDate.setTextColor(Color.parseColor("#4B95D0"))
                    tvDate.text = AppUtils.formatDate(useDatetime, "~yyyy.MM.dd")
                    tvDateDesc.visibility = View.INVISIBLE
                    tvDateDesc.text = ""

                    // TIS005 is tested inside the default branch, so it keeps the full-colour
                    // styling and end date but swaps the day count for the wait badge.
                    if(item.itemStatus == "TIS005"){
                        tvDDay.text = "대기"
                        tvDDay.visibility = View.VISIBLE
                        tvDDay.setBackgroundResource(R.drawable.bg_wait)
                    }else{
                        // Whole days left, cut toward zero: 30 hours left gives 1, and 10 hours
                        // gives 0, which shows the today label. An end already past gives 0 or a
                        // negative count.
                        val restDate = ((useDatetime - System.currentTimeMillis()) / 1000 / 86400).toInt()
                        // Negative counts also pass this test, so they show the badge too; only
                        // counts above seven hide it.
                        if (restDate <= 7) {
                            if (restDate == 0) {
                                tvDDay.setText(R.string.dday_today)
                            } else {
                                tvDDay.text = "D-$restDate"
                            }
                            tvDDay.setBackgroundResource(R.drawable.bg_dday)
                            tvDDay.visibility = View.VISIBLE
                        } else {
                            tvDDay.visibility = View.INVISIBLE
                        }
                    }

                }
            }
        }
    }

}
