package com.bririria.playgeto.mypc.register

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.bririria.playgeto.BaseActivity

// region NPGBaseRegUserActivity basic πρότυπο για την υλοποίηση Activity στην διαδικασία εγγραφής χρήστη
open class NPGBaseRegUserActivity<T : ViewBinding>(bindingFactory: (LayoutInflater) -> T)
    : BaseActivity<T>(bindingFactory) {

    /**
     * Every registration screen built on this base gets a receiver for ACTION_REG_USER_COMPLETE,
     * so a single broadcast of that action closes all of them at once.
     */
    override fun initBroadcastReceiver() {
        broadcastReceiver = NPGRegUserActivityReceiver()

        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_REG_USER_COMPLETE)

        broadcastFilter = intentFilter
    }

    // closes this screen once the registration has been completed
    protected inner class NPGRegUserActivityReceiver : BroadcastReceiver(){

        override fun onReceive(context: Context, intent: Intent) {
            // An intent without an action is ignored instead of being compared.
            val action = intent.action ?: return
            if (action == ACTION_REG_USER_COMPLETE){
                finish()
            }
        }

    }

    companion object{
        const val ACTION_REG_USER_COMPLETE = "action_reg_user_complete"
    }

}
// endregion NPGBaseRegUserActivity basic πρότυπο για την υλοποίηση Activity στην διαδικασία εγγραφής χρήστη
