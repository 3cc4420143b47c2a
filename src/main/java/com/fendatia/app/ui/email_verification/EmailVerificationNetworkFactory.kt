/*
 * Supplies a new ApiClient from ApiClient.create() when used as a lazy initializer.
 */
package com.fendatia.app.ui.email_verification

import com.fendatia.app.network.ApiClient

internal object EmailVerificationNetworkFactory : () -> ApiClient {
    override fun invoke(): ApiClient = ApiClient.create()
}
