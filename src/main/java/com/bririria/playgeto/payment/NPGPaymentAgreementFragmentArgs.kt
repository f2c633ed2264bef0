/*
 * Holds the one required argument of the payment agreement screen, navigateDirection, and converts
 * it to and from a Bundle or a SavedStateHandle under the key "navigateDirection". Every path
 * checks the argument's class at runtime: Parcelable is preferred, Serializable is the fallback,
 * and any other type throws UnsupportedOperationException. The read side also throws
 * IllegalArgumentException when the key is absent or holds null. As a result, a value written by
 * toBundle or toSavedStateHandle reads back through the matching from method as an equal instance.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NPGPaymentAgreementFragmentArgs(
    val navigateDirection: NPGPaymentAgreementFragment.NavigateDirections
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored with
        // putParcelable. Enum classes reach the Serializable branch because every Java enum
        // implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(NPGPaymentAgreementFragment.NavigateDirections::class.java)) {
            result.putParcelable("navigateDirection", this.navigateDirection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NPGPaymentAgreementFragment.NavigateDirections::class.java)) {
            result.putSerializable("navigateDirection", this.navigateDirection as Serializable)
        } else {
            // This branch is reached only when the type is neither Parcelable nor Serializable,
            // and then every call fails, not just some values.
            throw UnsupportedOperationException(NPGPaymentAgreementFragment.NavigateDirections::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle, but the value goes into a fresh SavedStateHandle
     * through set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NPGPaymentAgreementFragment.NavigateDirections::class.java)) {
            result.set("navigateDirection", this.navigateDirection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NPGPaymentAgreementFragment.NavigateDirections::class.java)) {
            result.set("navigateDirection", this.navigateDirection as Serializable)
        } else {
            throw UnsupportedOperationException(NPGPaymentAgreementFragment.NavigateDirections::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NPGPaymentAgreementFragmentArgs {
            // The Bundle is given this class's loader before reading, so app classes inside it can
            // be unmarshalled.
            bundle.classLoader = NPGPaymentAgreementFragmentArgs::class.java.classLoader
            val __navigateDirection : NPGPaymentAgreementFragment.NavigateDirections?
            if (bundle.containsKey("navigateDirection")) {
                // This type check only decides whether reading is allowed. The cast below turns a
                // stored value of another type into a ClassCastException, not into one of these
                // exceptions.
                if (Parcelable::class.java.isAssignableFrom(NPGPaymentAgreementFragment.NavigateDirections::class.java) ||
                    Serializable::class.java.isAssignableFrom(NPGPaymentAgreementFragment.NavigateDirections::class.java)) {
                    __navigateDirection = bundle.get("navigateDirection") as NPGPaymentAgreementFragment.NavigateDirections?
                    if (__navigateDirection == null) {
                        throw IllegalArgumentException("Argument \"navigateDirection\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(NPGPaymentAgreementFragment.NavigateDirections::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a missing key always fails instead of producing a
                // fallback.
                throw IllegalArgumentException("Required argument \"navigateDirection\" is missing and does not have an android:defaultValue")
            }
            return NPGPaymentAgreementFragmentArgs(__navigateDirection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NPGPaymentAgreementFragmentArgs {
            // Follows the same checks and exceptions as fromBundle, but reads through
            // SavedStateHandle.get and does not set a class loader.
            val __navigateDirection : NPGPaymentAgreementFragment.NavigateDirections?
            if (savedStateHandle.contains("navigateDirection")) {
                if (Parcelable::class.java.isAssignableFrom(NPGPaymentAgreementFragment.NavigateDirections::class.java) ||
                    Serializable::class.java.isAssignableFrom(NPGPaymentAgreementFragment.NavigateDirections::class.java)) {
                    __navigateDirection = savedStateHandle.get<NPGPaymentAgreementFragment.NavigateDirections?>("navigateDirection")
                    if (__navigateDirection == null) {
                        throw IllegalArgumentException("Argument \"navigateDirection\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(NPGPaymentAgreementFragment.NavigateDirections::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigateDirection\" is missing and does not have an android:defaultValue")
            }
            return NPGPaymentAgreementFragmentArgs(__navigateDirection)
        }
    }
}
