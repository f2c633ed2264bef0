/*
 * Feeds a RecyclerView with shop events that seem to repeat without end. With two or more events
 * the count is fixed at MAX_SIZE, and each adapter position is folded back onto the list by
 * modulo. Views get one shared click listener when they are created, and each bind stores its
 * event in the root's tag for that listener to read.
 */
package com.bririria.playgeto.mypc.event

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.ListMainMypcEventItemBinding
import com.bririria.playgeto.network.response.ShopEvent

/**
 * My PC 이벤트
 */
class NPGMyPCEventAdapter(
    private val eventItems: List<ShopEvent>,
    private val onClickListener: View.OnClickListener?
) :
    RecyclerView.Adapter<NPGMyPCEventAdapter.EventViewHolder>() {

    inner class EventViewHolder(val binding: ListMainMypcEventItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShopEvent) {
            binding.root.tag = item

            // mutate gives this view its own drawable copy, so the colour does not leak into other
            // items that share the layout's background. The cast requires that background to be a
            // shape drawable.
            val drawable = (binding.contentLayout.background.mutate() as GradientDrawable).apply {
                setColor(item.bgRgb)
            }
            binding.contentLayout.background = drawable

            binding.tvTitle.text = item.evtTitle
            binding.tvSubTitle.text = item.evtSubTitle
            binding.tvDate.text = item.eventDate
        }
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // Guards the modulo below, which would throw on a zero divisor.
        if (eventItems.isEmpty()) {
            return
        }
        holder.bind(eventItems[position % eventItems.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder(
            ListMainMypcEventItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            binding.root.setOnClickListener(onClickListener)
        }
    }

    override fun getItemCount(): Int {
        return when {
            eventItems.isEmpty() -> {
                0
            }
            eventItems.size == 1 -> {
                1
            }
            else -> {
                // For example, with 3 events, position 7 binds event 7 % 3 = 1.
                MAX_SIZE
            }
        }
    }


    /**
     * Maps an adapter position to an event index the same way onBindViewHolder does, and returns
     * -1 when there are no events.
     */
    fun getPosition(position: Int): Int {
        return if (eventItems.isEmpty()) {
            -1
        } else {
            position % eventItems.size
        }
    }

    companion object {
        const val MAX_SIZE = 10000
    }
}
