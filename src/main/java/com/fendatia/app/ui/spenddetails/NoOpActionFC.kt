/*
 * A zero-argument callback with an empty body, so invoking it changes nothing.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionFC : Function0<Unit> {
    override fun invoke() {}
}
