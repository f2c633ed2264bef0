/*
 * Base fragment that caches the host Activity in parentActivity from onAttach; the cast throws if
 * the context is not an Activity.
 */
package com.bririria.playgeto

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

open class NPGBaseFragment : Fragment() {

    protected lateinit var parentActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.parentActivity = context as Activity
    }

}
