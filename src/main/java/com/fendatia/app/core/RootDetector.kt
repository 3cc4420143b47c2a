package com.fendatia.app.core

import android.os.Build
import java.io.File

object RootDetector {

    private val suPaths = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"
    )

    /**
     * A build signed with test keys or an su binary in a usual place counts as rooted.
     */
    fun isDeviceRooted(): Boolean {
        return Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
    }
}
