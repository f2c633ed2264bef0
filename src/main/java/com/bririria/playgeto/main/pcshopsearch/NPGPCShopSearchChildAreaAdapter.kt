/*
 * Lists the second-level areas under one first-level area. setItem wraps each
 * NPGShopFindInitSecondArea, together with the given firstArea name, into an
 * NPGPCShopSearchChildAreaItem. Holders then show those items, tagging each row with its position
 * for the shared click listener.
 */
package com.bririria.playgeto.main.pcshopsearch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.network.response.NPGShopFindInitSecondArea

class NPGPCShopSearchChildAreaAdapter(private val mContext: Context, private val mOnClickListener: View.OnClickListener) : RecyclerView.Adapter<NPGPCShopSearchChildAreaViewHolder>() {
    private val itemList = ArrayList<NPGPCShopSearchChildAreaItem>()

    override fun onBindViewHolder(holder: NPGPCShopSearchChildAreaViewHolder, position: Int) {
        holder.onBind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NPGPCShopSearchChildAreaViewHolder {
        return NPGPCShopSearchChildAreaViewHolder.create(parent, mOnClickListener)
    }

    fun getItem(position: Int): NPGPCShopSearchChildAreaItem {
        return itemList[position]
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setItem(firstArea : String, items: List<NPGShopFindInitSecondArea>) {
        this.itemList.clear()
        // Every wrapped item gets the same firstArea, so getParent on any row returns the area
        // passed to this call. The list changes without notifying RecyclerView.
        this.itemList.addAll(items.map { NPGPCShopSearchChildAreaItem(firstArea, it) })
    }
}
