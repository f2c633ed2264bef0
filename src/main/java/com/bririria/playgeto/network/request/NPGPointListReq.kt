/*
 * Gson request body for a point list page that starts after a given last row index and holds 20
 * rows unless set otherwise.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGPointListReq(
    @SerializedName("LastRowIdx")
    val mLastRowIdx: Long,
    @SerializedName("PointStatus")
    val mPointStatus: String,
    @SerializedName("PageSize")
    val mPageSize: Int = 20,
)
