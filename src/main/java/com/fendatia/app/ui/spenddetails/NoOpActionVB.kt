/*
 * A zero-argument callback whose body is empty, so calling it has no effect.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionVB : Function0<Unit> {
    override fun invoke() {}
}
