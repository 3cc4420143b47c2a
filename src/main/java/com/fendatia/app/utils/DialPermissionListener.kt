/*
 * Handles the outcome of the CALL_PHONE check started by AppUtils.callUs. A grant opens the dialer
 * with the number, a permanent denial shows the settings dialog, and a rationale request simply
 * continues.
 */
package com.fendatia.app.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class DialPermissionListener(val number: String,
                             val activity: Activity)
    : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {

        try {
            // ACTION_DIAL only pre-fills the dialer; the user still places the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number")
            activity.startActivity(intent)

        } catch (e : Exception){
            e.printStackTrace()
        }

    }

    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?,
                                                    token: PermissionToken?) {

        // Shows no custom rationale and lets the system prompt appear again.
        token?.continuePermissionRequest()
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {

        if (response!=null){
            // An ordinary denial does nothing; only a permanent denial leads the user toward app
            // settings.
            if (response.isPermanentlyDenied){

                AppUtils.showSettingsDialog(activity)
            }
        }

    }
}
