package app.support

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import com.bririria.playgeto.NPGApplication

/**
 * Tracks whether the app is in the foreground or background using Activity lifecycle callbacks
 * and onTrimMemory(TRIM_MEMORY_UI_HIDDEN).
 */
class AppForegroundTracker private constructor() {

    enum class AppState { FOREGROUND, BACKGROUND }

    interface Listener {
        /** Called when the first activity is started and the state is not forced. */
        fun onForeground()
        /** Called when onTrimMemory reports that the UI was hidden. */
        fun onMemoryTrimmed() {}
        /** Called when an activity is destroyed, outside a configuration change, while no activity is started. */
        fun onAllActivitiesClosed() {}
    }

    companion object {
        private var instance: AppForegroundTracker? = null

        @Synchronized
        fun getInstance(): AppForegroundTracker {
            // Created lazily; unregister clears it, so the next call builds a new tracker and
            // registers fresh callbacks.
            return instance ?: AppForegroundTracker().also { instance = it }
        }
    }

    var listener: Listener? = null
    /**
     * While true, activity starts neither switch to FOREGROUND nor notify the listener.
     */
    var forced = false
        private set
    /**
     * Starts as FOREGROUND, so onForeground fires only when an activity starts.
     */
    private var state = AppState.FOREGROUND
    private var activityCount = 0

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {
            // Counts started-but-not-stopped activities; only the 0 to 1 step counts as returning
            // to the foreground.
            activityCount++
            if (activityCount == 1 && !forced) {
                state = AppState.FOREGROUND
                listener?.onForeground()
            }
        }
        override fun onActivityStopped(activity: Activity) {
            activityCount--
        }
        override fun onActivityDestroyed(activity: Activity) {
            // A destroy while no activity is started, outside a configuration change, is taken as
            // the app closing; the tracker detaches and clears its instance before notifying.
            if (activityCount == 0 && !activity.isChangingConfigurations) {
                unregister()
                listener?.onAllActivitiesClosed()
            }
        }
    }

    private val componentCallbacks = object : ComponentCallbacks2 {
        override fun onTrimMemory(level: Int) {
            // UI_HIDDEN arrives when all of the app's UI leaves the screen, which marks the move
            // to the background.
            if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                state = AppState.BACKGROUND
                listener?.onMemoryTrimmed()
            }
        }
        override fun onConfigurationChanged(newConfig: Configuration) {}
        override fun onLowMemory() {}
    }

    init {
        // Callbacks are registered here, so activities started before the first getInstance are
        // never counted.
        val application = NPGApplication.sInstance
        application.registerActivityLifecycleCallbacks(activityCallbacks)
        application.registerComponentCallbacks(componentCallbacks)
    }

    fun unregister() {
        val application = NPGApplication.sInstance
        application.unregisterActivityLifecycleCallbacks(activityCallbacks)
        application.unregisterComponentCallbacks(componentCallbacks)
        instance = null
    }

}
