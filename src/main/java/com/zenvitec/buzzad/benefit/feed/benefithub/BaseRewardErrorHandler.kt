/*
 * Error callback for a reward-handling stream: it logs the failed reward with the error at debug
 * level, then moves the view model to Idle with whatever state it held before, or null if it had
 * none.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.lib.BuzzLog

internal class BaseRewardErrorHandler(
    private val reward: BaseReward,
    private val model: BenefitHubFragmentViewModel,
) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        BuzzLog.d("BenefitHubFragmentViewModel", "Failed to handle base reward: $reward", error)
        // Fall back to idle, keeping the previous state
        model.setState(BenefitHubState.Idle(prevState = model.state.value as BenefitHubState?))
    }
}
