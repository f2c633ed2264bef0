/*
 * Wraps the MobilePay object parsed from the response's MobilePay key.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGEpayManageRes(@SerializedName("MobilePay") val mobilePay: MobilePay) : NPGAPIResult()
