/*
 * Creates a fragment's view models by reflection. If the fragment's arguments bundle holds a
 * Parcelable under "ARGS", the view model's constructor taking that object's class is called with
 * it; otherwise the no-argument constructor is used.
 */
package com.bririria.playgeto.util

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NPGViewModelFragmentFactory(val fragment: Fragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        try {
            // Null arguments behave like a missing key and lead to the no-argument constructor.
            when (val args = fragment.arguments?.getParcelable("ARGS") as Parcelable?) {
                null -> {
                    modelClass.getConstructor().newInstance()
                }
                else -> {
                    modelClass.getConstructor(args::class.java).newInstance(args)
                }
            }
        } catch (e: Exception) {
            // Every failure is turned into an unchecked RuntimeException naming the class and
            // cause, for example a constructor that does not exist.
            e.printStackTrace()
            throw RuntimeException("Cannot create an instance = $modelClass, reason = $e")
        }
}
