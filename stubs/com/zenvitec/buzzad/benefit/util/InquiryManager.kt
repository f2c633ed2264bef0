// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's inquiry page for a unit: opened in the SDK's browser at the inquiry URL of the resources.
package com.zenvitec.buzzad.benefit.util

import android.content.Context
import com.zenvitec.buzzad.browser.BuzzAdBrowser

object InquiryManager {
    @JvmStatic
    fun showInquiryPage(context: Context, unitId: String) {
        BuzzAdBrowser.getInstance(context).open(context.getString(com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_inquiry_url, unitId))
    }
}
