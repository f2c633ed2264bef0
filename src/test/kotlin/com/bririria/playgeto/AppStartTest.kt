/*
 * Starts the app as a fresh install and checks that the launcher intent opens NPGIntroActivity,
 * which then moves to the permission page. newProcess runs before each test, so singletons left by
 * earlier tests are cleared.
 */
package com.bririria.playgeto

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Before
    fun setUp() = AppHost.newProcess()

    @Test
    fun freshInstallGoesFromLauncherIntroToPermissionPage() {
        val intro = AppHost.launch<Activity>(AppHost.launcherIntent())
        assertTrue(intro is NPGIntroActivity)
        assertTrue(AppHost.context is NPGApplication)

        // nextStarted runs the main looper for up to 10 s until the intro starts another activity;
        // the !! fails the test if none was started.
        val next = AppHost.nextStarted(intro)!!
        assertEquals(NPGAppPermissionGrantActivity::class.java.name, next.component!!.className)
        val page = AppHost.launch<NPGAppPermissionGrantActivity>(next)
        assertTrue(page.binding.confirm.isShown)
    }
}
