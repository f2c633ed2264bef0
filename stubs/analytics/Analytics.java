// Stand-in for the analytics of the Drariria mediation SDK (com.fendabex.drariria, not served): not
// the real SDK. The SDK's analytics server cannot be had: events are logged and kept in memory
// (name and parameters, with the media id), oldest first.
package analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    private final List<Bundle> events = new ArrayList<>();
    private int mediaId;

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int mediaId) {
        this.mediaId = mediaId;
    }

    public synchronized void logEvent(String name, Bundle params) {
        Bundle event = new Bundle(params == null ? new Bundle() : params);
        event.putString("event", name);
        event.putInt("mediaId", mediaId);
        events.add(event);
        Logger2.debug("analytics " + name + " " + event);
    }

    /** The events logged so far. */
    public synchronized List<Bundle> getEvents() {
        return new ArrayList<>(events);
    }
}
