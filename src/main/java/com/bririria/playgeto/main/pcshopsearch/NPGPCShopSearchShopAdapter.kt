/*
 * Lists PC shops followed by one footer row. getItemCount adds one to the shop count,
 * getItemViewType marks the last position as FOOTER, and onCreateViewHolder and onBindViewHolder
 * pick the holder by that type. Shop rows get the distance flag stored by setItem and the
 * selection mode from the constructor, while the footer's visibility follows currentState.
 * setSelectedItem tracks one selected position and, in selection mode, also keeps a single
 * mIsSelected flag among the shops.
 */
package com.bririria.playgeto.main.pcshopsearch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.FragmentMainPcShopBottomsheetFooterBinding
import com.bririria.playgeto.network.response.NPGShopFindShopInfo

/**
 * mIsSelection decides whether setSelectedItem marks shop entries and whether shop rows show that
 * mark. It defaults to true.
 */
class NPGPCShopSearchShopAdapter(private val mContext: Context, private val mOnClickListener: View.OnClickListener, private var mIsSelection: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val itemList = ArrayList<NPGShopFindShopInfo>()

    /**
     * This is the index last passed to setSelectedItem. It starts at 0 even on an empty list, and
     * neither deleteItem nor setItem changes it.
     */
    private var mSelectedItemPosition = 0
    private var mIsShowDistance = false

    private val ITEM = 2
    private val FOOTER = 3

    /**
     * The footer reads this when it is bound: 3 hides it, while 4 and 5 show it. The starting
     * value of 4 shows it.
     */
    var currentState = 4

    fun deleteItem(position: Int) {
        itemList.removeAt(position)
    }

    fun deleteItem(item: NPGShopFindShopInfo) {
        itemList.remove(item)
    }

    fun getIndex(item: NPGShopFindShopInfo): Int {
        // Returns -1 when the shop is not in the list.
        return itemList.indexOf(item)
    }

    fun getItem(position: Int): NPGShopFindShopInfo {
        return itemList[position]
    }

    override fun getItemCount(): Int {
        // The extra slot is the footer. For example, 3 shops give 4 rows with the footer at
        // position 3, and an empty list still shows the footer.
        return itemList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemList.size) {
            FOOTER
        } else {
            ITEM
        }
    }

    fun getSelectedItem(): Int {
        return mSelectedItemPosition
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatching on the holder class keeps getItem away from the footer position, which has
        // no shop behind it.
        when (holder) {
            is FooterViewHolder -> holder.onBind(currentState)
            is NPGPCShopSearchShopViewHolder -> holder.onBind(getItem(position), mIsShowDistance)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FOOTER) {
            val binding = FragmentMainPcShopBottomsheetFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FooterViewHolder(binding)
        } else {
            NPGPCShopSearchShopViewHolder.create(parent, mIsSelection, mOnClickListener)
        }
    }

    class FooterViewHolder(private val binding: FragmentMainPcShopBottomsheetFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(currentState: Int) {
            when (currentState) {
                // Any other state value leaves the visibility as the recycled view last had it.
                3 -> binding.footerView.visibility = View.GONE
                4 -> binding.footerView.visibility = View.VISIBLE
                5 -> {
                    binding.footerView.visibility = View.VISIBLE
                }
            }
        }

        fun setVisibility(visibility: Int) {
            binding.footerView.visibility = visibility
        }
    }

    fun setItem(items: List<NPGShopFindShopInfo>, isShowDistance: Boolean) {
        this.itemList.clear()
        this.itemList.addAll(items)
        this.mIsShowDistance = isShowDistance
    }

    fun setSelectedItem(position: Int) {
        // In selection mode every flag is cleared first. A position at or past the shop count
        // leaves no shop selected and keeps the previous mSelectedItemPosition.
        if (mIsSelection) {
            for (i in 0 until itemList.size) {
                itemList[i].mIsSelected = false
            }
            if (position < itemList.size) {
                mSelectedItemPosition = position
                itemList[position].mIsSelected = true
            }
        } else {
            // Without selection mode only the position is recorded, with no range check and no
            // flag changes.
            mSelectedItemPosition = position
        }
    }
}
