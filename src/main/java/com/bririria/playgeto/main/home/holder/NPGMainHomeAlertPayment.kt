/*
 * Row holding a payment prompt whose pay button forwards taps to a listener supplied by the
 * caller.
 */
package com.bririria.playgeto.main.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutMainHomeAlertPaymentBinding

/**
 * Unlike the other holders, its constructor is public, although create inflates the layout for
 * callers.
 */
class NPGMainHomeAlertPayment(
    private val binding: LayoutMainHomeAlertPaymentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): NPGMainHomeAlertPayment {
            return NPGMainHomeAlertPayment(
                LayoutMainHomeAlertPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Only the pay view gets the listener; passing null clears any listener left from an earlier
     * bind.
     */
    fun bind(clickListener: View.OnClickListener?) {
        binding.pay.setOnClickListener(clickListener)
    }
}
