/*
 * Gson fills this account main-info result, which extends NPGAPIResult, from the response JSON by
 * matching each SerializedName key to a mutable field. Absent keys keep the declared defaults:
 * null text, zero points or event sequence, and false flags.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call. For
 * example, a response without "Points" leaves mPoints at 0.
 */
data class NPGAccountMainInfoRes(
    @SerializedName("UserName")
    var mUserName: String? = null,

    @SerializedName("UserAccountId")
    var mUserAccountId: String? = null,

    @SerializedName("ChannelCode")
    var mChannelCode: String? = null,

    @SerializedName("ChannelCodeName")
    var mChannelCodeName: String? = null,

    @SerializedName("Points")
    var mPoints: Int = 0,

    @SerializedName("HasNotice")
    var mHasNotice: Boolean = false,

    @SerializedName("HasCS")
    var mHasCS: Boolean = false,

    @SerializedName("HasEvent")
    var mHasEvent: Boolean = false,

    @SerializedName("HasAlertBox")
    var mHasAlertBox: Boolean = false,

    @SerializedName("EventSeq")
    var mEventSeq: Long = 0L,

    @SerializedName("EventName")
    var mEventName: String? = null,

    @SerializedName("IsSetShopPassword")
    var mIsSetShopPassword: Boolean = false,

    @SerializedName("UserGrade")
    var mUserGrade: String? = null,

    ) : NPGAPIResult()
