/*
 * Requests one fixed permission set for one activity and hands the matching result to a one-shot
 * callback. requestPermission must run first, storing the request code and callback; the activity
 * then forwards its result here, where a result with another code is ignored and the callback is
 * dropped after one delivery.
 */
package kr.co.renvavia.sdk.common

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks and requests a set of runtime permissions for one activity; the activity hands its
 * permission results back through onRequestPermissionsResult.
 */
class PermissionHelper(private val permissions: Array<String>, private val activity: Activity) {
    private var requestCode = -1
    private var callback: PermissionCallback? = null

    interface PermissionCallback {
        fun onPermissionResult(permissions: Array<String>, grantResults: IntArray?)
    }

    /**
     * True only when every permission in the set is granted; an empty set gives true.
     */
    fun checkPermissionInApp(): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    fun requestPermission(requestCode: Int, callback: PermissionCallback) {
        this.requestCode = requestCode
        this.callback = callback
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        callback?.onPermissionResult(permissions, grantResults)
        callback = null
    }
}
