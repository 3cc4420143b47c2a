/*
 * Function object that does nothing when invoked, serving as an empty Unit action.
 */
package com.fendatia.app.ui.spenddetails

internal object SpendDetailsNoOpActionFour : Function0<Unit> {

    override operator fun invoke(): Unit {}
}
