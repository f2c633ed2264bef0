// Stand-in for a helper of the Drariria mediation SDK (com.fendabex.drariria, not served): not the
// real SDK. Reads the device's advertising id on a worker thread and hands it (Message.obj) to the
// handler. Play services' advertising id cannot be had here: the device's id is a random UUID kept
// in the SDK's preferences for the install.
package util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import java.util.UUID;

public final class UserIdLoader {
    private UserIdLoader() {
    }

    public static void load(Activity activity, final Handler handler) {
        final Context context = activity.getApplicationContext();
        new Thread(() -> {
            SharedPreferences preferences = context.getSharedPreferences("drariria", Context.MODE_PRIVATE);
            String id = preferences.getString("advertisingId", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("advertisingId", id).apply();
            }
            handler.sendMessage(Message.obtain(handler, 0, id));
        }, "drariria-ad-id").start();
    }
}
