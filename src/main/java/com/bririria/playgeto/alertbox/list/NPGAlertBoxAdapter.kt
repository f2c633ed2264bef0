/*
 * Backs the alert RecyclerView with its own copy of the item list. Each row is inflated from
 * npg_cell_alert and gets the one click listener supplied by the activity. The listener identifies
 * the row through the tag the view holder sets in onBind.
 */
package com.bririria.playgeto.alertbox.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.network.response.NPGNotiBoxItem

class NPGAlertBoxAdapter(private val mOnItemClickListener: View.OnClickListener) : RecyclerView.Adapter<NPGAlertBoxViewHolder>() {
    private val mArrNotiBoxItems: MutableList<NPGNotiBoxItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NPGAlertBoxViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.npg_cell_alert, parent, false)
        // The listener is attached once per created view, not per bind, so recycled rows keep it
        // and rely on the tag for the current item.
        view.setOnClickListener(mOnItemClickListener)
        return NPGAlertBoxViewHolder(view)
    }

    override fun onBindViewHolder(holder: NPGAlertBoxViewHolder, position: Int) {
        holder.onBind(mArrNotiBoxItems[position])
    }

    override fun getItemCount(): Int {
        return mArrNotiBoxItems.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter(listItem: List<NPGNotiBoxItem>) {
        // The incoming items are copied into the adapter's own list, so later changes to the
        // caller's list do not reach the rows.
        mArrNotiBoxItems.clear()
        mArrNotiBoxItems.addAll(listItem)
        // Every row is rebound, since the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
