/*
 * Binds one payment record into a row layout and passes clicks on the row to the listener, along
 * with the most recently bound record.
 */
package com.bririria.playgeto.payment

import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutPaymentHistoryItemBinding
import com.bririria.playgeto.network.response.Approve

class NPGPaymentHistoryItemViewHolder(
    private val binding: LayoutPaymentHistoryItemBinding,
    private val onClickItem: ApproveListener? = null
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first bind, so clicks before then do nothing.
     */
    private var paymentData: Approve? = null

    init {
        binding.root.setOnClickListener {
            paymentData?.let {
                onClickItem?.onApprove(it)
            }
        }
    }

    fun bind(data: Approve) {
        paymentData = data
        binding.apply {
            shopName = data.shopName
            userId = data.shopUserId
            productName = data.goodsName
            paymentAmount = data.getApprovePrice_2()
            paymentDate = data.getApproveDate()
            // Applies the bound values at once, so a recycled row does not show the previous
            // record's values for a frame.
            executePendingBindings()
        }
    }
}
