/*
 * A view holder for one full-size rolling banner page. create inflates its layout for the given
 * parent, and onBind loads the event's rolling image and stores the event as a tag on the layout.
 */
package com.bririria.playgeto.main.home

import app.support.loadImage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.LayoutFullSizeEventBannerItemBinding
import com.bririria.playgeto.network.response.NPGEventRes

class NPGFullSizeEventBannerHolder
    constructor(private val binding : LayoutFullSizeEventBannerItemBinding) : RecyclerView.ViewHolder(binding.root){
    companion object {
        fun create(parent: ViewGroup) : NPGFullSizeEventBannerHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = LayoutFullSizeEventBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NPGFullSizeEventBannerHolder(binding)
        }
    }
    fun onBind(item: NPGEventRes, clickListener: View.OnClickListener?, onTouchListener: View.OnTouchListener?) {
        binding.bannerImage.loadImage(item.rollingImageUrl, ContextCompat.getDrawable(binding.root.context, R.drawable.sh_event_banner_shape))
        binding.fullsizeBannerLayout.setTag(R.id.item_tag, item)
        // Both listeners are set even when null, so a rebind with null removes listeners left over
        // from an earlier event.
        binding.fullsizeBannerLayout.setOnClickListener(clickListener)
        binding.fullsizeBannerLayout.setOnTouchListener(onTouchListener)
    }
}
