// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Whether the benefit hub offers the lock-screen ("Pop") activation modal: when the remote setting
// enables it, the Pop module is there and the user has interacted with an ad, once per hub start.
// The Pop module's stand-in has no lock screen to turn on, so enabling it fails.
package com.zenvitec.buzzad.benefit.feed.benefithub.popmodal

import android.view.View
import com.zenvitec.buzzad.benefit.interactor.PopInteractor

class OptInPopUseCase {
    private var isOptInPopEnabled = false
    private var isUserInteractedWithAd = false
    private var doNotShowDialogUntilRestartBenefitHub = false

    fun setOptInPopEnabled(enabled: Boolean) {
        isOptInPopEnabled = enabled
    }

    fun setUserInteractedWithAd() {
        isUserInteractedWithAd = true
    }

    fun setDoNotShowDialogUntilRestartBenefitHub() {
        doNotShowDialogUntilRestartBenefitHub = true
    }

    fun shouldShowOptInAndShowPopDialog(): Boolean =
        isOptInPopEnabled && isUserInteractedWithAd && !doNotShowDialogUntilRestartBenefitHub && PopInteractor.getPopProvider() != null

    /** Turns the lock screen on from the modal shown over [view]; false when it could not. */
    fun tryEnablePop(view: View): Boolean = false
}
