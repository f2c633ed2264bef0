/*
 * Each getNetwork*Listener builds its listener on the first call, stores it in the base-class
 * field and returns that same instance afterwards. Loads that succeed or fail clear the reward
 * flag. A failed load is reported with the raw code and a NO_FILL or common-failure result. A
 * verified reward records amount and currency, and at playback end these become a reward only when
 * the video was also fully viewed. All of this state belongs to one forwarder instance and carries
 * over from show to show until the next load result resets it.
 */
package com.fendabex.drariria.adapter.applovin

import android.app.Activity
import android.os.Bundle

import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinErrorCodes
import com.applovin.sdk.AppLovinSdk
import com.fendabex.drariria.DraririaError
import com.fendabex.drariria.DraririaNetworkResult
import com.fendabex.drariria.mediation.AbsMediationEventForwarder
import com.fendabex.drariria.reward.RewardItem
import com.fendabex.drariria.util.Utils

/**
 * Forwards AppLovin callbacks to the drariria init, load and show listeners, and keeps the
 * verified reward until playback ends.
 */
class AppLovinMediationEventForwarder(activity: Activity) : AbsMediationEventForwarder<
        AppLovinSdk.SdkInitializationListener,
        AppLovinAdLoadListener,
        AppLovinAdVideoPlaybackListener,
        AppLovinAdRewardListener>(activity) {

    /**
     * This is set true only by userRewardVerified. It is cleared by load results and by reward
     * rejection, and it is read when playback ends.
     */
    private var isRewardVerified = false

    /**
     * For example, an amount of "10" in the verification map becomes 10L here.
     */
    private var mRewardedAmount: Long = 0
    private var mRewardedUnit: String? = null

    override fun getNetworkInitListener(): AppLovinSdk.SdkInitializationListener = if(null == networkInitListener){
        AppLovinSdk.SdkInitializationListener {
            initAdapterListener?.let {
                // What gets reported is the SDK's isEnabled value, not its isInitialized value; if
                // no init adapter listener is attached at callback time, nothing is reported.
                val isInitialized = AppLovinSdk.getInstance(mActivity ).isEnabled
                it.onResultInit(isInitialized)
            }
        }.also { networkInitListener = it }
    }else{
        networkInitListener
    }

    override fun getNetworkLoadListener(): AppLovinAdLoadListener = if(null == networkLoadListener){
        object: AppLovinAdLoadListener {
            override fun adReceived(appLovinAd: AppLovinAd) {
                // Clearing the flag here keeps a verification from a previously shown ad from
                // rewarding this newly loaded one.
                isRewardVerified = false

                loadAdapterListener?.let {
                    it.onSuccessLoad()
                }
            }

            override fun failedToReceiveAd(errorCode: Int) {
                isRewardVerified = false

                loadAdapterListener?.let {
                    val bundle = Bundle()
                    bundle.putInt("network_error_code", errorCode)
                    // For example, NO_FILL maps to RESULT_NO_FILL and any other code maps to
                    // RESULT_COMMON_FAIL; both cases report DraririaError.MEDIATION_ERROR with the
                    // raw code included.
                    when(errorCode){
                        AppLovinErrorCodes.NO_FILL ->{
                            bundle.putInt("result", DraririaNetworkResult.RESULT_NO_FILL)
                        }
                        else ->{
                            bundle.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL)
                        }
                    }
                    it.onFailedLoad(DraririaError.MEDIATION_ERROR, bundle)

                }
            }
        }.also { networkLoadListener = it }
    }else{
        networkLoadListener
    }

    override fun getNetworkRewardListener(): AppLovinAdRewardListener = if(null == networkRewardListener){
        object: AppLovinAdRewardListener{
            /**
             * Over-quota leaves the verified flag and the stored values unchanged, and so does
             * validationRequestFailed below.
             */
            override fun userOverQuota(appLovinAd: AppLovinAd, map: Map<String, String>) {
            }

            override fun userRewardRejected(appLovinAd: AppLovinAd, map: Map<String, String>) {
                isRewardVerified = false
            }

            override fun userRewardVerified(appLovinAd: AppLovinAd, map: Map<String, String>) {
                isRewardVerified = true
                // The amount string goes through Utils.convertStringToInt and is then widened to
                // Long; the currency may be null if the map lacks it.
                mRewardedAmount = Utils.convertStringToInt(map[AppLovinAdapter.APPLOVIN_AMOUNT]).toLong()
                mRewardedUnit = map[AppLovinAdapter.APPLOVIN_CURRENCY]
            }

            override fun validationRequestFailed(appLovinAd: AppLovinAd, errorCode: Int) {
            }
        }.also { networkRewardListener = it }
    }else{
        networkRewardListener
    }

    override fun getNetworkShowListener(): AppLovinAdVideoPlaybackListener = if(null == networkShowListener){
        object: AppLovinAdVideoPlaybackListener{
            override fun videoPlaybackBegan(appLovinAd: AppLovinAd) {
                showAdapterListener?.apply {
                    onAdOpened()
                }
            }

            override fun videoPlaybackEnded(appLovinAd: AppLovinAd, percentViewed: Double, wasFullyViewed: Boolean) {
                showAdapterListener?.apply {
                    // For example, a verified reward with wasFullyViewed false gives no onRewarded
                    // call, only onAdClosed; percentViewed is ignored.
                    if(isRewardVerified && wasFullyViewed){
                        onRewarded(object: RewardItem {
                            // These getters read the forwarder fields when they are called rather
                            // than copying them, so a later verification changes what an
                            // unconsumed item returns.
                            override fun getAmount() : Long = mRewardedAmount

                            // A missing currency becomes an empty type.
                            override fun getType() : String = mRewardedUnit ?: ""
                        })
                    }
                    // This close runs after every playback end whenever a show listener is
                    // attached, whether or not a reward was sent.
                    onAdClosed()
                }
            }
        }.also { networkShowListener = it }
    }else{
        networkShowListener
    }
}
