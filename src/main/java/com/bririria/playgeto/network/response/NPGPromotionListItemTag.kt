/*
 * Holds one tag of a promotion list item, read by Gson from the DisplayOrder and DisplayText JSON
 * keys.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * 프로모션 목록 아이템 Tag
 */
data class NPGPromotionListItemTag(
    @SerializedName("DisplayOrder") val mDisplayOrder: Int = 0,
    @SerializedName("DisplayText")  val mDisplayText: String? = null
) {
    /**
     * A null mDisplayText prints as 'null' between the quotes.
     */
    override fun toString(): String {
        return "NPGPromotionListItemTag{mDisplayOrder=$mDisplayOrder, mDisplayText='$mDisplayText'}"
    }
}
