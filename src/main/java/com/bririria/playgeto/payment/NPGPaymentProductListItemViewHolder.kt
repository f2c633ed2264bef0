/*
 * Renders one ticket product as a selectable card and reports taps to the listener given at
 * construction. The click handler sends the most recently bound item, so bind must run before a
 * tap can report anything.
 */
package com.bririria.playgeto.payment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.AppUtils
import com.google.android.material.card.MaterialCardView
import com.bririria.playgeto.databinding.LayoutPaymentProductTicketItemBinding

class NPGPaymentProductListItemViewHolder (
    private val binding: LayoutPaymentProductTicketItemBinding,
    private val onItemClickListener: NPGPaymentProductListener?
    ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so a tap before then only flips the card's checked state.
     */
    private var productData: NPGPaymentProductData? = null

    init {
        binding.root.setOnClickListener { view: View? ->
            val cardView = view as MaterialCardView
            cardView.isChecked = !cardView.isChecked
            productData?.also { onItemClickListener?.onProductData(it) }
        }
    }

    fun bind(productData: NPGPaymentProductData) {
        this.productData = productData
        binding.setProductName(productData.productName)
        binding.setProductPrice(AppUtils.formatNumber(productData.productPrice) + "원")
        // With ticketMinutes 90 the hours are "01" and the minutes "30"; %02d pads to two digits
        // but never shortens, so 6000 minutes gives "100" hours.
        val hours = "%02d".format(productData.ticketMinutes / 60)
        binding.setProductHours(hours)
        val minutes = "%02d".format(productData.ticketMinutes % 60)
        binding.setProductMinutes(minutes)
        binding.ticket.isSelected = productData.selected
        binding.title.isSelected = productData.selected
        binding.hours.isSelected = productData.selected
        binding.hour.isSelected = productData.selected
        binding.minutes.isSelected = productData.selected
        binding.minute.isSelected = productData.selected
        binding.price.isSelected = productData.selected
        // Applies the bindings now so a recycled row does not briefly show the previous item.
        binding.executePendingBindings()
    }
}
