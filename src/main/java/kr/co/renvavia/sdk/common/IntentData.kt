package kr.co.renvavia.sdk.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a RenvaVia screen is started with (intent extra "intentObject"): the page to load and the
 * screen transition (12 slides the screen in from the side).
 */
@Parcelize
class IntentData(
    var aniType: Int = 0,
    var link: String = ""
) : Parcelable
