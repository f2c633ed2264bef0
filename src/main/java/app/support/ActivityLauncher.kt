package app.support

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * Starts screens for the app and keeps a list of the live BaseActivity screens
 * (onActivityCreated / onActivityFinished) so that finishAll can close them.
 * The app ships no transition animations, so the transition hooks keep the system default.
 */
object ActivityLauncher {
    private val activities = ArrayList<WeakReference<Activity>>()

    fun start(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    fun launch(activity: Activity, intent: Intent) = start(activity, intent)

    fun launchActivity(activity: Activity, intent: Intent) = start(activity, intent)

    fun startActivity(activity: Activity, intent: Intent) = start(activity, intent)

    fun launchFrom(activity: Activity, intent: Intent) = start(activity, intent)

    /** Starts the screen as the root of a new task, clearing the current one. */
    fun startNewTask(activity: Activity, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        start(activity, intent)
    }

    fun launchNewTask(activity: Activity, intent: Intent) = startNewTask(activity, intent)

    fun launchAsRoot(activity: Activity, intent: Intent) = startNewTask(activity, intent)

    // Transition hooks: no app animation resources exist, so the default transition stays.
    fun launch(activity: Activity) {}

    fun enterTransition(activity: Activity) {}

    fun applyTransition(activity: Activity) {}

    fun applyOpenTransition(activity: Activity) {}

    fun overrideTransition(activity: Activity) {}

    fun slideIn(activity: Activity) {}

    fun afterStartActivity(activity: Activity) {}

    fun finishWithAnimation(activity: Activity) {
        activity.finish()
    }

    @Synchronized
    fun onActivityCreated(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    @Synchronized
    fun onActivityFinished(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    /** Finishes every tracked screen, the given one included. */
    fun finishAll(activity: Activity) {
        val live = synchronized(this) { activities.mapNotNull { it.get() } }
        live.forEach { if (!it.isFinishing) it.finish() }
        if (!activity.isFinishing) activity.finish()
    }
}

fun Activity.launch(intent: Intent) = ActivityLauncher.start(this, intent)

fun Activity.launchActivity(intent: Intent) = ActivityLauncher.start(this, intent)

fun Activity.moveTo(intent: Intent) = ActivityLauncher.start(this, intent)

fun Activity.startNewTask(intent: Intent) = ActivityLauncher.startNewTask(this, intent)

infix fun Activity.starts(intent: Intent) = ActivityLauncher.start(this, intent)
