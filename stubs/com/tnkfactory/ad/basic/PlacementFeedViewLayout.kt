// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The default placement layout: a grid of rows, spanCount wide; a tap on a row joins its ad
// through the placement view.
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieViewHolder

open class PlacementFeedViewLayout(activity: Activity) : PlacementViewLayout(activity) {
    private val recyclerView = RecyclerView(activity)
    private val adapter = RowAdapter()
    private var placementView: AdPlacementView? = null

    override var spanCount: Int = 1
        set(value) {
            field = value
            recyclerView.layoutManager = GridLayoutManager(context, value.coerceAtLeast(1))
        }

    init {
        recyclerView.layoutManager = GridLayoutManager(context, 1)
        recyclerView.adapter = adapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun initView(adPlacementView: AdPlacementView) {
        placementView = adPlacementView
        (parent as? ViewGroup)?.removeView(this)
        adPlacementView.removeAllViews()
        adPlacementView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun update(items: List<ITnkOffAdItem>) {
        adapter.items = ArrayList(items)
        adapter.notifyDataSetChanged()
    }

    private inner class RowAdapter : RecyclerView.Adapter<GroupieViewHolder>() {
        var items: List<ITnkOffAdItem> = emptyList()

        override fun getItemCount(): Int = items.size

        // Each position is its own view type, so each row is inflated from its own item's layout.
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
            val item = items[viewType]
            val view = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
            return item.createViewHolder(view)
        }

        override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
            val item = items[position]
            item.bind(holder, position)
            holder.itemView.setOnClickListener {
                placementView?.onItemClick(item.adItem.appId) { _, _ -> }
            }
        }
    }
}
