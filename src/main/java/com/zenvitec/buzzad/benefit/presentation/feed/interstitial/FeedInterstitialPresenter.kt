/*
 * Holds the load state behind the interstitial screen. init stores the unit id and builds a
 * CampaignInteractor. load fetches one native ad through FeedInterstitialAdLoader and passes the
 * ad or the error to the view. The fields ad, nativeAd, isLoading and hasError decide whether
 * another load may start and whether the dialog may close. onDestroy disposes the pending
 * subscription.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.BuzzLog

class FeedInterstitialPresenter(private val view: FeedInterstitialContract.View) : FeedInterstitialContract.Presenter {

    private var ad: Ad? = null
    private var nativeAd: NativeAd? = null
    private var unitId: String? = null
    private var isLoading = false
    private var hasError = false
    private var campaignInteractor: CampaignInteractor? = null
    private var cancelLoad: (() -> Unit)? = null

    override fun isInitialized() = unitId != null

    override fun init(unitId: String, launcher: Launcher) {
        this.unitId = unitId
        createInteractor(launcher)
    }

    override fun load() {
        // Once an ad is stored, further load calls are ignored.
        if (ad == null && unitId != null) {
            startLoad(unitId!!)
        }
    }

    private fun startLoad(unitId: String) {
        fetchNativeAd(unitId)
    }

    private fun fetchNativeAd(unitId: String) {
        // Blocks a second request while one is running and never replaces an ad that is already
        // shown.
        if (isLoading || nativeAd != null) return
        isLoading = true
        val disposable = FeedInterstitialAdLoader.loadNativeAd(unitId)
            .subscribe(
                { nativeAd ->
                    isLoading = false
                    // Setting ad here makes every later load call a no-op.
                    ad = nativeAd.ad
                    this.nativeAd = nativeAd
                    view.showAd(nativeAd)
                },
                { error ->
                    BuzzLog.e(TAG, "", error)
                    isLoading = false
                    handleLoadError()
                }
            )
        // Kept so onDestroy can dispose the subscription; no scheduler is applied, so the
        // callbacks run on the thread the loader reports on.
        cancelLoad = { disposable.dispose() }
    }

    private fun handleLoadError() {
        hasError = true
        view.showError()
    }

    // The dialog may be closed once loading failed or the ad has been impressed
    override fun canCloseDialog(): Boolean {
        // A null nativeAd compares as not impressed, so before a load finishes only an error
        // allows closing.
        return hasError || nativeAd?.isImpressed == true
    }

    override fun onDestroy() {
        cancelLoad?.invoke()
        cancelLoad = null
        // Clearing the flag lets a later load start again once nothing is pending.
        isLoading = false
    }

    override fun onClicked(ad: Ad) {}

    private fun createInteractor(launcher: Launcher) {
        campaignInteractor = CampaignInteractor(
            view.interstitialContext,
            BuzzAdBenefitBase.getInstance().core.campaignEventDispatcher,
            launcher
        )
    }

    companion object {
        private const val TAG = "FeedInterstitialPresenter"
    }
}
