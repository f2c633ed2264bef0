/*
 * Request body that wraps a list of shop and tag pairs, serialized by Gson under TagSetOrNone.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class ShopTagSetRequest(
    @SerializedName("TagSetOrNone")
    val tagSetOrNone:List<TagSetOfNone>
)
