/*
 * Paged request body that Gson serializes using the capitalized JSON keys given by each
 * SerializedName.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * Callers that omit the page size get 20.
 */
data class NPGInvenGroupCouponListReq(@SerializedName("GroupCouponInvenNo") val mGroupCouponInvenNo: Long,
                                      @SerializedName("PageIdx") val mPageIdx: Int,
                                      @SerializedName("PageSize") val mPageSize: Int = 20)
