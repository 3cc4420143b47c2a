/*
 * Keeps one shared EncryptedSharedPreferences store, protected by an AES256-GCM master key, behind
 * typed get and put helpers. Callers reach it through instance or getInstance(), and the
 * double-checked lock means the store is built only once. Each write opens its own editor and
 * commits with apply(), which saves in the background. storeUser and getUser keep a UserDetails as
 * Gson JSON under USER_DETAIL, and storeUser also resets the login flags when it is given null.
 */
package com.fendatia.app.encryptedsp

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.fendatia.app.FendatiaApplication
import com.fendatia.app.models.UserDetails
import com.google.gson.Gson

class EncryptedSp private constructor() {

    /**
     * Needs FendatiaApplication.instance set before the first getInstance(); otherwise the !!
     * throws.
     */
    private val masterKey = MasterKey.Builder(FendatiaApplication.instance!!)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Key names use AES256-SIV, which is deterministic so the same name can be looked up again,
     * and values use AES256-GCM, all in the file "secret_shared_prefs".
     */
    private val prefs: SharedPreferences = EncryptedSharedPreferences.create(
        FendatiaApplication.instance!!, "secret_shared_prefs", masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    companion object {
        @Volatile
        private var sInstance: EncryptedSp? = null

        val instance: EncryptedSp
            @JvmName("instance") get() = getInstance()

        fun getInstance(): EncryptedSp {
            // The first check skips the lock once the volatile field is set, and the second check
            // inside synchronized stops two threads from each building a store.
            return sInstance ?: synchronized(this) {
                sInstance ?: EncryptedSp().also { sInstance = it }
            }
        }
    }

    fun getBoolean(key: String, value: Boolean = false): Boolean {
        return prefs.getBoolean(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        val preferencesEditor = prefs.edit()
        preferencesEditor.putBoolean(key, value)
        preferencesEditor.apply()
    }

    /**
     * Returns -1 when the key is absent, unless the caller passes another default.
     */
    fun getInt(key: String, value: Int = -1): Int {
        return prefs.getInt(key, value)
    }

    fun putInt(key: String, value: Int) {
        val preferencesEditor = prefs.edit()
        preferencesEditor.putInt(key, value)
        preferencesEditor.apply()
    }

    fun getString(key: String, value: String?): String? {
        return prefs.getString(key, value)
    }

    fun putString(key: String, value: String?) {
        val preferencesEditor = prefs.edit()
        preferencesEditor.putString(key, value)
        preferencesEditor.apply()
    }

    fun storeUser(user: UserDetails?) {
        val preferencesEditor = prefs.edit()
        // A null user turns into a logout by clearing PREF_IS_LOGGED_IN and user_attributes, while
        // a non-null user is only written as JSON and leaves the flags unchanged.
        if (user == null || preferencesEditor.putString("USER_DETAIL", Gson().toJson(user)) == null) {
            preferencesEditor.putBoolean("PREF_IS_LOGGED_IN", false)
            // The stored user JSON is removed only when PREF_IS_TOUCHID_ENABLED is false, so the
            // user record survives logout while that flag is set.
            if (!getBoolean("PREF_IS_TOUCHID_ENABLED", false)) {
                preferencesEditor.putString("USER_DETAIL", null)
            }
            preferencesEditor.putBoolean("user_attributes", false)
        }

        preferencesEditor.apply()
    }

    fun getUser(): UserDetails? {
        // Returns null when nothing is stored, because Gson turns a null JSON string into null.
        return Gson().fromJson(prefs.getString("USER_DETAIL", null), UserDetails::class.java)
    }

    fun clear() {
        val preferencesEditor = prefs.edit()
        // Removes every key, including the login and touch-ID flags.
        preferencesEditor.clear()
        preferencesEditor.apply()
    }
}
