/*
 * Debounces list item clicks: an item click within 1000 ms of the last one is dropped, whichever
 * position it hits, and every other click reaches onSingleItemClick with its original arguments.
 */
package offerwall.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

public abstract class DebouncedItemClickListener implements AdapterView.OnItemClickListener {

    private long lastClickTime;

    public abstract void onSingleItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = SystemClock.uptimeMillis();
        long timeDiff = now - lastClickTime;
        // Because the time updates before the check, taps kept under a second apart keep extending
        // the blocked window.
        lastClickTime = now;
        if (timeDiff <= 1000) {
            return;
        }
        onSingleItemClick(parent, view, position, id);
    }
}
