/*
 * Reads and writes session data: tokens, names, referral code and the user object in EncryptedSp,
 * and the saved password through KeychainCredentialStore. It also holds small device checks for
 * fingerprint hardware, device id and connectivity. Tokens and the password go to different
 * stores, so saveCredentials writes to both, while clearAll calls only the credential store.
 */
package com.fendatia.app.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.keychainsecret.KeychainCredentialStore
import com.fendatia.app.models.UserDetails
import io.smooch.core.User

fun EncryptedSp.getUserTokenFromKeyStore(): String {
    // A missing or null token becomes an empty string, so the result is never null.
    return getString("EXTRA_TOKEN", "") ?: ""
}

fun Context.getUserPasswordFromKeyStore(): String {
    val credentialsStorage = KeychainCredentialStore.getInstance(this)
    // The password is returned only when the store reports saved credentials; otherwise the result
    // is an empty string.
    if (credentialsStorage.isCredentialsSaved()) {
        return credentialsStorage.lastStoredPassword
    }
    return ""
}

fun Context.saveCredentials(password: String?, token: String, refreshToken: String? = null) {
    val credentialsStorage = KeychainCredentialStore.getInstance(this)
    // Saving is switched on before anything is written; the refresh token may be null and is
    // passed to putString unchanged.
    credentialsStorage.isCredentialsSaveEnabled = true
    EncryptedSp.instance.putString("EXTRA_REFRESH_TOKEN", refreshToken)
    EncryptedSp.instance.putString("EXTRA_TOKEN", token)
    credentialsStorage.savePassword(password)
}

fun Context.savePassword(password: String) {
    KeychainCredentialStore.getInstance(this).savePassword(password)
}

fun Activity.isKeyDataSaved(): Boolean {
    val credentialsStorage = KeychainCredentialStore.getInstance(this)
    return credentialsStorage.isCredentialsSaved()
}

fun Activity.clearAll() {
    KeychainCredentialStore.getInstance(this).also {
        if (it.isCredentialsSaved()) {
            it.clearSavedCredentials()
        }
    }
}

fun EncryptedSp.getFistLastName(): String {
    // When both lookups return the empty default, the result is a single space.
    return this.getString("FIRST_NAME", "") + " " + this.getString("LAST_NAME", "")
}

fun EncryptedSp.getFistName(): String? {
    return this.getString("FIRST_NAME", "")
}

fun EncryptedSp.getReferralCode(): String? {
    return this.getString("REFERRAL_CODE", "")
}

/**
 * Nothing is cached: each read calls getUserDetails again, so it reflects the latest stored user.
 */
val userDetails: UserDetails?
    @JvmName("userDetails") get() = getUserDetails()

fun getUserDetails(): UserDetails? {
    return EncryptedSp.instance.getUser()
}

fun isTouchIDEnabled(context: Context): Boolean {
    val fingerprintManagerCompat = FingerprintManagerCompat.from(context)
    // Checks only that a fingerprint sensor exists, not whether any fingerprint is enrolled.
    return fingerprintManagerCompat.isHardwareDetected
}

fun Activity.getDeviceID(): String {
    var deviceId = ""
    // Any exception while reading ANDROID_ID is printed, and the empty string is returned instead.
    try {
        if (deviceId.isEmpty()) deviceId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    } catch (ed: Exception) {
        ed.printStackTrace()
    }
    return deviceId
}

val Context.isConnected: Boolean
    get() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // False when there is no active network, or when one exists but is not connected.
        return activeNetwork != null && activeNetwork.isConnected
    }

fun EncryptedSp.addSomeProperties(user: User) {
    // The login flag is read from this receiver, but the names and email come from
    // EncryptedSp.instance through getUserDetails; a null user leaves those fields null.
    if (getBoolean("PREF_IS_LOGGED_IN", false)) {
        user.firstName = getUserDetails()?.firstName
        user.lastName = getUserDetails()?.lastName
        user.email = getUserDetails()?.email
    } else {
        // When logged out, the fields are set to empty strings rather than keeping earlier values.
        user.firstName = ""
        user.lastName = ""
        user.email = ""
    }
}
