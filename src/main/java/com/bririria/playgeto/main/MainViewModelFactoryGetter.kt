/*
 * A function object that returns the activity's default ViewModel factory each time it is invoked,
 * for use when creating ViewModels.
 */
package com.bririria.playgeto.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class MainViewModelFactoryGetter(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
        return factory
    }
}
