/*
 * Holds one integer value that Gson writes under the key CSSeq.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGCsDetailReq(
  @SerializedName("CSSeq") val mCSSeq: Int
)
