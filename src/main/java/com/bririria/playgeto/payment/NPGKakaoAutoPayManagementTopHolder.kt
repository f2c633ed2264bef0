/*
 * Header row of the auto-pay list: a tap anywhere on its root view calls onComplete on the
 * listener that the adapter passes in.
 */
package com.bririria.playgeto.payment

import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutKakaoAutoPayManagementTopHolderItemBinding

class NPGKakaoAutoPayManagementTopHolder(
    binding: LayoutKakaoAutoPayManagementTopHolderItemBinding,
    private val onItemClickListener: PaymentCompletionListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            onItemClickListener.onComplete()
        }
    }
}
