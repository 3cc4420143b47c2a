/*
 * A zero-argument callback whose invocation has no effect and returns Unit.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionB : Function0<Unit> {
    override fun invoke() {}
}
