package app.support

import android.view.View

/**
 * Sets a click listener that passes the clicked view to [callback].
 */
fun View.setOnClickCallback(callback: (View) -> Unit) {
    // Each onViewClick is forwarded unchanged to the callback.
    setOnClickListener(object : ViewClickListener() {
        override fun onViewClick(view: View) {
            callback(view)
        }
    })
}
