/*
 * Koin module that builds LoginViewModel and SignUpViewModel with no arguments and supplies each
 * through Koin's viewModel definition.
 */
package com.fendatia.app.modules

import com.fendatia.app.ui.login.LoginViewModel
import com.fendatia.app.ui.signup.SignUpViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { LoginViewModel() }
    viewModel { SignUpViewModel() }
}
