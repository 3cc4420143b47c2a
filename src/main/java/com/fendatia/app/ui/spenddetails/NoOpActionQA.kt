/*
 * A zero-argument callback that performs no action whenever it is invoked.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionQA : Function0<Unit> {
    override fun invoke() {}
}
