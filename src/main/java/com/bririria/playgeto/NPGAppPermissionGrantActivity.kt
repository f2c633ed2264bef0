/*
 * Permission-intro screen: pressing confirm records in preferences that the screen was passed,
 * then asks for the notification permission if it is missing. Whether the permission is granted or
 * refused, launchNextScene opens login or main and closes this screen. Because its class name is
 * on BaseActivity's entry-point list, it closes only on the finish-all broadcast.
 */
package com.bririria.playgeto

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bririria.playgeto.databinding.ActivityAppPermissionGrantBinding
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.signin.NPGLogInActivity
import app.storage.AppPreferences
import app.storage.EncKeyStore
import app.support.ActivityLauncher
import app.tracking.AnalyticsLogger

class NPGAppPermissionGrantActivity :
    BaseActivity<ActivityAppPermissionGrantBinding>(ActivityAppPermissionGrantBinding::inflate) {

    /**
     * The result is ignored, so both granting and refusing lead to launchNextScene.
     */
    private var registerForActivityResult: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean? ->
            launchNextScene()
        }

    /**
     * With no stored encryption key (null or empty), login opens. Otherwise main opens, and when
     * the launching intent carries the landing bundle key, all of that intent's extras are copied
     * over. This screen then finishes in every case.
     */
    private fun launchNextScene() {
        val key =
            EncKeyStore.getEncKey(NPGApplication.sInstance.applicationContext)
        if (TextUtils.isEmpty(key)) {
            val intent = Intent(this, NPGLogInActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ActivityLauncher.launchActivity(this, intent)
        } else {
            if (getIntent().hasExtra("com.bririria.playgeto.app_landing_bundle_key")) {
                val intent = Intent(this, NPGMainActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtras(getIntent())
                ActivityLauncher.launchActivity(this, intent)
            } else {
                val intent = Intent(this, NPGMainActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                ActivityLauncher.launchActivity(this, intent)
            }
        }
        finish()
    }

    /**
     * Returns true only when the system dialog was launched, and the caller then waits for the
     * result callback. False means the permission is already held or the OS is below Android 13,
     * and the caller moves on at once.
     */
    private fun requestNotificationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerForActivityResult!!.launch(Manifest.permission.POST_NOTIFICATIONS)
            return true
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setLifecycleOwner(this)

        binding.confirm.setOnClickListener { v: View? ->
            AppPreferences.getInstance(this).setAppPermissionGranted()

            if (!requestNotificationPermission()) {
                launchNextScene()
            }
        }

        AnalyticsLogger.create().logScreenView("access_control")
    }
}
