/*
 * Password change payload for Gson; each SerializedName pins the JSON key, so renaming a property
 * keeps the wire name.
 */
package com.fendatia.app.models.changeResetPassword

import com.google.gson.annotations.SerializedName

/**
 * Only memberId and token may be null; the rest are declared non-null.
 */
data class ChangePasswordData(
    @SerializedName("memberId")
    val memberId: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("tokenType")
    val tokenType: String,
    @SerializedName("currentPassword")
    val currentPassword: String,
    @SerializedName("newPassword")
    val newPassword: String,
){
    override fun toString(): String {
        return "ChangePasswordData(memberId=$memberId, token=$token, tokenType=$tokenType, currentPassword=$currentPassword, newPassword=$newPassword)"
    }
}
