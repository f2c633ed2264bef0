// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Where a feed was opened from.
package com.zenvitec.buzzad.benefit.presentation.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EntryPoint(val type: Type) : Parcelable {
    enum class Type { UNKNOWN, CUSTOM_FRAGMENT, POP, POP_SERVICE_NOTI }
}
