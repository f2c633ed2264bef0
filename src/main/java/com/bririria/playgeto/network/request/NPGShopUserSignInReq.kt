/*
 * Serialized by Gson into a sign-in body carrying PinCode and ShopAccountId.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGShopUserSignInReq(
    @SerializedName("PinCode")
    val mPinCode: String,
    @SerializedName("ShopAccountId")
    val mShopAccountId: String
)
