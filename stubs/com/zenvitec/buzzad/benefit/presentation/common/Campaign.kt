// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Tells of what happens to ads (campaigns), and opens an ad's landing page with a launcher.
package com.zenvitec.buzzad.benefit.presentation.common

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.Launcher

class CampaignEventDispatcher {
    private val listeners = mutableListOf<(String, Ad) -> Unit>()

    fun addListener(listener: (String, Ad) -> Unit) {
        listeners.add(listener)
    }

    fun dispatch(event: String, ad: Ad) {
        listeners.toList().forEach { it(event, ad) }
    }
}

class CampaignInteractor(
    private val context: Context,
    private val campaignEventDispatcher: CampaignEventDispatcher,
    private val launcher: Launcher?,
) {
    fun click(ad: Ad) {
        campaignEventDispatcher.dispatch("click", ad)
        launcher?.launch(context, LaunchInfo(Uri.parse(ad.landingUrl)), null, null)
    }
}
