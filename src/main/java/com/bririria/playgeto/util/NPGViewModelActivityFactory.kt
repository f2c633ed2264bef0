/*
 * Builds view models for an activity by reflection: if the launching intent holds a Parcelable
 * extra under "ARGS", the constructor taking that extra's class is called with it; otherwise the
 * no-argument constructor is used.
 */
package com.bririria.playgeto.util

import android.app.Activity
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NPGViewModelActivityFactory(
    val activity: Activity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        try {
            when (val args = activity.intent?.getParcelableExtra("ARGS") as Parcelable?) {
                null -> {
                    modelClass.getConstructor().newInstance()
                }
                else -> {
                    // getConstructor matches parameter types exactly, so a constructor declared
                    // with a supertype of the extra's runtime class is not found.
                    modelClass.getConstructor(args::class.java).newInstance(args)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException("Cannot create an instance = $modelClass, reason = $e")
        }
}
