/*
 * Helpers on Activity and Context that build explicit Intents to open another screen, either
 * directly or through an ActivityResultLauncher, request a runtime permission through a launcher,
 * and write debug or error log lines. Each call builds a fresh Intent, so any extras and flags
 * passed in apply only to that one launch.
 */
package com.fendatia.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import timber.log.Timber

fun Activity.startNewActivity(
    nextActivity: Class<*>,
    bundle: Bundle? = null,
    flags: MutableList<Int>? = null,
    close: Boolean = false
) {
    val i = Intent(this, nextActivity)
    if (bundle != null) {
        i.putExtras(bundle)
    }
    if (flags != null) {
        // Flags are added one at a time, and each is OR-ed into the Intent's flags; an empty list
        // adds none.
        for (f in flags) i.addFlags(f)
    }
    startActivity(i)
    // finish runs after startActivity, so the current screen closes only after the next one has
    // been requested.
    if (close) {
        this.finish()
    }
}

fun AppCompatActivity.launchNewActivity(
    launcher: ActivityResultLauncher<Intent>,
    nextActivity: Class<*>,
    bundle: Bundle? = null
) {
    val i = Intent(this, nextActivity)
    if (bundle != null) {
        i.putExtras(bundle)
    }
    launcher.launch(i)
}

fun Activity.askRuntimePermission(
    permission: String, launcher: ActivityResultLauncher<String>,
) {
    // The request is launched only when the permission is not granted and no rationale should be
    // shown; when it is already granted or a rationale is due, nothing happens here.
    if (ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    ) {
    } else if (!shouldShowRequestPermissionRationale(permission)) {
        launcher.launch(permission)
    }
}

fun Context.showTimber(message: String?) {
    // The tag is the runtime class of the receiver, such as the concrete Activity subclass, not
    // the name of this file.
    Timber.tag(javaClass.simpleName).d(message)
}

@JvmName("showTimberOf")
fun showTimber(context: Context, message: String?) = context.showTimber(message)

fun Context.showTimberE(message: String?) {
    Timber.tag(javaClass.simpleName).e(message)
}
