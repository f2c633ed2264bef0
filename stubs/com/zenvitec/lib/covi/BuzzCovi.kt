// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The Covi video-ad module (com.zenvitec.lib.covi), which this build does not integrate (BuzzCoviAgent.isIntegrated is false).
package com.zenvitec.lib.covi

class BuzzCovi {
    interface BuzzCoviAdLoadListener {
        fun onLoaded(videoAd: BuzzCoviVideoAd)
        fun onError(videoAdError: BuzzCoviVideoAdError)
    }

    fun loadAd(key: String, config: BuzzCoviConfig, profile: BuzzCoviProfile, listener: BuzzCoviAdLoadListener) {
        listener.onError(BuzzCoviVideoAdError(BuzzCoviVideoAdError.ErrorType.NOT_INTEGRATED, "Covi is not integrated"))
    }
}

class BuzzCoviConfig(val autoPlay: AutoPlay, val pcode: String, val category: String) {
    enum class AutoPlay { ENABLED, DISABLED, ON_WIFI }
}

class BuzzCoviProfile(val adId: String, val gender: Gender, val age: Int) {
    enum class Gender { MALE, FEMALE }
}

class BuzzCoviVideoAd(val title: String, val description: String, val iconUrl: String, val cta: String)

class BuzzCoviVideoAdError(val type: ErrorType, val message: String) {
    enum class ErrorType { TIMEOUT, NOT_INTEGRATED }
}
