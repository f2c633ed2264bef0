// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The mission pack page's tutorial: how missions and the bonus work, closed with "확인".
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.tutorial

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zenvitec.buzzad.benefit.presentation.feed.R

class TutorialDialog(private val context: Context) {
    private var dialog: AlertDialog? = null

    fun showTutorial() {
        if (dialog?.isShowing == true) return
        dialog = AlertDialog.Builder(context)
            .setTitle(R.string.zenvitec_feed_mission_pack_tutorial_title)
            .setMessage(R.string.zenvitec_feed_mission_pack_tutorial_message)
            .setPositiveButton(R.string.zenvitec_feed_mission_pack_tutorial_confirm, null)
            .show()
    }
}
