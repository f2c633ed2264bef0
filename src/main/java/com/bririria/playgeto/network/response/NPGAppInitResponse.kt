package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * App init after sign-in (getAppInit): splash images, latest app version, the user's grade and
 * consent flags (copied into AppPreferences by the main screen) and the banner popup. Banner
 * dates are epoch seconds; a banner id of 0 or less means no banner.
 */
class NPGAppInitResponse : NPGAPIResult() {
    @SerializedName("SplashBackground")
    var splashBackground: String? = null

    @SerializedName("SplashLogo")
    var splashLogo: String? = null

    @SerializedName("AppVersion")
    var appVersion: String? = null

    @SerializedName("UserGrade")
    var userGrade: String = ""

    @SerializedName("IsUnder14Years")
    var mIsUnder14Years: Boolean = false

    @SerializedName("IsNotiOver14Years")
    var mIsNotiOver14Years: Boolean = false

    @SerializedName("IsNewsLetterAgree")
    var mIsNewsLetterAgree: Boolean = false

    @SerializedName("IsNightPushAgree")
    var mIsNightPushAgree: Boolean = false

    @SerializedName("IsLocationAgree")
    var mIsLocationAgree: Boolean = false

    @SerializedName("IsTdiPersonInfoAgree")
    var mIsTdiPersonInfoAgree: Boolean = false

    @SerializedName("IsBuzzThirdPartyAgree")
    var mIsBuzzThirdPartyAgree: Boolean = false

    @SerializedName("IsRenvaViaPushAgree")
    var mIsRenvaViaPushAgree: Boolean = false

    @SerializedName("IsChildLocationServiceAgree")
    var mIsChildLocationServiceAgree: Boolean = false

    @SerializedName("IsAlertRemainTime")
    var isAlertRemainTime: Boolean = false

    @SerializedName("IsRenvaViaDailyAccumulateThirdPartyAgree")
    var mIsRenvaViaDailyThirdPartyAgree: Boolean = false

    @SerializedName("IsRenvaViaPayReturnThirdPartyAgree")
    var mIsRenvaViaSpendReceiveThirdPartyAgree: Boolean = false

    @SerializedName("BannerId")
    var mBannerId: Int = 0

    @SerializedName("BannerImageUrl")
    var bannerImageUrl: String? = null

    @SerializedName("BannerLandingInfo")
    var bannerLandingInfo: String = ""

    @SerializedName("BannerStartDate")
    var mBannerStartDate: Long = 0L

    @SerializedName("BannerEndDate")
    var mBannerEndDate: Long = 0L
}
