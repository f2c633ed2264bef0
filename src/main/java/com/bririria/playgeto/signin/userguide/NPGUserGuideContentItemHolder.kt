/*
 * Holds one guide page and loads its image from a URL with Glide.
 */
package com.bririria.playgeto.signin.userguide

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bririria.playgeto.databinding.HolderUserGuideItemBinding

class NPGUserGuideContentItemHolder private constructor(private val binding: HolderUserGuideItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching, because RecyclerView attaches the holder's view itself.
         */
        fun create(parent: ViewGroup): NPGUserGuideContentItemHolder {
            return NPGUserGuideContentItemHolder(
                HolderUserGuideItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    fun onBind(url: String) {
        // Glide ties the request to the lifecycle of the view's host. Loading into the same
        // ImageView again replaces the earlier request when the holder is reused.
        Glide.with(binding.ivImageView).load(url).into(binding.ivImageView)
    }

}
