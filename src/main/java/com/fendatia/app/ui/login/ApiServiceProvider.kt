/*
 * Hands out an ApiClient by calling ApiClient.create() on every invocation.
 */
package com.fendatia.app.ui.login

import com.fendatia.app.network.ApiClient

object ApiServiceProvider : () -> ApiClient {
    override fun invoke(): ApiClient = ApiClient.create()
}
