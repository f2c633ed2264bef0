/*
 * Holds one promotion entry of the more-info response, filled by Gson through its SerializedName
 * keys.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * JSON keys that are absent keep the defaults 0 and null.
 */
data class NPGMoreInfoPromotionItem(
    @SerializedName("PromotionNo")
    var mPromotionNo: Int = 0,

    @SerializedName("MoreImageUrl")
    var mMoreImageUrl: String? = null,

    @SerializedName("PromotionType")
    var mPromotionType: String? = null,

    @SerializedName("ExternalUrl")
    var mExternalUrl: String? = null
)
