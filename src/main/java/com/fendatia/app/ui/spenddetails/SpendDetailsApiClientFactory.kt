/*
 * Singleton function object that returns ApiClient.create() each time it is invoked.
 */
package com.fendatia.app.ui.spenddetails

import com.fendatia.app.network.ApiClient

internal object SpendDetailsApiClientFactory : Function0<ApiClient> {

    override operator fun invoke() = ApiClient.create()
}
