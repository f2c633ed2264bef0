// Stand-in for the cash-block SDK's response base (com.zenrovel.cashblock, not served): not the real
// SDK. A response class maps the answer's body text into its own fields; BehaviorExecutor makes one
// per answer and calls mapper with the body.
package com.zenrovel.cashblock.business.data.behavior.basement

abstract class BehaviorFactory {
    abstract fun mapper(responseValue: String)
}
