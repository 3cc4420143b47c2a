/*
 * Hands out a UserApiService by calling UserApiService.create() on every invocation.
 */
package com.fendatia.app.ui.login.otp

import com.fendatia.app.network.UserApiService

object OtpUserApiProvider : () -> UserApiService {
    override fun invoke(): UserApiService = UserApiService.create()
}
