/*
 * Supplies an ApiClient as a function value by calling ApiClient.create() on every invocation.
 */
package com.fendatia.app.ui.my_fendatia

import com.fendatia.app.network.ApiClient

object ApiClientFactory : () -> ApiClient {

    override fun invoke(): ApiClient {
        return ApiClient.create()
    }
}
