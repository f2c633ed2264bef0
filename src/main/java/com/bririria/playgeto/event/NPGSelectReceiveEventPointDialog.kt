/*
 * Shows a dialog with a four-column grid of animated cells, with its content pushed down by the
 * status bar height. Any tap on a cell reports to the listener given to show, always with which
 * set to 0. The adapter is built in init, but its lambda reads clickListener at tap time. That is
 * why a listener set later in show still receives the taps.
 */
package com.bririria.playgeto.event

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bririria.playgeto.databinding.DialogSelectReceiveEventPointBinding
import com.bririria.playgeto.dialog.NPGAlertDialog

class NPGSelectReceiveEventPointDialog(context: Context) : NPGAlertDialog(context) {
    private var binding: DialogSelectReceiveEventPointBinding? = null
    private var clickListener: DialogInterface.OnClickListener? = null

    private val _binding get() = binding!!

    init {
        binding = DialogSelectReceiveEventPointBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(_binding.root)

        setupRecyclerView()
    }

    /**
     * Returns 0 on extra-large screens or when the platform's status_bar_height dimension is not
     * found, since getIdentifier returns 0 for a missing resource.
     */
    private fun getStatusBarHeight(): Int {
        val resources = context.resources
        var result = 0
        if (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    private fun applyTopMargin() = with(_binding) {
        // The cast requires the root's layout params to be FrameLayout.LayoutParams; other params,
        // or none, make this throw.
        val params: ViewGroup.MarginLayoutParams = root.layoutParams as FrameLayout.LayoutParams
        val statusBarHeight = getStatusBarHeight()
        // Only the top margin changes, set to the status bar height. The bottom becomes 0, and the
        // start and end margins are passed in the left and right slots.
        params.setMargins(params.marginStart, statusBarHeight, params.marginEnd, 0)
        root.invalidate()
    }

    private fun setupRecyclerView() {
        applyTopMargin()

        _binding.recyclerView.apply {
            adapter = NPGSelectReceiveEventAdapter(clickListener = {
                clickListener?.onClick(this@NPGSelectReceiveEventPointDialog, 0)
            })

            // Four columns, so the eight cells fill two rows.
            layoutManager = GridLayoutManager(context, 4)
        }
    }

    fun show(listener: DialogInterface.OnClickListener) {
        clickListener = listener
        super.show()
    }
}
