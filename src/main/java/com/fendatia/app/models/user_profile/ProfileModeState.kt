/*
 * Gson maps a JSON object's "mode" and "state" keys onto this holder; toString prints both.
 */
package com.fendatia.app.models.user_profile

import com.google.gson.annotations.SerializedName

data class ProfileModeState (
@SerializedName("mode")
var mode: String? = null,

@SerializedName("state")
var state: ArrayList<String> = ArrayList()
) {
    override fun toString(): String {
        return "{mode=$mode, state=$state,}"
    }
}
