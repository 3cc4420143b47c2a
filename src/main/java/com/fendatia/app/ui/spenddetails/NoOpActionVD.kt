/*
 * A zero-argument callback that returns immediately and does no work.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionVD : Function0<Unit> {
    override fun invoke() {}
}
