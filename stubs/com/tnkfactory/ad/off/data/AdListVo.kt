// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// One ad of a placement list: what is shown, the app it is for (adType 4 is a shopping ad), the
// action the user is asked for (actionId; 3 joins at once, above 100 attends) and its campaigns.
package com.tnkfactory.ad.off.data

data class AdListVo(
    val appId: Long,
    val title: String,
    val imgUrl: String,
    val iconUrl: String,
    val pointAmount: Long,
    val org_pnt_amt: Long,
    val pointUnit: String,
    val prd_price: Long,
    val org_price: Long,
    val multiYn: String,
    val campaignType: Int,
    val like_yn: String,
    val actn_desc: String,
    var removed: Boolean = false,
    val actionId: Int = 0,
    val app_pkg: String = "",
    val adType: Int = 0,
    val corp_desc: String = "",
    val campaignItems: List<AdCampaignVo> = emptyList(),
    var dayLimited: Boolean = false,
    var onError: Boolean = false,
)
