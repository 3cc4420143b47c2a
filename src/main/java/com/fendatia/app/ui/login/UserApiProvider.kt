/*
 * Hands out a UserApiService by calling UserApiService.create() on every invocation.
 */
package com.fendatia.app.ui.login

import com.fendatia.app.network.UserApiService

object UserApiProvider : () -> UserApiService {
    override fun invoke(): UserApiService = UserApiService.create()
}
