/*
 * Supplies CreationExtras for ViewModel creation from the optional producer's result. It falls
 * back to the activity's default extras when there is no producer or the producer returns null.
 */
package com.bririria.playgeto.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class MainCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras
        if (extrasProducer != null) {
            val produced: CreationExtras? = extrasProducer.invoke() as CreationExtras?
            if (produced != null) {
                extras = produced
            } else {
                // For example, a producer that returns null ends up here, the same as having no
                // producer.
                extras = this.activity.defaultViewModelCreationExtras
            }
        } else {
            extras = this.activity.defaultViewModelCreationExtras
        }

        return extras
    }
}
