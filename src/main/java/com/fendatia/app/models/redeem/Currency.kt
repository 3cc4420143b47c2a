/*
 * Pairs a non-null amount string with a nullable currency, both defaulting to empty.
 */
package com.fendatia.app.models.redeem

data class Currency(
    var amount: String = "",
    var currency: String? = ""
) {
    override fun toString(): String {
        return "Currency(amount=$amount, currency=$currency)"
    }
}
