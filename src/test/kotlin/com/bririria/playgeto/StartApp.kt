package com.bririria.playgeto

import com.bririria.playgeto.stub.server.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (build/start.sh) runs this: the app as its host starts it, from the
 * launcher, through NPGApplication, following each screen that starts the next. For every screen it
 * prints the visible texts and saves a PNG screenshot under target/screens/. The API server stand-in is
 * started first, and the app pointed at it (ApiServer.startForApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        println("== API server stand-in: ${ApiServer.startForApp().url()}")
        var intent = AppHost.launcherIntent()
        val dir = File(System.getProperty("screens.dir", "target/screens"))
        for (step in 1..(System.getProperty("start.steps") ?: "5").toInt()) {
            val activity = AppHost.launch<android.app.Activity>(intent)
            val name = activity.javaClass.simpleName
            println("== screen $step: $name")
            AppHost.visibleTexts(activity).forEach { println("   text: $it") }
            val png = AppHost.screenshot(activity, File(dir, "$step-$name.png"))
            println("   screenshot: ${png.absolutePath}")
            intent = AppHost.nextStarted(activity, 5_000) ?: break
        }
    }
}
