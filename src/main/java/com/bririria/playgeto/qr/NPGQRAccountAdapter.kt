/*
 * A RecyclerView adapter that lists shop user accounts from a fixed list. Each row shows the
 * account id, grade and either a remaining time or a separate status label. Clicks go to one
 * shared callback that receives the row view, with the bound item stored in the view's tag.
 */
package com.bririria.playgeto.qr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.HolderMyPcShopAccountListItemBinding
import com.bririria.playgeto.network.response.NPGShopUserEasyPinAccountItem

class NPGQRAccountAdapter(private val accountList:List<NPGShopUserEasyPinAccountItem>, private val callback:(view: View)->Unit) :
    RecyclerView.Adapter<NPGQRAccountAdapter.ViewHolder>(){
    inner class ViewHolder(private val binding: HolderMyPcShopAccountListItemBinding, private val callback:(view: View)->Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item:NPGShopUserEasyPinAccountItem,isSelected:Boolean) {
            // The tag carries the item, so the callback can read which account was clicked from
            // the view alone.
            itemView.tag = item
            with(binding){
                tvUserId.isSelected=isSelected
                root.isSelected=isSelected
                tvUserId.text=item.mShopAccountId
                tvUserGrade.text=item.mShopAccountGrade
                tvRemainTime.text=item.remainTime
                // Only the status "SUS300" swaps the remaining-time text for tvReinvalidate. Every
                // other status, null included, shows the remaining time.
                if("SUS300" == item.mShopUserStatus){
                    binding.tvReinvalidate.visibility=View.VISIBLE
                    binding.tvRemainTime.visibility=View.GONE
                }else{
                    binding.tvReinvalidate.visibility=View.GONE
                    binding.tvRemainTime.visibility=View.VISIBLE
                }
            }
            // The listener is set again on each bind, replacing the one from the holder's previous
            // position.
            itemView.setOnClickListener {
                callback.invoke(itemView)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            accountList[position],
            position==0
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            HolderMyPcShopAccountListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), callback
        )
    }

    override fun getItemCount(): Int {
        return accountList.size
    }

    override fun getItemId(position: Int): Long = position.toLong()
}
