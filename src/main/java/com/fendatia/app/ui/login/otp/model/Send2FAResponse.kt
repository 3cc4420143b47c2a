/*
 * Describes the JSON of a 2FA send response for Gson, with each property bound to the key of the
 * same name.
 */
package com.fendatia.app.ui.login.otp.model

import com.google.gson.annotations.SerializedName

data class Send2FAResponse(
    @SerializedName("ncStatus") val ncStatus: String,
    @SerializedName("pinId") val pinId: String,
    @SerializedName("smsStatus") val smsStatus: String,
    @SerializedName("to") val to: String
)
