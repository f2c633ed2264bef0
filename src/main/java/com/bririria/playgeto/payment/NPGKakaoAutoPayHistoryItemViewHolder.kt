/*
 * Binds one auto-pay approval to a list row and reports a tap on the row to the listener, passing
 * the approval that was last bound.
 */
package com.bririria.playgeto.payment

import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutKakaoAutoPayHistoryItemBinding
import com.bririria.playgeto.network.response.ShopAutoPayApproveInfo

class NPGKakaoAutoPayHistoryItemViewHolder(private val binding: LayoutKakaoAutoPayHistoryItemBinding, private val onClickItem: ShopAutoPayApproveListener?) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The click listener is set once in init and reads this field, so taps always report the item
     * bound most recently. It is null until the first bind, so a tap before then does nothing.
     */
    private var approveInfo: ShopAutoPayApproveInfo? = null

    init {
        binding.root.setOnClickListener {
            approveInfo?.let {
                onClickItem?.onApprove(it)
            }
        }
    }

    fun bind(info: ShopAutoPayApproveInfo) {
        approveInfo = info
        binding.userId = info.shopUserId
        binding.productName = info.approvalProductName
        binding.paymentAmount = info.approvePrice
        binding.paymentDate = info.approvalDate
        // Applies the bindings now, so a recycled row does not briefly show its previous values.
        binding.executePendingBindings()
    }
}
