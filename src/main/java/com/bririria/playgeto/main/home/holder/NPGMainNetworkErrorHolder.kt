/*
 * Holds a RecyclerView row that reports a network failure and offers a refresh button. Rows come
 * only from Factory.create, and bind attaches the caller's listener to that button.
 */
package com.bririria.playgeto.main.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.databinding.HolderMainPromotionListNetworkErrorLayoutBinding

class NPGMainNetworkErrorHolder private constructor(private val binding: HolderMainPromotionListNetworkErrorLayoutBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(clickListener: View.OnClickListener?) {
        // This runs on every bind, so each rebind of the row logs the screen view again.
        AnalyticsLogger.create().logScreenView("error_view")
        binding.refreshBtn.setOnClickListener(clickListener)
    }

    companion object Factory {
        fun create(parent: ViewGroup): NPGMainNetworkErrorHolder =
            HolderMainPromotionListNetworkErrorLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let {
                NPGMainNetworkErrorHolder(it)
            }
    }
}
