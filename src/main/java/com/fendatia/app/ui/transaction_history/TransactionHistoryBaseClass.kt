/*
 * Groups currencies, a paging summary and transactions; the defaults are empty lists and a page-1
 * summary.
 */
package com.fendatia.app.ui.transaction_history

data class TransactionHistoryBaseClass(
    var currencies: List<Currency>? = emptyList(),
    var pageSummaryResponse: PageSummaryResponse? = PageSummaryResponse(),
    var transactions: List<Transaction>? = emptyList()
)
