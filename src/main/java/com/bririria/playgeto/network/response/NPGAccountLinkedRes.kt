/*
 * Gson fills three lists from a linked-account response: linked shops, their coupons and their
 * time tickets. Each element is a nested class, and every level is Serializable so the whole
 * object can go into a Java serialization stream.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NPGAccountLinkedRes : NPGAPIResult(), Serializable {
    @SerializedName("LinkedAccounts")
    val mArrLinkedAccount = arrayListOf<NPGAccountLinkedInfo>()

    @SerializedName("LinkedAccountCoupons")
    val mArrAccountCoupon = arrayListOf<NPGAccountCoupon>()

    @SerializedName("Timetickets")
    val mArrAccountTicket = arrayListOf<NPGAccountTicket>()

    /**
     * Inner classes keep a reference to the enclosing response, so serializing one also serializes
     * its outer object.
     */
    inner class NPGAccountLinkedInfo : Serializable {
        @SerializedName("ShopAccountId")
        var mShopAccountId : String? = null
        @SerializedName("ShopName")
        var mShopName : String? = null
    }
    inner class NPGAccountCoupon : Serializable {
        @SerializedName("CompanyName")
        var mCompanyName : String? = null
        @SerializedName("CouponName")
        var mCouponName : String? = null
        @SerializedName("ExpireEndDate")
        var mExpireEndDate : Long = 0
            get() {
                // The field keeps the parsed value in seconds, and each read returns milliseconds.
                // For example, 1700000000 reads as 1700000000000. The ticket's EndDate works the
                // same way.
                return field * 1000
            }
    }
    inner class NPGAccountTicket : Serializable {
        @SerializedName("TimeTicketName")
        var mTimeTicketName : String? = null
        @SerializedName("ClientName")
        var mCompanyName : String? = null
        @SerializedName("EndDate")
        var mExpireEndDate : Long = 0
            get() {
                return field * 1000
            }
    }
}
