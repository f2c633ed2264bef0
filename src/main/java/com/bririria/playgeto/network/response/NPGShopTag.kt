/*
 * Gson-mapped shop tag in which tagDesc is the only nullable field; isSelected and tagSelectCount
 * come straight from the JSON.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopTag(
    @SerializedName("TagName")
    val tagName: String,
    @SerializedName("TagSeq")
    val tagSeq: Int,
    @SerializedName("TagDesc")
    val tagDesc: String?,
    @SerializedName("TagSelectCount")
    val tagSelectCount: Int,
    @SerializedName("IsSelected")
    val isSelected: Boolean,
)
