/*
 * Holds an amount and a currency as nullable strings, both empty by default.
 */
package com.fendatia.app.ui.transaction_history

data class Currency(
    var amount: String? = "",
    var currency: String? = ""
)
