// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Random keys.
package com.zenvitec.buzzad.benefit.core.utils

class RandomUtils {
    fun generateRandomAlphanumericString(length: Int): String {
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..length).map { chars.random() }.joinToString("")
    }
}
