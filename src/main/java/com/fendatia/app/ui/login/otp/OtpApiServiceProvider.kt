/*
 * Hands out an ApiClient by calling ApiClient.create() on every invocation.
 */
package com.fendatia.app.ui.login.otp

import com.fendatia.app.network.ApiClient

object OtpApiServiceProvider : () -> ApiClient {
    override fun invoke(): ApiClient = ApiClient.create()
}
