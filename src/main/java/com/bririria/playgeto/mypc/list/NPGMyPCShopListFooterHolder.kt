/*
 * Builds the footer row shown below the shop list and fills its five alert texts from string
 * resources. Its content never depends on position, so it is set up once when the holder is made.
 */
package com.bririria.playgeto.mypc.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.HolderMyPcShopFooterItemBinding

class NPGMyPCShopListFooterHolder(private val binding: HolderMyPcShopFooterItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The texts are set here rather than in a bind method because the adapter never binds footer
     * holders.
     */
    init {
        binding.vwAlert1.text = itemView.context.getString(R.string.my_pc_faq_title1)
        binding.vwAlert2.text = itemView.context.getString(R.string.my_pc_faq_title2)
        binding.vwAlert3.text = itemView.context.getString(R.string.my_pc_faq_title3)
        binding.vwAlert4.text = itemView.context.getString(R.string.my_pc_faq_title4)
        binding.vwAlert5.text = itemView.context.getString(R.string.my_pc_faq_title5)
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
         */
        fun create(viewGroup: ViewGroup): NPGMyPCShopListFooterHolder {
            val binding: HolderMyPcShopFooterItemBinding =
                HolderMyPcShopFooterItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
            return NPGMyPCShopListFooterHolder(binding)
        }
    }
}
