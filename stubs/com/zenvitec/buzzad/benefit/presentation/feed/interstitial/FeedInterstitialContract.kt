// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The feed interstitial's view and presenter (FeedInterstitialDialog, FeedInterstitialPresenter).
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import android.content.Context
import android.view.View
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

interface FeedInterstitialContract {
    interface View {
        val interstitialContext: Context
        val interstitialView: android.view.View
        fun showAd(nativeAd: NativeAd)
        fun showError()
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter {
        fun init(unitId: String, launcher: Launcher)
        fun load()
        fun isInitialized(): Boolean
        fun canCloseDialog(): Boolean
        fun onDestroy()
        fun onClicked(ad: Ad)
    }
}
