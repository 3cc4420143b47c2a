/*
 * A zero-argument callback that only returns Unit and touches no state.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionGA : Function0<Unit> {
    override fun invoke() {}
}
