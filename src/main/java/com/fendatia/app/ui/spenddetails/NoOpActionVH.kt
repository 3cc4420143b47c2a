/*
 * A zero-argument callback whose invocation leaves all state untouched.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionVH : Function0<Unit> {
    override fun invoke() {}
}
