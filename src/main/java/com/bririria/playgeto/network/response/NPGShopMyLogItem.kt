/*
 * Gson-mapped row of a shop usage log; the start and end times arrive in seconds, stay private,
 * and are read only through getters that return milliseconds.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopMyLogItem(
    @SerializedName("ShopAccountLogSeq")
    val mShopAccountLogSeq: Int = 0,
    @SerializedName("ShopUseStartDate")
    private val mShopUseStartDate: Long = 0,
    @SerializedName("ShopUseEndDate")
    private val mShopUseEndDate: Long = 0,
    @SerializedName("TotalMins")
    val mTotalMins: Int = 0,
    @SerializedName("TotalPay")
    val mTotalPay: Int = 0,
    @SerializedName("GoodsPay")
    val mGoodsPay: Int = 0
) {
    /**
     * For example, 1700000000 seconds yields 1700000000000 milliseconds.
     */
    fun getShopUseEndDate() = mShopUseEndDate * 1000

    fun getShopUseStartDate() = mShopUseStartDate * 1000
}
