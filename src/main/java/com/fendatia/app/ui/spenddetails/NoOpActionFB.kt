/*
 * A zero-argument callback that performs no work at all when invoked.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionFB : Function0<Unit> {
    override fun invoke() {}
}
