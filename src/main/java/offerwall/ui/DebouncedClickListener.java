/*
 * Drops any click that comes 1000 ms or less after the previous one and passes the rest to
 * onSingleClick.
 */
package offerwall.ui;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private long lastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        long timeDiff = now - lastClickTime;
        // The time is recorded even for dropped clicks, so taps at 0, 800 and 1600 ms let only the
        // first through.
        lastClickTime = now;
        if (timeDiff <= 1000) {
            return;
        }
        onSingleClick(v);
    }
}
