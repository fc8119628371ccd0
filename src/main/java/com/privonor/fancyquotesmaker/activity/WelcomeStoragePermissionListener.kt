package com.privonor.fancyquotesmaker.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.privonor.fancyquotesmaker.storage.SharedPref

/**
 * Handles the result of the media images (or storage) plus coarse location request. A full grant ends the welcome
 * flow for good.
 */
class WelcomeStoragePermissionListener(private val activity: WelcomeActivity) : MultiplePermissionsListener {
    /**
     * No rationale is shown, so the request simply continues to the system dialog.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest?>?, token: PermissionToken) {
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            SharedPref.putBoolean("isWelcome", false)
            activity.startActivity(Intent(activity, OpenerActivity::class.java))
            activity.finish()
        }
        // A permanent denial means the system dialog will not appear again, so the app's settings
        // page is opened instead.
        if (report.isAnyPermissionPermanentlyDenied) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
}
