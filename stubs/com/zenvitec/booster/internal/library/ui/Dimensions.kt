// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): dp to pixels for a
// context's display.
package com.zenvitec.booster.internal.library.ui

import android.content.Context

fun Int.toPxInt(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()

fun Int.toPxFloat(context: Context): Float = this * context.resources.displayMetrics.density
