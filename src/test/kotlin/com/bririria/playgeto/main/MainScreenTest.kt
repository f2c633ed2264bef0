package com.bririria.playgeto.main

import android.app.Activity
import android.content.Intent
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.FakeAndroidKeyStore
import com.bririria.playgeto.stub.server.ApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    private val context get() = AppHost.context

    @Before
    fun setUp() {
        ApiServer.startForApp()
        FakeAndroidKeyStore.install()
        AppHost.newProcess()
        AppHost.useAndroidCallbacks()
    }

    @After
    fun tearDown() = AppHost.useAndroidCallbacks(false)

    @Test
    fun debug() {
        ShadowLog.stream = System.out
        AppHost.signIn("minjun.kim@example.com")
        val main = AppHost.launch<NPGMainActivity>(Intent(context, NPGMainActivity::class.java))
        println("next: " + AppHost.nextStarted(main, 5000))
        println(AppHost.visibleTexts(main))
    }
}
