/*
 * Fills one tag row with the tag's name and how many times it was selected, for use by a list
 * adapter.
 */
package com.bririria.playgeto.mypc.taglist

import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.MyPcTagTextviewBinding
import com.bririria.playgeto.network.response.Tag

class MyPcTagListViewHolder(val binding: MyPcTagTextviewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: Tag) {
        binding.tagText.text = item.tagName
        // Counts above 999 show as "999+", while 999 itself still prints in full.
        if (item.tagSelectCount > 999) {
            binding.tagCount.text = "999+"
        } else {
            binding.tagCount.text = item.tagSelectCount.toString()
        }
    }

    companion object {}
}
