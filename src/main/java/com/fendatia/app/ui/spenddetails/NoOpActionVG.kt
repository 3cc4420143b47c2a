/*
 * A zero-argument callback that performs nothing each time it runs.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionVG : Function0<Unit> {
    override fun invoke() {}
}
