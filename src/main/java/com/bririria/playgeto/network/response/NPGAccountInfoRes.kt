/*
 * Gson maps an account-info JSON object onto this data class. Absent numbers default to 0,
 * booleans to false and strings to null. Two derived properties add up coupon-type counts again on
 * every read, with nothing cached.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and toString cover only these constructor fields, not the
 * derived totals below.
 */
data class NPGAccountInfoRes ( @SerializedName("ChannelCode")
                               val mChannelCode : String? = null,
                               @SerializedName("ChannelCodeName")
                               val mChannelCodeName : String? = null,
                               @SerializedName("UserName")
                               val mUserName : String? = null,
                               @SerializedName("PrivacyTerms")
                               val mPrivacyTerms : Int = 0,
                               @SerializedName("UserAccountId")
                               val mUserAccountId : String? = null,
                               @SerializedName("Coupons")
                               val mCoupons : Int = 0,
                               @SerializedName("PcRoomAccounts")
                               val mPcRoomAccounts : Int = 0,
                               @SerializedName("Timetickets")
                               val mTimetickets : Int = 0,
                               @SerializedName("Points")
                               val mPoints : Int = 0,
                               @SerializedName("IsSetShopPassword")
                               val mIsSetShopPassword : Boolean = false,
                               @SerializedName("UserGrade")
                               val mUserGrade : String? = null,
                               @SerializedName("ChannelEmailChangeDate")
                               val channelEmailChangeDate : Long = 0,
                               @SerializedName("IsNeedUpdate")
                               val mIsNeedUpdate : Boolean = false,
                               @SerializedName("IsDuplicateEmail")
                               val mIsDuplicateEmail : Boolean = false,
                               @SerializedName("NexonCoupons")
                               val mNexonCoupons: Int = 0
) :NPGAPIResult() {
    // Adds the three stored counts. For example, 2 coupons, 3 time tickets and 1 NexonCoupons give
    // 6. Plain Int addition wraps around past Int.MAX_VALUE.
    val totalCouponCounts : Int
        get() = mCoupons + mTimetickets + mNexonCoupons
    // Equals totalCouponCounts minus mCoupons, so the numbers above give 4.
    val totalPaidCouponCounts : Int
        get() = mTimetickets + mNexonCoupons
}
