/*
 * Builds a NotificationChannel by passing id, name and importance straight to the platform
 * constructor, which exists from API 26 on.
 */
package com.fendatia.app

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.os.Build

object NotificationChannelFactory {

    @TargetApi(Build.VERSION_CODES.O)
    fun createChannel(id: String, name: String, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }
}
