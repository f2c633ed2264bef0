/*
 * Binds a fixed list of carousel items to view holders that draw native ads from a shared
 * NativeAd2Pool under one unit id. Each bind first hands the holder the pool and position, then
 * binds either a plain ad slot or a feed-promotion slide depending on the item type. Recycled
 * holders are unbound by their adapter position.
 */
package com.bririria.playgeto.point.station

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2Pool
import com.bririria.playgeto.databinding.LayoutPointStationBuzzadNativeItemBinding

class NPGBuzzAdNativeCarouselAdapter(
    private val unitId: String,
    private val adPool: NativeAd2Pool,
    private val list: List<NPGBuzzAdNativeCarouselItem>,
) : RecyclerView.Adapter<NPGBuzzAdNativeCarouselViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NPGBuzzAdNativeCarouselViewHolder {
        val binding = LayoutPointStationBuzzadNativeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return NPGBuzzAdNativeCarouselViewHolder(binding, unitId)
    }

    override fun onViewRecycled(holder: NPGBuzzAdNativeCarouselViewHolder) {
        super.onViewRecycled(holder)
        // adapterPosition can be RecyclerView.NO_POSITION (-1) once the item is gone, and that
        // value is passed to unbind unchanged.
        holder.unbind(holder.adapterPosition)
    }

    override fun onBindViewHolder(holder: NPGBuzzAdNativeCarouselViewHolder, position: Int) {
        holder.setPool(adPool, position)

        when (val item = list[position]) {
            is NPGBuzzAdNativeCarouselItem.NativeAd2Item -> {
                holder.bind(position)
            }

            is NPGBuzzAdNativeCarouselItem.CarouselToFeedSlideItem -> {
                holder.bind(position, item.feedPromotion)
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
