/*
 * One shop and tag sequence pair, which is the element type of the list in ShopTagSetRequest.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class TagSetOfNone(
    @SerializedName("ShopSeq")
    val ShopSeq:Int,

    @SerializedName("TagSeq")
    val TagSeq:Int
)
