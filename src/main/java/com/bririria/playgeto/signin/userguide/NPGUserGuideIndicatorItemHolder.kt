/*
 * Holds one indicator dot and switches its drawable according to its selection state.
 */
package com.bririria.playgeto.signin.userguide

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.HolderUserGuideIndicatorItemBinding

class NPGUserGuideIndicatorItemHolder private constructor(private val binding: HolderUserGuideIndicatorItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching, because RecyclerView attaches the view itself when it uses
         * the holder.
         */
        fun create(parent: ViewGroup): NPGUserGuideIndicatorItemHolder {
            return NPGUserGuideIndicatorItemHolder(
                HolderUserGuideIndicatorItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    fun onBind(isSelected: Boolean) {
        // Selected dots use shape_point and all others use shape_noti. The drawable is fetched
        // through the view's own context on every bind, so a recycled holder always shows the
        // drawable for its current state, never one left over from its previous position.
        binding.ivIcon.setImageDrawable(
            if (isSelected) {
                ContextCompat.getDrawable(binding.ivIcon.context, R.drawable.shape_point)
            } else {
                ContextCompat.getDrawable(binding.ivIcon.context, R.drawable.shape_noti)
            }
        )
    }

}
