/*
 * Carries the list of shop tags parsed from the JSON "Tags" array.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopTagsRes(
    @SerializedName("Tags") val tags: List<NPGShopTag>
) : NPGAPIResult()
