/*
 * Gson reads the access_token and expires_in JSON fields into these properties; the expiry stays
 * an unparsed string.
 */
package com.fendatia.app.models.tpaAuthentication

import com.google.gson.annotations.SerializedName

data class TpaAuthenticationResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: String
) {
    override fun toString(): String =
        "TPAAuthenticationResponse(accessToken=$accessToken, expiresIn=$expiresIn)"
}
