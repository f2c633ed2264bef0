/*
 * Supplies CreationExtras for ViewModel creation from the optional producer. It uses the host
 * activity's defaults when there is no producer or the producer returns null.
 */
package com.bririria.playgeto.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class HomeCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return if (extrasProducer != null)
            (extrasProducer.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras)
        else
            this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
