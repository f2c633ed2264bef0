// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Video creatives: direct video, VAST, and video from the Covi module.
package com.zenvitec.buzzad.benefit.core.models

class CreativeDirectVideo(imageUrl: String?) : Creative(Type.VIDEO, imageUrl)

class CreativeVastVideo(imageUrl: String?) : Creative(Type.VAST, imageUrl)

class CreativeVideoSdkCovi(
    imageUrl: String?,
    val autoplay: String,
    val pcode: String,
    val category: String,
) : Creative(Type.VIDEO_SDK_COVI, imageUrl) {
    var videoAdKey: String? = null
    var title: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var callToAction: String? = null
}

enum class AutoplayType { ENABLED, DISABLED, ON_WIFI }

class BaseReward(val amount: Int)
