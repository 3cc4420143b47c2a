/*
 * Holds two key strings as compile-time constants in a shared object.
 */
package com.fendatia.app.ui.spenddetails

object SpendDetailsArgs {
    const val PARAM1_KEY = "param1"
    const val PARAM2_KEY = "param2"
}
