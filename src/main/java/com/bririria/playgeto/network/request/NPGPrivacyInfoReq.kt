/*
 * Gson request body of identity and contact fields, each nullable, so Gson may leave a null key
 * out when it serializes.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * Used as the PrivacyInfo field of NPGResetShopPasswordReq; CertSeq and PrivacyTerms default to
 * zero when not given.
 */
data class NPGPrivacyInfoReq(
    @SerializedName("CI")
    val mCI: String?,
    @SerializedName("DI")
    val mDI: String?,
    @SerializedName("UserName")
    val mUserName: String?,
    @SerializedName("Sex")
    val mSex: String?,
    @SerializedName("Birth")
    val mBirth: String?,
    @SerializedName("PhoneNo")
    val mPhoneNo: String?,
    @SerializedName("CertSeq")
    val mCertSeq: Long = 0L,
    @SerializedName("PrivacyTerms")
    val mPrivacyTerms: Int = 0
)
