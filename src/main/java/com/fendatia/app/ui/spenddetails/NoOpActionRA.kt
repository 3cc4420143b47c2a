/*
 * A zero-argument callback that does nothing and returns Unit on each call.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionRA : Function0<Unit> {
    override fun invoke() {}
}
