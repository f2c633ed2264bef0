/*
 * Row shown under the header when the FAQ list has no items; the private constructor forces
 * creation through create, which inflates the layout unattached so RecyclerView can add it itself.
 */
package com.bririria.playgeto.faq.backup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.HolderFaqEmptyItemBinding

class NPGFaqEmptyHolder private constructor(private val binding: HolderFaqEmptyItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): NPGFaqEmptyHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = HolderFaqEmptyItemBinding.inflate(inflater, parent, false)
            return NPGFaqEmptyHolder(binding)
        }
    }
}
