/*
 * Holds the header row layout for the product list without binding any data to it.
 */
package com.bririria.playgeto.payment

import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutPaymentProductTopHolderItemBinding

class NPGPaymentProductListItemTopViewHolder internal constructor(
    binding: LayoutPaymentProductTopHolderItemBinding
) : RecyclerView.ViewHolder(binding.root)
