// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// One ad of a placement list.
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
)
