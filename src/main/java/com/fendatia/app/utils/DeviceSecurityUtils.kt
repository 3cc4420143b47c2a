/*
 * Stateless checks that report, as a Boolean for a given Context, whether the device can gate
 * access behind a screen lock or behind biometric or device-credential authentication.
 */
package com.fendatia.app.utils

import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators

object DeviceSecurityUtils {

    fun deviceHasPasswordPinLock(con: Context): Boolean {
        val km = con.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // True when a PIN, pattern or password secures the keyguard.
        return km.isKeyguardSecure
    }

    fun isBiometricHardWareAvailable(con: Context): Boolean {
        val biometricManager = BiometricManager.from(con)
        // The OR-ed flags accept strong biometrics or the device credential, so a device with only
        // a PIN set can still report success.
        return when (biometricManager.canAuthenticate(Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL)) {
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                false
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                false
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                false
            }
            // Security-update-required and unsupported count as available alongside success.
            // Missing or unavailable hardware, nothing enrolled, unknown and any unlisted status
            // return false.
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                true
            }
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                true
            }
            BiometricManager.BIOMETRIC_SUCCESS -> {
                true
            }
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                false
            }
            else -> false
        }
    }
}
