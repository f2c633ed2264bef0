/*
 * Carries one shop tag decoded by Gson; being Serializable lets it travel inside the tags list of
 * NPGPcShopInfoRes.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NPGPcShopTagInfoRes(
    @SerializedName("TagSeq")
    val tagSeq: Int,
    @SerializedName("TagName")
    val tagName: String,
    @SerializedName("TagDesc")
    val tagDescription: String,
    @SerializedName("TagSelectCount")
    val tagSelectCount: Int
) : Serializable
