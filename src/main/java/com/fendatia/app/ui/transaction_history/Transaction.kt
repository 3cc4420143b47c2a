/*
 * Holds one transaction record with nullable fields; the history adapter truncates amount to an
 * integer, shows it with grouping and colours negatives red.
 */
package com.fendatia.app.ui.transaction_history

data class Transaction(
    var amount: Double? = 0.0,
    var currency: String? = "",
    var issuingPartner: String? = "",
    var postingDate: String? = "",
    var transactionDate: String? = "",
    var type: String? = "",
    var interactionId: String? = "",
    var transactiontype: String? = ""
)
