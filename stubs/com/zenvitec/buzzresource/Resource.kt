// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's shared resource helpers (com.zenvitec.buzzresource): colour text and the zero-width joiner.
package com.zenvitec.buzzresource

import android.graphics.Color

fun String.toColorInt(defaultColor: Int): Int = try {
    Color.parseColor(this)
} catch (e: IllegalArgumentException) {
    defaultColor
}

object ZeroWidthJoiner {
    private const val JOINER = "\u2060"

    /** Puts a word joiner between the characters of each word, so a line breaks only between words. */
    @JvmStatic
    fun insertZeroWidthJoiner(text: String): String =
        text.split(" ").joinToString(" ") { word -> word.toCharArray().joinToString(JOINER) }
}
