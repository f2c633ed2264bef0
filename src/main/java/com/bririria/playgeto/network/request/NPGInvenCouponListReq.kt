/*
 * Requests a page by a Long PageIdx; PageSize defaults to 20 when the caller omits it.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGInvenCouponListReq(
    @SerializedName("PageIdx") val mPageIdx: Long,
    @SerializedName("PageSize") val mPageSize: Int = 20
)
