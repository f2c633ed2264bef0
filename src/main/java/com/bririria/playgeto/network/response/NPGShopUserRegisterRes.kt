/*
 * An open result for registering a shop account, with ids and names held as strings and the
 * register time multiplied before it is exposed.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

open class NPGShopUserRegisterRes : NPGAPIResult() {
    @SerializedName("RegisterDate") private var mRegisterDate: Long = 0
    @SerializedName("ShopAccountId") var mShopUserId: String? = null
    @SerializedName("ShopName") var mShopName: String? = null
    @SerializedName("ShopAccountName") var mShopAccountName: String? = null
    @SerializedName("ShopSeq") var mShopSeq: String? = null

    val registerDate: Long
        get() {
            // The raw value is multiplied by 1000, so 1234 becomes 1234000, which turns seconds
            // into milliseconds.
            return mRegisterDate * 1000
        }
}
