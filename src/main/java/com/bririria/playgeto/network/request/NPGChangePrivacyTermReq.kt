/*
 * Wraps a single integer terms value, which Gson writes under the key Terms.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGChangePrivacyTermReq(
  @SerializedName("Terms")
  val mTerms : Int
)
