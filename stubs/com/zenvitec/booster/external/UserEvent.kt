// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): a user event the
// booster tracked, handed to the app's listeners.
package com.zenvitec.booster.external

data class UserEvent(val name: String, val values: Map<String, Any?>?)

interface UserEventListener {
    fun onUserEvent(userEvent: UserEvent)
}
