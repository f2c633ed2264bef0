/*
 * Parcelable arguments carrying parallel lists of terms codes and titles, plus a result-handling
 * flag.
 */
package com.bririria.playgeto.terms.renewal

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NPGRenewalAuthTermsArgs(
    val termsCode: List<Int>,
    val termsTitle: List<String>,
    val handleResult: Boolean
): Parcelable
