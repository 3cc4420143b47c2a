/*
 * Resolves a LoginViewModel for the OTP screen through Koin, using the given activity's
 * ViewModelStore and Koin scope. This shares the model type with the login screen.
 */
package com.fendatia.app.ui.login.otp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendatia.app.ui.login.LoginViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Opt-in is required because resolveViewModel is marked as internal Koin API.
 */
@OptIn(KoinInternalApi::class)
class ResolveOtpViewModel(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> LoginViewModel {
    override fun invoke(): LoginViewModel =
        resolveViewModel(
            LoginViewModel::class,
            activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
}
