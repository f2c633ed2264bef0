/*
 * Binds one NPGInventoryItemV2 into a reused RecyclerView row built from
 * HolderInventoryItemBinding. Factory.create inflates the row, and each onBindInventoryItem call
 * first rewrites the row's views through updateLayout and then re-registers the click that
 * forwards the current item to the listener held by NPGInventoryHolder. The item's status string
 * picks one of three styles. TTS003 and TIS004 fade the row and show a dated caption. Any other
 * status shows the end date in full colour, plus a day-count badge when seven days or fewer
 * remain.
 */
package com.bririria.playgeto.main.inventory.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.support.AppUtils
import app.support.loadImage
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.HolderInventoryItemBinding
import com.bririria.playgeto.main.inventory.holder.base.NPGInventoryHolder
import com.bririria.playgeto.network.response.NPGInventoryItemV2
import com.bumptech.glide.Glide

class NPGInventoryItemHolder private constructor(private val binding: HolderInventoryItemBinding) : NPGInventoryHolder(binding.root) {
    companion object Factory{
        fun create(parent: ViewGroup):NPGInventoryItemHolder {
            // attachToRoot is false because RecyclerView adds the holder's view to the parent
            // itself; the parent is passed only for layout params.
            val binding = HolderInventoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NPGInventoryItemHolder(binding)
        }
    }

    init {
        // This runs once per holder, so the placeholder stays as the view's background behind
        // every later image and shows alone when the image is cleared.
        binding.ivThumbnail.setBackgroundResource(R.drawable.img_thumbnail_default)
    }

    override fun onBindInventoryItem(item: NPGInventoryItemV2) {
        // Both steps run on every bind because a recycled holder still carries the previous item's
        // views and listener.
        updateLayout(item)
        onBindEvent(item)
    }

    private fun onBindEvent(item : NPGInventoryItemV2) {
        // Replacing the listener on each bind makes the lambda capture the item shown now, not the
        // first item this holder was bound to.
        this.itemView.setOnClickListener { onClickItemView(item) }
    }

    private fun onClickItemView(item : NPGInventoryItemV2) {
        // If no listener is set in the base holder, the click is dropped.
        mInventoryListener?.onItemDetailClick(item)
    }

    private fun updateLayout(item : NPGInventoryItemV2) {
        binding.apply {
            // Applying the row's context lets getString and ContextCompat.getColor(this, ...)
            // below resolve against it.
            root.context.apply {

                tvPromotionName.text = createIndentedText(item.promotionName)
                tvGameName.text = item.clientName
                vwIcon.setBackgroundResource(getIcon(item))

                // TextUtils.isEmpty is true for both null and "", so only a non-empty URL starts a
                // load, with the default thumbnail as placeholder.
                if(!TextUtils.isEmpty(item.thumbnailImageUrl)) {
                    ivThumbnail.loadImage(item.thumbnailImageUrl, R.drawable.img_thumbnail_default)
                } else {
                    // A load still pending for the item bound before is cancelled too.
                    Glide.with(ivThumbnail).clear(ivThumbnail)
                    ivThumbnail.setImageDrawable(null)
                }

                // endDate may be given in seconds; convert it to milliseconds
                val useDatetime = if (item.endDate < 10000000000) item.endDate * 1000L else item.endDate
                // Each branch sets its own alpha, colours, captions and badge state, since a
                // recycled row keeps whatever the previous bind left.
                when (item.itemStatus) {
                    "TTS003" -> {
                        // Unlike endDate, useDate is always multiplied by 1000, so it is taken as
                        // seconds with no threshold check.
                        val date = item.useDate * 1000
                        // 76 out of 255 is about 30% opacity, which matches the 0.3 alpha on the
                        // icon.
                        ivThumbnail.imageAlpha = 76
                        vwIcon.alpha = 0.3f
                        tvPromotionName.setTextColor(Color.parseColor("#32333333"))
                        tvGameName.setTextColor(Color.parseColor("#32999999"))
                        tvDate.setTextColor(Color.parseColor("#1e333333"))
                        tvDateDesc.setTextColor(Color.parseColor("#1e333333"))
                        tvDateDesc.setText(R.string.fmt_used_on_date)
                        tvDateDesc.visibility = View.VISIBLE

                        tvDate.text = AppUtils.formatDate(date, "yyyy.MM.dd HH:mm:ss")

                        tvDDay.text = getString(R.string.fmt_used_on_date)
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

                        // INVISIBLE rather than GONE keeps the badge's space in the layout.
                        tvDDay.visibility = View.INVISIBLE
                    }

                    else -> {
                        ivThumbnail.imageAlpha = 255
                        vwIcon.alpha = 1f
                        // These colour resources undo any faded text left by an earlier TTS003 or
                        // TIS004 bind.
                        tvPromotionName.setTextColor(ContextCompat.getColor(this, R.color.c_darkslategray))
                        tvGameName.setTextColor(ContextCompat.getColor(this, R.color.c_gray_999999))
                        tvDate.setTextColor(ContextCompat.getColor(this, R.color.c_main_blue))
                        tvDate.text = AppUtils.formatDate(useDatetime, "~yyyy.MM.dd")
                        tvDateDesc.visibility = View.INVISIBLE
                        tvDateDesc.text = ""

                        // Whole days left, cut toward zero: 36 hours left gives 1, and 20 hours
                        // gives 0. An end that passed less than a day ago also gives 0, and an
                        // older end gives a negative count.
                        val restDate = ((useDatetime - System.currentTimeMillis()) / 1000 / 86400).toInt()
                        // Any count of seven or less shows the badge, negative counts included; a
                        // count above seven hides it.
                        if (restDate <= 7) {
                            if (restDate == 0) {
                                tvDDay.setText(R.string.dday_today)
                            } else {
                                tvDDay.text = getString(R.string.fmt_day_count, restDate)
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
