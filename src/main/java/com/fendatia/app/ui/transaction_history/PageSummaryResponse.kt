/*
 * Holds paging counts as nullable strings, defaulting to page 1 with no items.
 */
package com.fendatia.app.ui.transaction_history

data class PageSummaryResponse(
    var requestedPage: String? = "1",
    var totalNumberOfItems: String? = "0",
    var totalNumberOfPages: String? = "0"
)
