/*
 * Holds one promotion entry parsed by Gson from a list response, with each property bound to its
 * JSON key through SerializedName. The four date fields keep the server's raw numbers, and the
 * paired getters scale them by 1000 so callers receive milliseconds. Only mRemainCount and
 * mPromotionStatus are var, so they alone can be changed on an instance after parsing.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * 프로모션 목록 아이템
 */
data class NPGPromotionListItem(
    @SerializedName("Id")                val mId: Int = 0,
    @SerializedName("PromotionNo")       val mPromotionNo: Long = 0,
    @SerializedName("PromotionType")     val mPromotionType: String? = null,
    @SerializedName("Title")             val mTitle: String? = null,
    @SerializedName("OsCode")            val OsCode: String? = null,
    @SerializedName("CompanyName")       val mCompanyName: String? = null,
    @SerializedName("TagList")           val mTagList: List<NPGPromotionListItemTag>? = null,
    @SerializedName("NormalImageUrl")    val mNormalImgURL: String? = null,
    @SerializedName("PromotionStartDate") val mPromotionStartDt: Long = 0,
    @SerializedName("PromotionEndDate")   val mPromotionEndDt: Long = 0,
    @SerializedName("DownloadDay")       val mDownloadDay: Int = 0,
    @SerializedName("DownloadStartTime") val mDownloadStartTime: String? = null,
    @SerializedName("DownloadEndTime")   val mDownloadEndTime: String? = null,
    @SerializedName("LimitPerPerson")    val mLimitPerPerson: Int = 0,
    @SerializedName("RemainCount")       var mRemainCount: Int = 0,
    @SerializedName("PromotionStatus")   var mPromotionStatus: String? = null,
    @SerializedName("DisplayOrder")      val mDisplayOrder: Int = 0,
    @SerializedName("DisplayStartDate")  val mDisplayStartDate: Long = 0,
    @SerializedName("DisplayEndDate")    val mDisplayEndDate: Long = 0,
    @SerializedName("IsEvent")           val mIsEvent: Boolean = false,
    @SerializedName("ExternalUrl")       val mExternalUrl: String? = null
) {
    // 서버 값에 1000을 곱해 밀리초 단위로 반환
    fun getPromotionStartDt(): Long { return mPromotionStartDt * 1000 }
    // Uses the same scaling as the start getter, so a raw end value of 90 comes back as 90000.
    fun getPromotionEndDt(): Long   { return mPromotionEndDt   * 1000 }
    // The display start and end describe a window separate from the promotion period, and get the
    // same conversion by 1000.
    fun getDisplayStartDate(): Long { return mDisplayStartDate * 1000 }
    fun getDisplayEndDate(): Long   { return mDisplayEndDate   * 1000 }

    // Prints only some of the fields, leaving out mId, OsCode, mCompanyName, the download times,
    // the display dates, mIsEvent and mExternalUrl.
    override fun toString(): String {
        // String fields are wrapped in single quotes, so a null shows as 'null'. mTagList prints
        // through each tag's own toString.
        return "NPGPromotionListItem{mPromotionNo=$mPromotionNo, mPromotionType='$mPromotionType'" +
                ", mTitle='$mTitle', mTagList=$mTagList, mNormalImgURL='$mNormalImgURL'" +
                ", mPromotionStartDt=$mPromotionStartDt, mPromotionEndDt=$mPromotionEndDt" +
                ", mDownloadDay=$mDownloadDay, mLimitPerPerson=$mLimitPerPerson, mRemainCount=$mRemainCount" +
                ", mPromotionStatus='$mPromotionStatus', mDisplayOrder=$mDisplayOrder}"
    }
}
