/*
 * Header row whose drop-down lists FAQ categories; onBind builds a fresh ArrayAdapter from the
 * given list on every call, and create inflates the layout unattached for RecyclerView.
 */
package com.bririria.playgeto.faq.backup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.HolderFaqHeaderItemBinding

class NPGFaqHeaderHolder private constructor(private val binding: HolderFaqHeaderItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun onBind(items: List<NPGFaqCategory>?) {
        // A null list leaves the drop-down's current adapter in place.
        items ?: return

        binding.dropDownMenu.apply {
            // App layout resource used for the spinner rows
            val adapter = ArrayAdapter(context, R.layout.view_terms_drop_down_menu, items)
            setAdapter(adapter)
        }
    }

    companion object {

        fun create(parent: ViewGroup): NPGFaqHeaderHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = HolderFaqHeaderItemBinding.inflate(inflater, parent, false)
            return NPGFaqHeaderHolder(binding)
        }
    }
}
