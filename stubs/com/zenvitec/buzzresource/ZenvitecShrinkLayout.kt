// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's shared layout that shrinks a little while pressed.
package com.zenvitec.buzzresource

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class ZenvitecShrinkLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { scaleX = 0.95f; scaleY = 0.95f }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { scaleX = 1f; scaleY = 1f }
        }
        return super.dispatchTouchEvent(event)
    }
}
