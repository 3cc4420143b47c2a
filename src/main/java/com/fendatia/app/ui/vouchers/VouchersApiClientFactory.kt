/*
 * A no-argument function for the vouchers screen that returns ApiClient.create's result per call.
 */
package com.fendatia.app.ui.vouchers

import com.fendatia.app.network.ApiClient

object VouchersApiClientFactory : Function0<ApiClient> {
    override fun invoke(): ApiClient = ApiClient.create()
}
