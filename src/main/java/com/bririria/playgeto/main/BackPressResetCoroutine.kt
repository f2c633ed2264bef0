/*
 * Suspends the caller for three seconds, then clears the activity's backPressed flag.
 */
package com.bririria.playgeto.main

import kotlinx.coroutines.delay

suspend fun NPGMainActivity.resetBackPressed() {
        delay(3000L)
        backPressed = false
    }
