/*
 * Gender strings held as compile-time constants, so they can serve in when branches and
 * annotations.
 */
package com.bririria.playgeto.network.response

object GenderName {
    const val MALE = "male"
    const val FEMALE = "female"
}
