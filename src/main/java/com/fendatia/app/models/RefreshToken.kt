/*
 * Holds an access and refresh token pair, which Gson maps from snake_case JSON keys.
 */
package com.fendatia.app.models

import com.google.gson.annotations.SerializedName

data class RefreshToken(
    @SerializedName("access_token")
    var access_token: String = "",
    @SerializedName("refresh_token")
    var refresh_token: String = ""
) {
    /**
     * Prints both token values in full.
     */
    override fun toString(): String =
        "RefreshTocken(access_token=$access_token, refresh_token=$refresh_token)"
}
