/*
 * Lists selectable shops and highlights the current one: submitList turns server shop records into
 * SelectPcShopUserInfo rows, marking a row selected when its shopSeq equals the given seq, then
 * redraws every row. Each bound row forwards a click's shop seq to the optional callback given at
 * construction.
 */
package com.bririria.playgeto.payment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutKakaoAutoPayHistorySelectPcShopItemBinding
import com.bririria.playgeto.network.response.ApproveShopInfo

class NPGKakaoAutoPayHistorySelectPcShopAdapter(private val callback: OneArgFunction? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned and replaced only by submitList; onBindViewHolder reads rows from here by position.
     */
    private val items = mutableListOf<SelectPcShopUserInfo>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds this holder type, so the check passes for every row it
        // creates.
        if (holder is NPGKakaoAutoPayHistorySelectPcShopItemViewHolder) {
            val item = items[position]
            holder.bind(item, callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            LayoutKakaoAutoPayHistorySelectPcShopItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return NPGKakaoAutoPayHistorySelectPcShopItemViewHolder(itemBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(shopList: List<ApproveShopInfo>, currentShopSeq: Int) {
        // A seq that matches no shop, such as -1, leaves every row unselected; with shops 3, 5, 9
        // and current seq 5, only the second row is selected.
        items.clear()
        items.addAll(
            shopList.map { shopInfo ->
                SelectPcShopUserInfo(
                    isSelected = currentShopSeq == shopInfo.shopSeq,
                    shopSeq = shopInfo.shopSeq,
                    shopName = shopInfo.shopName
                )
            }
        )
        // Every row is redrawn because the selected row can move anywhere in the list.
        notifyDataSetChanged()
    }
}
