/*
 * Singleton function object that returns the result of ApiClient.create() on every invocation.
 */
package com.fendatia.app.ui.signup

import com.fendatia.app.network.ApiClient

internal object SignupApiClientFactory : Function0<ApiClient> {

    override operator fun invoke() = ApiClient.create()
}
