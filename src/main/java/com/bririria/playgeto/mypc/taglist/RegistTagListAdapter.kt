/*
 * Renders selectable tag rows and records two things: which tags are currently on and which tags
 * the user has toggled since loading. Clicking a row flips its activated state and updates both
 * sets. The owning screen reads changedTagItemHashSet when saving.
 */
package com.bririria.playgeto.mypc.taglist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.ListMainMypcRegistTagItemBinding
import com.bririria.playgeto.network.response.NPGShopTag

class RegistTagListAdapter(private val tagInfos: List<NPGShopTag>) : RecyclerView.Adapter<RegistTagListAdapter.ViewHolder>() {
    /**
     * Built from tagInfos at construction; the owner may replace it after the list is filled.
     */
    var selectedItemHashSet = tagInfos.filter { it.isSelected }.toHashSet()
    /**
     * Holds tags whose state differs from the loaded state; toggling the same tag again removes
     * it.
     */
    var changedTagItemHashSet = HashSet<NPGShopTag>()

    inner class ViewHolder(val binding: ListMainMypcRegistTagItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tagInfo: NPGShopTag) {
            binding.root.setOnClickListener {
                // The root's new state drives the title and description so the three views stay in
                // step.
                binding.root.isActivated = !binding.root.isActivated
                binding.tagTitle.isActivated = binding.root.isActivated
                binding.tagExplain.isActivated = binding.root.isActivated

                if (binding.root.isActivated) {
                    selectedItemHashSet.add(tagInfo)
                } else {
                    selectedItemHashSet.remove(tagInfo)
                }

                // A second toggle cancels the pending change for this tag
                if (changedTagItemHashSet.contains(tagInfo)) {
                    changedTagItemHashSet.remove(tagInfo)
                } else {
                    changedTagItemHashSet.add(tagInfo)
                }
            }

            binding.run {
                tagTitle.text = tagInfo.tagName
                tagExplain.text = tagInfo.tagDesc
                // A recycled holder takes its activation from the set, not from the last tag's
                // leftover view state. The click listener is also set again on each bind, so it
                // refers to the current tag.
                root.isActivated = selectedItemHashSet.contains(tagInfo)
                tagTitle.isActivated = root.isActivated
                tagExplain.isActivated = root.isActivated
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListMainMypcRegistTagItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount() = tagInfos.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tagInfos[position])
    }

    /**
     * The item id is just the position.
     */
    override fun getItemId(position: Int) = position.toLong()
}
