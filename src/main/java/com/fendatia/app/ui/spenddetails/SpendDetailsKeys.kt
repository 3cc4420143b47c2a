package com.fendatia.app.ui.spenddetails

/**
 * Same key strings as SpendDetailsArgs, so either object reads the same values.
 */
object SpendDetailsKeys {
    const val PARAM1_KEY = "param1"
    const val PARAM2_KEY = "param2"
}
