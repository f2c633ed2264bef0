// Stand-in for an ad network's full-screen ad screen (not the real SDK's): a network SDK stand-in
// shows its ad here, over the app, as a network shows a video ad in its own activity; the screen
// closes when the ad is done, and the stand-in tells the ad's end once the app's screen is back. It
// plays no video.
package com.bririria.playgeto.stub.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.function.Consumer;

public final class AdScreenActivity extends Activity {
    private static Consumer<Activity> playing;

    /** Opens the ad screen over [from]; [play] runs on it once it is created, and finishes it. */
    public static void show(Activity from, Consumer<Activity> play) {
        playing = play;
        from.startActivity(new Intent(from, AdScreenActivity.class));
    }

    /** Closes the ad screen; [then] runs on the main thread once an app's screen is resumed again. */
    public static void close(Activity screen, Runnable then) {
        Application app = screen.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                app.unregisterActivityLifecycleCallbacks(this);
                then.run();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        screen.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Consumer<Activity> play = playing;
        playing = null;
        if (play != null) {
            play.accept(this);
        } else {
            finish();
        }
    }
}
