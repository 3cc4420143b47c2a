/*
 * Acts as a no-argument function that returns whatever ApiClient.create gives on each call.
 */
package com.fendatia.app.ui.transaction_history

import com.fendatia.app.network.ApiClient

object ApiClientFactory : Function0<ApiClient> {
    override fun invoke(): ApiClient = ApiClient.create()
}
