/*
 * Holds an optional display name and an image value that defaults to zero.
 */
package com.fendatia.app.utils

data class AppInfo (
    val name: String? = null,
    val image:Int = 0
)
