/*
 * A zero-argument callback that ignores each call and only returns Unit.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionVF : Function0<Unit> {
    override fun invoke() {}
}
