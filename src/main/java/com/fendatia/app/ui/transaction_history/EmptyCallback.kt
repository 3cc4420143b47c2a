/*
 * Can be passed wherever a Function0<Unit> is required but nothing should happen.
 */
package com.fendatia.app.ui.transaction_history

/**
 * No-op callback.
 */
object EmptyCallback : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
