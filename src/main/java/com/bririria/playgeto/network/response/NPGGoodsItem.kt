/*
 * Every property has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON stay 0 or null.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGGoodsItem(
    @SerializedName("GoodsSeq")
    var mGoodsSeq: Long = 0,

    @SerializedName("Point")
    var mPoint: Int = 0,

    @SerializedName("GoodsName")
    var mGoodsName: String? = null,

    @SerializedName("ImageLink")
    var mImageLink: String? = null
)
