package kr.co.renvavia.sdk.common.utils

import android.content.Context
import android.graphics.Rect
import android.view.View

/**
 * An invisible full-screen view that tells when the soft keyboard shows or hides: the window's
 * visible frame shrinks by more than a quarter of the screen while the keyboard is up.
 */
class SoftKeyboardDetectorView(context: Context) : View(context) {
    private var onShownKeyboard: (() -> Unit)? = null
    private var onHiddenKeyboard: (() -> Unit)? = null
    private var keyboardShown = false

    fun setOnShownKeyboard(listener: () -> Unit) {
        onShownKeyboard = listener
    }

    fun setOnHiddenKeyboard(listener: () -> Unit) {
        onHiddenKeyboard = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val frame = Rect()
        getWindowVisibleDisplayFrame(frame)
        val screenHeight = rootView.height
        val shown = screenHeight > 0 && screenHeight - frame.bottom > screenHeight / 4
        if (shown != keyboardShown) {
            keyboardShown = shown
            if (shown) onShownKeyboard?.invoke() else onHiddenKeyboard?.invoke()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
