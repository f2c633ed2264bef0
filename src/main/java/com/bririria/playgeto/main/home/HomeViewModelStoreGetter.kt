/*
 * Returns the host activity's ViewModelStore, so ViewModels made through it are shared at activity
 * scope.
 */
package com.bririria.playgeto.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class HomeViewModelStoreGetter(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
