package com.fendatia.app.ui.forgotpassword

import com.fendatia.app.network.ApiClient

/**
 * Used as ForgotActivity's lazy initializer, so it runs at most once per activity.
 */
internal object ForgotNetworkFactory : () -> ApiClient {
    override fun invoke(): ApiClient = ApiClient.create()
}
