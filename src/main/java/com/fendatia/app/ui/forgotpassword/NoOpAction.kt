package com.fendatia.app.ui.forgotpassword

/**
 * Stateless, so one shared instance serves as the do-nothing dialog callback.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
