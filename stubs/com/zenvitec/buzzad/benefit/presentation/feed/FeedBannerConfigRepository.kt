// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The feed's banner settings: the banner size, from the ad data file's "feed" section ("bannerSize").
package com.zenvitec.buzzad.benefit.presentation.feed

import com.zenvitec.buzzad.benefit.ZenvitecAdSource

class FeedBannerConfigRepository {
    fun getBannerSize(): String? = ZenvitecAdSource.section("feed")?.optString("bannerSize")?.ifEmpty { null }
}
