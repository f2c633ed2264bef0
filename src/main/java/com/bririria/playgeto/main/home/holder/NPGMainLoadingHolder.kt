/*
 * Wraps a fixed loading row in a ViewHolder. It has no bind method and keeps no reference to its
 * binding, since nothing in the row is updated after creation.
 */
package com.bririria.playgeto.main.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.ListPromotionItemLastLoadingBinding

/**
 * Private, so create is the only way to build one. create inflates the layout without attaching
 * it, leaving RecyclerView to add the view.
 */
class NPGMainLoadingHolder private constructor(
    binding: ListPromotionItemLastLoadingBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(viewGroup: ViewGroup): NPGMainLoadingHolder {
            return NPGMainLoadingHolder(
                ListPromotionItemLastLoadingBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }
}
