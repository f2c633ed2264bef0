/*
 * Base screen that inflates its view binding through a factory passed in by each subclass, applies
 * edge-to-edge inset padding, and closes itself when an app-internal broadcast arrives. onCreate
 * runs a fixed order: it enables edge-to-edge, inflates and sets the content, applies bar padding
 * and loads preferences. It then lets the subclass fill broadcastReceiver and broadcastFilter,
 * registers the receivers, and reports creation to ActivityLauncher. onDestroy unregisters the
 * same receivers, and finish reports closing to ActivityLauncher.
 */
package com.bririria.playgeto

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.storage.AppPreferences
import app.support.ActivityLauncher

open class BaseActivity<T : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> T
) :
    AppCompatActivity() {

    /**
     * A subclass sets this together with broadcastFilter inside initBroadcastReceiver, and it is
     * registered and unregistered only when both are non-null.
     */
    protected var broadcastReceiver: BroadcastReceiver? = null

    protected var broadcastFilter: IntentFilter? = null

    lateinit var binding: T
        protected set

    lateinit var mPref: AppPreferences

    private var baseReceiver: NPGActivityReceiver? = null

    protected inner class NPGActivityReceiver : BroadcastReceiver() {
        /**
         * Both actions end in finish, which also notifies ActivityLauncher through the override
         * below; which of them reaches a given screen depends on the filter built in
         * setBroadcastReceiver.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null) {
                when (action) {
                    "com.bririria.playgeto.action.finish_all_activity" -> this@BaseActivity.finish()
                    "com.bririria.playgeto.action.finish_activity" -> this@BaseActivity.finish()
                }
            }
        }
    }

    /**
     * Called just before setBroadcastReceiver, so anything a subclass assigns to broadcastReceiver
     * and broadcastFilter here gets registered; assigning them later has no effect.
     */
    protected open fun initBroadcastReceiver() {
    }

    private fun setBroadcastReceiver() {
        baseReceiver = NPGActivityReceiver()
        // Screens are matched by simple class name, so renaming one of the four listed activities
        // makes it close on finish_activity too.
        val simpleName = javaClass.simpleName
        val filter = IntentFilter()
        filter.addAction("com.bririria.playgeto.action.finish_all_activity")
        // Entry-point screens only close on the "finish all" broadcast
        if (simpleName != "NPGIntroActivity" && simpleName != "NPGMainActivity"
            && simpleName != "NPGLogInActivity"
            && simpleName != "NPGAppPermissionGrantActivity"
        ) {
            filter.addAction("com.bririria.playgeto.action.finish_activity")
        }
        // With RECEIVER_NOT_EXPORTED, broadcasts from other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(this, baseReceiver!!, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        if (broadcastReceiver != null && broadcastFilter != null) {
            ContextCompat.registerReceiver(this, broadcastReceiver!!, broadcastFilter!!, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * The decor view is padded left, right and bottom, but top padding stays 0 so content draws
     * under the status bar; setWindowInsetsStatusBarPadding puts the top inset on a chosen view
     * instead. Light appearance means dark bar icons.
     */
    protected open fun setWindowInsetsSystemBarPadding() {
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
    }

    fun setWindowInsetsStatusBarPadding(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // The top padding is replaced rather than added to, so repeated inset passes do not
            // make it grow; the other three sides keep the view's current padding.
            v.setPadding(v.paddingLeft, topInset, v.paddingRight, v.paddingBottom)
            insets
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The binding is ready once super.onCreate returns, so subclass onCreate code can use it
        // after calling super.
        binding = bindingFactory(layoutInflater)
        val root = binding.getRoot()
        setContentView(root)
        setWindowInsetsSystemBarPadding()

        mPref = AppPreferences.getInstance(this)

        // Must come before setBroadcastReceiver; swapping them would leave the subclass receiver
        // unregistered.
        initBroadcastReceiver()
        setBroadcastReceiver()
        ActivityLauncher.onActivityCreated(this)
    }

    override fun onDestroy() {
        // Same conditions as in registration, so only receivers that were actually registered are
        // unregistered.
        if (baseReceiver != null) unregisterReceiver(baseReceiver)
        if (broadcastReceiver != null && broadcastFilter != null) unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    public override fun finish() {
        super.finish()
        ActivityLauncher.onActivityFinished(this)
    }
}
