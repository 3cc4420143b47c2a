/*
 * Pairs two optional description strings read from JSON with a Transaction from the
 * transaction-history UI package.
 */
package com.fendatia.app.models.transaction_details

import com.fendatia.app.ui.transaction_history.Transaction
import com.google.gson.annotations.SerializedName

data class TransactionDetails(
    @SerializedName("transactionDesc1") val transactionDesc1: String? = null,
    @SerializedName("transactionDesc2") val transactionDesc2: String? = null,
    var transaction: Transaction
) {
    /**
     * Labels its output TransactionDetailsRS and embeds the nested Transaction through that
     * object's own toString.
     */
    override fun toString(): String =
        "TransactionDetailsRS(transactionDesc1=$transactionDesc1, transactionDesc2=$transactionDesc2, transaction=$transaction)"
}
