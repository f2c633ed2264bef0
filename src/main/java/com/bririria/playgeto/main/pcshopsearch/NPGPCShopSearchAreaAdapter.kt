/*
 * Shows the top-level area list. setItem replaces the backing list, onBindViewHolder hands each
 * entry and its position to a holder, and setSelectedItem keeps a single mIsSelected flag set
 * across the entries. The one click listener given to the adapter is passed into every holder it
 * creates.
 */
package com.bririria.playgeto.main.pcshopsearch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.network.response.NPGShopFindInitAreaList

class NPGPCShopSearchAreaAdapter(private val mContext: Context, private val mOnClickListener: View.OnClickListener) : RecyclerView.Adapter<NPGPCShopSearchAreaViewHolder>() {
    private val itemList = ArrayList<NPGShopFindInitAreaList>()

    override fun onBindViewHolder(holder: NPGPCShopSearchAreaViewHolder, position: Int) {
        holder.onBind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NPGPCShopSearchAreaViewHolder {
        return NPGPCShopSearchAreaViewHolder.create(parent, mOnClickListener)
    }

    fun getItem(position: Int): NPGShopFindInitAreaList {
        return itemList[position]
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setItem(items: List<NPGShopFindInitAreaList>) {
        this.itemList.clear()
        // The contents are replaced without notifying RecyclerView, so rows change on screen only
        // after the caller triggers a refresh.
        this.itemList.addAll(items)
    }

    fun setSelectedItem(position: Int) {
        // Every flag is cleared first so at most one entry stays selected. A position at or past
        // itemCount, for example 5 on a 5-item list, leaves none selected.
        for (i in 0 until itemCount)
            this.itemList[i].mIsSelected = false

        if (position < itemCount)
            this.itemList[position].mIsSelected = true
    }
}
