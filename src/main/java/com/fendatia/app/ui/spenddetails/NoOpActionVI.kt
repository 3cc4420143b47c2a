/*
 * A zero-argument callback that completes at once without doing any work.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionVI : Function0<Unit> {
    override fun invoke() {}
}
