// Stand-in for the cash-block SDK's behavior context (com.zenrovel.cashblock, not served): not the
// real SDK. What every data-behavior contract is built with: the Android context, the app id and
// the verifier whose metaData some requests carry.
package com.zenrovel.cashblock.business.data.behavior.basement

import android.content.Context

class BehaviorContext(
    val context: Context,
    val appId: String,
    val behaviorVerifier: BehaviorVerifier,
)
