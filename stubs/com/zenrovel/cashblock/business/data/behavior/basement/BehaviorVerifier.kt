// Stand-in for the cash-block SDK's behavior verifier (com.zenrovel.cashblock, not served): not the
// real SDK. It holds the metaData that the click and participate requests send when it is not empty.
package com.zenrovel.cashblock.business.data.behavior.basement

class BehaviorVerifier(val metaData: String = "")
