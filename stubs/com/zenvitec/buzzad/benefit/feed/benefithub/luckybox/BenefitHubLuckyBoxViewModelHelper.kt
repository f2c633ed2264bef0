// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The benefit hub's lucky box interstitial: loads one native ad of the remote setting's interstitial
// unit when the lucky box opens, and on the way back shows it (ShowLuckyBoxInterstitial) if one
// loaded, else returns to the state before.
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubState
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BenefitHubLuckyBoxViewModelHelper(
    private val viewModel: BenefitHubFragmentViewModel,
    private val disposables: CompositeDisposable,
    private val setState: (BenefitHubState) -> Unit,
) {
    private var interstitialAd: NativeAd? = null

    fun loadInterstitial() {
        interstitialAd = null
        viewModel.getLuckyBoxInterstitialUnitId()
            .flatMap { unitId ->
                if (unitId.isEmpty()) {
                    Single.just(emptyList())
                } else {
                    NativeAdLoader(unitId).loadAds(NativeAdLoaderParams.Builder().count(1).build())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ interstitialAd = it.firstOrNull() }, { BuzzLog.d(TAG, "loadInterstitial error", it) })
            .also { disposables.add(it) }
    }

    fun getInterstitialAd(): NativeAd? = interstitialAd

    fun showLuckyBoxInterstitial(returnState: BenefitHubState) {
        if (interstitialAd != null) {
            setState(BenefitHubState.ShowLuckyBoxInterstitial(returnState))
        } else {
            setState(returnState)
        }
    }

    companion object {
        private const val TAG = "BenefitHubLuckyBoxViewModelHelper"
    }
}
