/*
 * Row for one FAQ entry that shows its title, with the contents and arrow driven by the expanded
 * flag the adapter passes in.
 */
package com.bririria.playgeto.faq.backup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.HolderFaqListItemBinding
import com.bririria.playgeto.network.response.NPGFaqItemRes

class NPGFaqItemHolder private constructor(private val binding: HolderFaqListItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: NPGFaqItemRes?, isExpanded: Boolean, callback: ((NPGFaqItemRes) -> Unit)?) {
        // With a null item the views keep whatever an earlier bind left in them.
        item ?: return

        binding.tvTitle.text = item.faqTitle
        binding.tvExpandableContents.text = item.faqContents
        val resId = if (isExpanded) R.drawable.ic_icon_up_arrow else R.drawable.ic_icon_down_arrow
        binding.vwArrowIcon.setBackgroundResource(resId)
        binding.tvExpandableContents.visibility = if (isExpanded) View.VISIBLE else View.GONE
        // The listener is replaced on every bind so a recycled row reports its current item; with
        // a null callback the tap does nothing.
        binding.root.setOnClickListener {
            callback?.invoke(item)
        }
    }

    companion object {

        fun create(parent: ViewGroup): NPGFaqItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = HolderFaqListItemBinding.inflate(inflater, parent, false)
            return NPGFaqItemHolder(binding)
        }
    }

}
