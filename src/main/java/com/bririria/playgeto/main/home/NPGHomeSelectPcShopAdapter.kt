/*
 * Shows PC shops and their user accounts as one flat RecyclerView list. submitList expands each
 * shop into a name row followed by one row per user, replaces the stored rows and redraws them
 * all. getItemViewType returns each row's stored type, and onCreateViewHolder builds the holder
 * for it. Selection is fixed when the list is submitted, from the shop and user sequences passed
 * in. Taps on user rows report that row's shop and user sequence through the optional callback.
 */
package com.bririria.playgeto.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.data.NPGPcShopInfo
import com.bririria.playgeto.databinding.LayoutMainHomeSelectPcShopItemBinding
import com.bririria.playgeto.databinding.LayoutMainHomeSelectPcShopNameItemBinding

class NPGHomeSelectPcShopAdapter(
    private val callback: ((Int, Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<SelectPcShopUserInfo> = mutableListOf()

    /**
     * The ids are the values stored in SelectPcShopUserInfo.type and returned as view types.
     */
    enum class ItemViewType(
        val id: Int
        ) {
        SHOP_NAME(0), USER_INFO(1)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        when (holder) {
            is NPGHomeSelectPcShopNameItemViewHolder -> holder.bind(data)
            is NPGHomeSelectPcShopItemViewHolder -> holder.bind(data, callback)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any type other than the two ids throws; submitList only ever stores those two.
        return when (viewType) {
            ItemViewType.SHOP_NAME.id -> {
                NPGHomeSelectPcShopNameItemViewHolder(
                    LayoutMainHomeSelectPcShopNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            ItemViewType.USER_INFO.id -> {
                NPGHomeSelectPcShopItemViewHolder(
                    LayoutMainHomeSelectPcShopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> throw IllegalStateException()
        }
    }

    fun submitList(
        shopList: List<NPGPcShopInfo>,
        currentShopSeq: Int,
        currentUserSeq: Int
    ) {
        // Example: shop A with users u1 and u2 and shop B with user u3 give five rows: A, u1, u2,
        // B, u3.
        val newValue: MutableList<SelectPcShopUserInfo> = mutableListOf()

        shopList.forEach {
            newValue.add(
                SelectPcShopUserInfo(
                    type = ItemViewType.SHOP_NAME.id,
                    isSelected = currentShopSeq == it.shopSeq,
                    shopSeq = it.shopSeq,
                    shopName = it.shopName
                )
            )
            // A user row is selected only when both its shop and its user match, so the same
            // userSeq under another shop stays unselected.
            it.users.forEach { user ->
                newValue.add(
                    SelectPcShopUserInfo(
                        type = ItemViewType.USER_INFO.id,
                        isSelected = (currentShopSeq == it.shopSeq) && (currentUserSeq == user.userSeq),
                        shopSeq = it.shopSeq,
                        shopName = it.shopName,
                        shopUserSeq = user.userSeq,
                        shopUserId = user.userId,
                        remainTime = user.remainTime
                    )
                )
            }
        }
        // The whole list is replaced, not merged.
        items.clear()
        items.addAll(newValue)

        notifyDataSetChanged()
    }
}
