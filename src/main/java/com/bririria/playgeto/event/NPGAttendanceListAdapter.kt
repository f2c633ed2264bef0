/*
 * Holds a list of attendance days for a RecyclerView and rebuilds it from two counts. submitItems
 * regenerates every row and triggers a full refresh, and the holder renders each
 * NPGAttendanceItem.
 */
package com.bririria.playgeto.event

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NPGAttendanceListAdapter : RecyclerView.Adapter<NPGAttendanceItemHolder>() {

    private val mItems: MutableList<NPGAttendanceItem> = mutableListOf()

    override fun onBindViewHolder(holder: NPGAttendanceItemHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NPGAttendanceItemHolder {
        return NPGAttendanceItemHolder.create(parent)
    }

    /**
     * The type parameter is inferred from the call site. In onBindViewHolder it resolves to
     * NPGAttendanceItem, because that is what onBind expects.
     */
    private fun <T> getItem(pos: Int): T {
        return mItems[pos] as T
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(attendance: Int, goal: Int) {
        mItems.clear()

        for (i in 0 until goal) {
            val seq = i + 1
            mItems.add(
                NPGAttendanceItem(
                    seq,
                    (attendance >= seq),
                    (seq == goal)
                )
            )
        }
        // Every row is regenerated, so a full data-set refresh is used instead of item-level
        // notifications.
        notifyDataSetChanged()
    }
}
