/*
 * Returns whatever ApiClient.factory.create() yields, and calls it again on every invocation.
 */
package com.fendatia.app.ui.spenddetails

import com.fendatia.app.network.ApiClient

object ApiServiceFactory : Function0<ApiClient> {
    override fun invoke(): ApiClient {
        return ApiClient.factory.create()
    }
}
