/*
 * Asks for the runtime permissions a call needs and hands the outcome to subclasses through
 * onPermissionGranted or onPermissionReject. Each check method requests only what is still
 * missing, returning false while a request is pending and true when nothing is needed or the
 * device is below API 23. Normal permission results come back to onRequestPermissionsResult under
 * REQ_PERMISSION_CODE, while the overlay check opens a settings screen whose outcome returns
 * through startActivityForResult with the same code. isPermissionRequire marks a pending request
 * between the two calls.
 */
package com.tencent.trtc.basic

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment

import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.videocall.R

abstract class TRTCBaseActivity : AppCompatActivity() {
    /**
     * Set when a request or settings screen is launched and cleared only in
     * onRequestPermissionsResult.
     */
    var isPermissionRequire = false
    /**
     * Counts grants within one result callback and is reset after it.
     */
    var mGrantedCount = 0
    var mFloatCloudVideoView: TXCloudVideoView? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results with other request codes go only to the superclass.
        if (requestCode == REQ_PERMISSION_CODE) {
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    mGrantedCount++
                }
            }
            // Every requested permission must be granted: with three asked and two granted, 2
            // differs from 3 and the reject path runs.
            if (mGrantedCount == permissions.size) {
                onPermissionGranted()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.common_no_permission),
                    Toast.LENGTH_SHORT
                ).show()
                onPermissionReject()
            }
            // Reset so the next callback counts from zero instead of adding to this one.
            mGrantedCount = 0
            isPermissionRequire = false
        }
    }

    protected abstract fun onPermissionGranted()

    protected open fun onPermissionReject() {}

    protected fun checkPermission(): Boolean {
        // Below API 23 permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
            // Only permissions not yet granted are collected, so granted ones are not asked for
            // again.
            val permissionList: MutableList<String?> = ArrayList()
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.CAMERA)
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.RECORD_AUDIO)
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            // The request is asynchronous, so false tells the caller to wait for
            // onPermissionGranted.
            if (permissionList.isNotEmpty()) {
                isPermissionRequire = true
                ActivityCompat.requestPermissions(
                    this,
                    permissionList.toTypedArray<String?>(),
                    REQ_PERMISSION_CODE
                )
                return false
            }
            return true
        } else {
            return true
        }
    }

    /**
     * Same flow as checkPermission but without RECORD_AUDIO, for camera-only use.
     */
    fun checkCameraPermission():Boolean{
        if (Build.VERSION.SDK_INT >= 23) {
            val permissionList: MutableList<String?> = ArrayList()
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.CAMERA)
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (permissionList.isNotEmpty()) {
                isPermissionRequire = true
                ActivityCompat.requestPermissions(
                    this,
                    permissionList.toTypedArray<String?>(),
                    REQ_PERMISSION_CODE
                )
                return false
            }
            return true
        }else{
            return true
        }
    }

    fun checkScreenSharePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            // Drawing over other apps is a special permission that requestPermissions cannot
            // grant, so the user must turn it on in settings.
            if (!Settings.canDrawOverlays(
                    this.applicationContext
                )
            ) {
                //若未授权则请求权限
                isPermissionRequire = true
                // The package URI opens this app's own overlay settings page.
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                startActivityForResult(intent,
                    REQ_PERMISSION_CODE
                )
                return false
            }
            return true
        } else {
            return true
        }
    }

    /**
     * Toggles the dialog: a visible one is dismissed, a hidden one not yet added is shown, and one
     * added but not visible is left alone; a null dialog does nothing.
     */
    fun showDialogFragment(dialogFragment: DialogFragment?, tag: String) {
        if (dialogFragment != null) {
            if (dialogFragment.isVisible) {
                try {
                    // Allowing state loss avoids an exception when dismissing after the activity
                    // state was saved.
                    dialogFragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (!dialogFragment.isAdded) {
                    dialogFragment.show(supportFragmentManager, tag)
                }
            }
        }
    }

    companion object {
        /**
         * 0x1000 is 4096; permission requests and the overlay settings screen share it.
         */
        protected const val REQ_PERMISSION_CODE = 0x1000
    }
}
