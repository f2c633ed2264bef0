/*
 * Success callback that bridges a roulette availability check into a suspended coroutine. It
 * resumes the continuation with true only when the reported flag, the roulette checker and
 * canAllocateAd all hold; in every other case it resumes with false.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RouletteAvailableHandler(
    private val model: BenefitHubFragmentViewModel,
    private val continuation: Continuation<Boolean>,
) : (Boolean) -> Unit {
    override operator fun invoke(isAvailable: Boolean) {
        // Logs all three inputs before deciding, so a false result shows which check failed.
        BuzzLog.d(
            "BenefitHubFragmentViewModel",
            "checkRouletteAvailability success: $isAvailable isAvailable: ${model.rouletteChecker.isAvailable()} isCanAllocateAd: ${model.canAllocateAd()}",
        )
        if (isAvailable && model.rouletteChecker.isAvailable() && model.canAllocateAd()) {
            BuzzLog.d("BenefitHubFragmentViewModel", "checkRouletteAvailability success")
            continuation.resume(true)
        } else {
            BuzzLog.d("BenefitHubFragmentViewModel", "checkRouletteAvailability fail")
            continuation.resume(false)
        }
    }
}
