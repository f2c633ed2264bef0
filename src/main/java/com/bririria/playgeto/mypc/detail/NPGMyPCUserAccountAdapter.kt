/*
 * Shows a fixed list of shop accounts in a RecyclerView, one row per ShopUser. Each row displays
 * the user id, grade and remaining time, and the first row is drawn as selected. A row click
 * passes the row view to the caller's callback, and that view's tag holds the bound ShopUser.
 */
package com.bririria.playgeto.mypc.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.HolderMyPcShopAccountListItemBinding
import com.bririria.playgeto.network.response.ShopUser

class NPGMyPCUserAccountAdapter(
    private val accountList: List<ShopUser>,
    private val callback: (view: View) -> Unit,
) :
    RecyclerView.Adapter<NPGMyPCUserAccountAdapter.ViewHolder>() {

    /**
     * The id is the row index, so it names a position rather than a particular ShopUser.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only position 0 is bound as selected, and every other row is bound as unselected, so a
        // recycled view never keeps an old selection.
        holder.bind(accountList[position], position == 0)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val itemView = HolderMyPcShopAccountListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemView, callback = callback)
    }

    override fun getItemCount(): Int {
        return accountList.size
    }

    inner class ViewHolder(
        private val binding: HolderMyPcShopAccountListItemBinding,
        private val callback: (view: View) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShopUser, isSelected: Boolean) {
            // The tag lets the click callback, which gets only the View, read back the ShopUser
            // for this row.
            itemView.tag = item
            binding.tvUserId.isSelected = isSelected
            binding.root.isSelected = isSelected
            binding.tvUserId.text = item.shopUserId
            binding.tvUserGrade.text = item.shopUserGrade

            // Example: remainMinutes 125 gives 2 hours and 5 minutes. Hours above 999, meaning
            // remainMinutes of 60000 or more, show the empty-remain-time string instead of the
            // formatted value.
            val hours: Int = item.remainMinutes / 60
            val minutes: Int = item.remainMinutes % 60

            binding.tvRemainTime.text =
                if (hours > 999) binding.tvRemainTime.resources.getString(R.string.configs_empty_remain_time) else
                    binding.tvRemainTime.resources.getString(
                        R.string.my_pc_remain_time_format,
                        hours,
                        minutes
                    )

            // Status "SUS300" shows tvReinvalidate in place of the remaining time. Both branches
            // set both visibilities, so a recycled row cannot carry over the other state.
            if ("SUS300" == item.shopUserStatus) {
                binding.tvReinvalidate.visibility = View.VISIBLE
                binding.tvRemainTime.visibility = View.GONE
            } else {
                binding.tvReinvalidate.visibility = View.GONE
                binding.tvRemainTime.visibility = View.VISIBLE
            }
            // The listener is set again on every bind and hands over the row view, not the item.
            itemView.setOnClickListener { _ ->
                callback.invoke(itemView)
            }
        }
    }
}
