// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The answer to joining an ad: the ad, the user and the address the join leads to.
package com.tnkfactory.ad.off.data

data class AdJoinInfoVo(
    val appId: Long,
    val userName: String,
    val linkUrl: String,
)
