// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The reward of a video ad, kept as an extra of its NativeAd.
package com.zenvitec.buzzad.benefit.core.video.domain.model

data class VideoRewardInfo(val campaignId: Long, val reward: Int, val checksum: String?) {
    val isValid: Boolean
        get() = campaignId > 0 && reward > 0
}
