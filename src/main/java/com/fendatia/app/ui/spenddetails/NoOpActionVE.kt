/*
 * A zero-argument callback with no effect, usable wherever a Unit action is expected.
 */
package com.fendatia.app.ui.spenddetails

object NoOpActionVE : Function0<Unit> {
    override fun invoke() {}
}
