/*
 * Gson maps one inventory entry onto this class by its SerializedName keys. No parameter has a
 * default, and the StartDate, EndDate and UseDate values are kept as received, with no scaling to
 * milliseconds.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * isGroupOpened is the only var here, so it alone can be changed on an instance after parsing.
 */
data class NPGInventoryItemV2(
    @SerializedName("PagingIndex")
    val pagingIndex: Long,
    @SerializedName("InvenSeq")
    val invenSeq: Long,
    @SerializedName("ItemType")
    val itemType: String,
    @SerializedName("PromotionName")
    val promotionName: String,
    @SerializedName("ClientName")
    val clientName: String,
    @SerializedName("StartDate")
    val startDate: Long,
    @SerializedName("EndDate")
    val endDate: Long,
    @SerializedName("UseDate")
    val useDate: Long,
    @SerializedName("ThumbnailImageUrl")
    val thumbnailImageUrl: String,
    @SerializedName("ItemStatus")
    val itemStatus: String,
    @SerializedName("GroupCouponInvenNo")
    val groupCouponInvenNo: Long,
    @SerializedName("IsGroupOpened")
    var isGroupOpened: Boolean
)
