/*
 * Plays a frame animation on an ImageSwitcher and then hides a view. Each message 5000 shows the
 * next drawable from imageIds and queues the next 5000 after 30 ms. Once every frame has been
 * shown, the handler sends 5001, which drops any queued 5000 and sets the view to GONE. Both views
 * are held weakly, so queued messages do not keep them alive.
 */
package com.bririria.playgeto.main.inventory.group

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageSwitcher
import com.bririria.playgeto.R
import java.lang.ref.WeakReference

/**
 * The no-argument Handler constructor binds to the Looper of the thread that creates it, so the
 * view calls below run on that thread.
 */
class ImageSwitchHandler(mImageSwitcher: ImageSwitcher, view: View?) : Handler() {
    /**
     * Position of the next frame in imageIds. It is reset to 0 when a run ends, so a later 5000
     * replays from the first frame.
     */
    private var index = 0
    private val switcherRef: WeakReference<ImageSwitcher> = WeakReference<ImageSwitcher>(mImageSwitcher)
    private val viewRef: WeakReference<View?> = WeakReference<View?>(view)

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            5000 -> {
                // Here index equals the array size, so every frame has been shown and the run
                // finishes through 5001.
                if (index >= imageIds.size) {
                    index = 0
                    sendEmptyMessage(5001)
                    return
                }
                if (switcherRef.get() != null) {
                    // The next tick is queued before the frame is set. If the switcher has been
                    // collected, nothing is queued, so the loop stops without sending 5001 and the
                    // view stays visible.
                    sendEmptyMessageDelayed(5000, 30)
                    switcherRef.get()!!.setImageResource(imageIds[index])
                    index++
                }
            }
            5001 -> {
                // This also drops a 5000 that is still queued, so no frame is set after the view
                // is hidden.
                removeMessages(5000)
                if (viewRef.get() != null) {
                    viewRef.get()!!.setVisibility(View.GONE)
                }
            }
        }
    }

    companion object {
        /**
         * Frames in play order, one every 30 ms.
         */
        private val imageIds = intArrayOf(R.drawable.splash_000001, R.drawable.splash_000002, R.drawable.splash_000003, R.drawable.splash_000004, R.drawable.splash_000005, R.drawable.splash_000006, R.drawable.splash_000007, R.drawable.splash_000008, R.drawable.splash_000009, R.drawable.splash_000010, R.drawable.splash_000011, R.drawable.splash_000012, R.drawable.splash_000013, R.drawable.splash_000014, R.drawable.splash_000015, R.drawable.splash_000016, R.drawable.splash_000017, R.drawable.splash_000018, R.drawable.splash_000019, R.drawable.splash_000020, R.drawable.splash_000021, R.drawable.splash_000022, R.drawable.splash_000023, R.drawable.splash_000024, R.drawable.splash_000025, R.drawable.splash_000026, R.drawable.splash_000027, R.drawable.splash_000028, R.drawable.splash_000029, R.drawable.splash_000030, R.drawable.splash_000031, R.drawable.splash_000032, R.drawable.splash_000033, R.drawable.splash_000034, R.drawable.splash_000035, R.drawable.splash_000036, R.drawable.splash_000037, R.drawable.splash_000038, R.drawable.splash_000039, R.drawable.splash_000040, R.drawable.splash_000041, R.drawable.splash_000042, R.drawable.splash_000043, R.drawable.splash_000044, R.drawable.splash_000045, R.drawable.splash_000046, R.drawable.splash_000047, R.drawable.splash_000048, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050, R.drawable.splash_000049, R.drawable.splash_000050)
    }
}
