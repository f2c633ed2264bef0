/*
 * Tells the differ that products with the same index are the same row, and that a row changed when
 * any data-class field, selected included, differs.
 */
package com.bririria.playgeto.payment

import androidx.recyclerview.widget.DiffUtil

internal object NPGPaymentProductListDiffer : DiffUtil.ItemCallback<NPGPaymentProductData>() {
    override fun areItemsTheSame(oldItem: NPGPaymentProductData, newItem: NPGPaymentProductData): Boolean {
        return oldItem.index == newItem.index
    }

    override fun areContentsTheSame(oldItem: NPGPaymentProductData, newItem: NPGPaymentProductData): Boolean {
        return oldItem == newItem
    }
}
