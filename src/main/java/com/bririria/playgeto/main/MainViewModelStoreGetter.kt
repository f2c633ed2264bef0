/*
 * A function object that returns the activity's ViewModelStore, so ViewModels obtained through it
 * are scoped to that activity.
 */
package com.bririria.playgeto.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class MainViewModelStoreGetter(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val store: ViewModelStore = this.activity.viewModelStore
        return store
    }
}
