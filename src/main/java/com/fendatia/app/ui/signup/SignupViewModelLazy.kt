/*
 * Resolves SignUpViewModel through Koin against the wrapped activity's ViewModelStore when
 * invoked. The qualifier and parameters are passed unchanged to resolveViewModel, and the
 * activity's Koin scope supplies its dependencies.
 */
package com.fendatia.app.ui.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SignupViewModelLazy(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        val owner: ViewModelStoreOwner = activity
        // Extras from the caller's producer take precedence, and the activity's default creation
        // extras are used when no producer was given.
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The null third argument is the store key, which leaves the key choice to
        // resolveViewModel.
        return resolveViewModel(
            SignUpViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            qualifier,
            activity.getKoinScope(),
            parameters,
        )
    }

}
