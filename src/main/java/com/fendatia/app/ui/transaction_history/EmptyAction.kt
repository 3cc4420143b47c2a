/*
 * Shared no-argument function that does nothing, for use as a default action.
 */
package com.fendatia.app.ui.transaction_history

object EmptyAction : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
