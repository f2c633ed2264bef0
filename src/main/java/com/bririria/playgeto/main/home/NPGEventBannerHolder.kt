/*
 * A view holder for one event banner card that shows the event's banner image, title and subtitle.
 * It stores the event as a tag on the banner layout under item_tag.
 */
package com.bririria.playgeto.main.home

import app.support.loadImage

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.LayoutEventBannerItemBinding
import com.bririria.playgeto.network.response.NPGEventRes

class NPGEventBannerHolder(private val binding: LayoutEventBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object

    fun onBind(item: NPGEventRes, clickListener: View.OnClickListener?, onTouchListener: View.OnTouchListener?) {
        binding.eventBannerLayout.setTag(R.id.item_tag, item)

        binding.eventImage.loadImage(item.bannerImageUrl, ContextCompat.getDrawable(binding.root.context, R.drawable.sh_event_banner_shape))
        binding.eventTitle.text = item.title
        binding.eventSubTitle.text = item.subTitle

        // A null click listener leaves any listener from an earlier bind in place. The touch
        // listener, by contrast, is replaced on every bind, even with null.
        if (clickListener != null) {
            binding.eventBannerLayout.setOnClickListener(clickListener)
        }
        binding.eventBannerLayout.setOnTouchListener(onTouchListener)
    }
}
