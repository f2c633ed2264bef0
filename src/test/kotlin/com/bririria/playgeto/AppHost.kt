package com.bririria.playgeto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Plays the host's part under Robolectric: starts the launcher activity from the launcher intent and
 * follows each activity that the current screen starts, as the system would.
 */
object AppHost {
    val context: Context get() = RuntimeEnvironment.getApplication()

    fun launcherIntent(): Intent =
        context.packageManager.getLaunchIntentForPackage(context.packageName)!!

    fun <T : Activity> launch(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(cls as Class<T>, intent).setup().get()
    }

    /** Runs the main looper (and the clock) until [activity] starts another activity, or [maxMillis] pass. */
    fun nextStarted(activity: Activity, maxMillis: Long = 10_000): Intent? {
        val shadow = shadowOf(activity)
        var waited = 0L
        while (waited < maxMillis) {
            shadow.peekNextStartedActivity()?.let { return shadow.nextStartedActivity }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waited += 100
        }
        return null
    }

    fun visibleTexts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
