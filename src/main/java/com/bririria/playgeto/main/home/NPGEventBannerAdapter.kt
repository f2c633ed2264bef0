/*
 * A RecyclerView adapter that makes an event banner appear to loop. With two or more events it
 * reports Int.MAX_VALUE items and maps every position back onto the list. The click and touch
 * listeners held here are passed to each holder it binds.
 */
package com.bririria.playgeto.main.home

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bririria.playgeto.network.response.NPGEventRes

class NPGEventBannerAdapter : RecyclerView.Adapter<NPGFullSizeEventBannerHolder>() {

    private val eventList: ArrayList<NPGEventRes> = ArrayList()
    private var itemCount: Int = 0

    var onClickListener: View.OnClickListener? = null
    var onTouchListener: View.OnTouchListener? = null

    val itemSize: Int
        get() = eventList.size

    override fun onBindViewHolder(holder: NPGFullSizeEventBannerHolder, position: Int) {
        // For example, with 3 events, position 7 binds event 1.
        val realPosition = position % eventList.size
        holder.onBind(eventList[realPosition], onClickListener, onTouchListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NPGFullSizeEventBannerHolder {
        return NPGFullSizeEventBannerHolder.create(parent)
    }

    override fun getItemCount() = itemCount

    @SuppressLint("NotifyDataSetChanged")
    fun refreshBannerList(items: List<NPGEventRes>) {
        eventList.clear()
        eventList.addAll(items)
        // Zero or one event keeps the real count, so a single banner does not repeat.
        itemCount = if (items.size <= 1) items.size else Int.MAX_VALUE
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        eventList.clear()
        itemCount = 0

        notifyDataSetChanged()
    }
}
