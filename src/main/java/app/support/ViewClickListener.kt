package app.support

import android.view.View

/**
 * Click listener whose clicks arrive at [onViewClick].
 */
abstract class ViewClickListener : View.OnClickListener {
    abstract fun onViewClick(view: View)

    override fun onClick(v: View) {
        onViewClick(v)
    }
}
