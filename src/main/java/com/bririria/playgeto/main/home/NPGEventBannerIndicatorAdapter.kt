/*
 * An adapter for the banner's dot indicator that shows a set number of dots and highlights the one
 * at the selected position. changeCount sets the number of dots and resets the selection to the
 * first dot; selected moves the highlight. Both rebind every dot.
 */
package com.bririria.playgeto.main.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bririria.playgeto.databinding.LayoutEventBannerIndicatorItemBinding

class NPGEventBannerIndicatorAdapter : RecyclerView.Adapter<NPGEventBannerIndicatorItemHolder>() {
    private var itemCount: Int = 0
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NPGEventBannerIndicatorItemHolder {
        val binding = LayoutEventBannerIndicatorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NPGEventBannerIndicatorItemHolder(binding)
    }

    override fun onBindViewHolder(holder: NPGEventBannerIndicatorItemHolder, position: Int) {
        // A selected position outside 0 until itemCount highlights no dot.
        holder.bind(selectedPosition == position)
    }

    override fun getItemCount() = itemCount

    @SuppressLint("NotifyDataSetChanged")
    fun changeCount(count: Int) {
        itemCount = count
        selectedPosition = 0
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selected(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
