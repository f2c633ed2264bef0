/*
 * Carries the shop accounts parsed from "ShopAccountList". The list may be null.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopUserListRes(
    @SerializedName("ShopAccountList") val mShopAccountList: List<NPGShopUserItem>? = null,
) : NPGAPIResult()
