/*
 * Builds the JSON body for a 2FA send request from the default AuthIds values and the given phone
 * number.
 */
package com.fendatia.app.ui.login.otp.model

import com.google.gson.JsonObject

data class Send2FARequest(val phone_number: String) {
    fun toRequestBody(): JsonObject = JsonObject().apply {
        addProperty("applicationId", AuthIds().applicationId)
        addProperty("messageId", AuthIds().messageId)
        addProperty("to", phone_number)
    }
}
