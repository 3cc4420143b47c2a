/*
 * A zero-argument callback that produces no side effects when it is invoked.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionVC : Function0<Unit> {
    override fun invoke() {}
}
