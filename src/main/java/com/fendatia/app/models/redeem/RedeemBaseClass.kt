/*
 * Collects currencies, redeem items and errors for one response; errors is non-null with a new
 * empty list, while the other two lists may be null.
 */
package com.fendatia.app.models.redeem

import com.fendatia.app.models.Errors

data class RedeemBaseClass(
    var currencies: List<Currency>? = listOf(),
    var itemsList: List<RedeemItem>? = listOf(),
    val errors: List<Errors> = arrayListOf<Errors>()
) {
    override fun toString(): String {
        return "RedeemBaseClass(currencies=$currencies, itemsList=$itemsList, errors=$errors)"
    }
}
