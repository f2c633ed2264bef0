package com.bririria.playgeto

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.bririria.playgeto.stub.server.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (build/start.sh) runs this: the app as its host starts it, from the
 * launcher, through NPGApplication, following each screen that starts the next. For every screen it
 * prints the visible texts and saves a PNG screenshot under target/screens/. The API server stand-in is
 * started first, and the app pointed at it (ApiServer.startForApp).
 * A screen that finishes without starting another goes back to the screen below it, handing it the
 * result it set when it was started for one.
 * Options: -Dstart.taps=a,b,... the taps a user makes, in order, each when a screen waits (see
 * AppHost.tap: a view's id name or text, id=text to type, allow/deny for the permission dialog, back,
 * qr=TEXT for the camera seeing a QR code; field=value and submit on a web page); -Dstart.launches=N starts the app N times in the same run,
 * keeping its data; -Dstart.link=URL starts the last launch from that link (as the host opens a link)
 * instead of the launcher; -Dstart.steps=N limits the screens followed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        println("== API server stand-in: ${ApiServer.startForApp().url()}")
        FakeAndroidKeyStore.install()
        AppHost.useAndroidCallbacks()
        val taps = ArrayDeque((System.getProperty("start.taps") ?: "").split(',').filter { it.isNotBlank() })
        val dir = File(System.getProperty("screens.dir", "target/screens"))
        var step = 0
        val launches = (System.getProperty("start.launches") ?: "1").toInt()
        for (launch in 1..launches) {
            println("== launch $launch")
            AppHost.newProcess()
            System.getProperty("start.location")?.let { AppHost.setLocation(it) }
            var intent = AppHost.launcherIntent()
            val link = System.getProperty("start.link")
            if (link != null && launch == launches) {
                println("   link: $link")
                val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(AppHost.context.packageName)
                val target = AppHost.context.packageManager.resolveActivity(view, 0)!!.activityInfo
                intent = view.setClassName(target.packageName, target.name)
            }
            val below = ArrayList<Pair<Activity, Intent>>() // the screens under the current one, with their intents
            var activity = AppHost.launch<Activity>(intent)
            var next = AppHost.nextStarted(activity, 3_000) // the screen settles (its first calls answered) before it is shown
            show(activity, ++step, dir)
            while (step < (System.getProperty("start.steps") ?: "10").toInt()) {
                if (next == null) next = AppHost.nextStarted(activity, 2_000)
                while (next == null && taps.isNotEmpty() && !activity.isFinishing) {
                    val tap = taps.removeFirst()
                    println("   tap: $tap")
                    AppHost.tap(activity, tap)
                    if ('=' in tap && !tap.startsWith("qr=")) continue // typing starts nothing
                    next = AppHost.nextStarted(activity, 5_000)
                    if (next == null && !activity.isFinishing) show(activity, ++step, dir)
                }
                if (next != null) {
                    if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) below.clear() else below.add(activity to intent)
                    AppHost.cover(activity, true)
                    intent = next
                    activity = AppHost.launch(intent)
                } else if (activity.isFinishing && below.isNotEmpty()) {
                    val finished = shadowOf(activity)
                    val (previous, previousIntent) = below.removeAt(below.size - 1)
                    runCatching { shadowOf(previous).receiveResult(intent, finished.resultCode, finished.resultIntent) } // when started for a result
                    AppHost.cover(previous, false)
                    shadowOf(Looper.getMainLooper()).idle()
                    activity = previous
                    intent = previousIntent
                    next = null
                    if (activity.isFinishing) continue
                } else break
                next = AppHost.nextStarted(activity, 3_000)
                show(activity, ++step, dir)
            }
        }
    }

    private fun show(activity: Activity, step: Int, dir: File) {
        val name = activity.javaClass.simpleName
        println("== screen $step: $name")
        AppHost.visibleTexts(activity).forEach { println("   text: $it") }
        AppHost.webTexts(activity).forEach { println("   web: $it") }
        println("   screenshot: ${AppHost.screenshot(activity, File(dir, "$step-$name.png")).absolutePath}")
    }
}
