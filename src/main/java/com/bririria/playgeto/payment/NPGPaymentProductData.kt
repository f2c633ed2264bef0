/*
 * Holds one purchasable product as a mutable Parcelable record; the fragment reads its name, price
 * and ticket fields, and the list adapter flips selected in place.
 */
package com.bririria.playgeto.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NPGPaymentProductData(
    var index: Int = -1,
    var transactionId: String = "",
    var shopSeq: Int = 0,
    var shopUserSeq: Int = 0,
    var productSeq: Int = 0,
    var productName: String = "",
    var productType: Int = 0,
    var actionType: Int = 1,
    var productPrice: Int = 0,
    var ticketMinutes: Int = 0,
    var isTicket: Boolean = false,
    var selected: Boolean = false,
) : Parcelable
