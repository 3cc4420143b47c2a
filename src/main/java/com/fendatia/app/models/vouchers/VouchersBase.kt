package com.fendatia.app.models.vouchers

import com.fendatia.app.models.Errors
import com.fendatia.app.ui.transaction_history.PageSummaryResponse

/**
 * One page of vouchers.
 */
data class VouchersBase(
    val errors: List<Errors>? = ArrayList(),
    var pageSummaryResponse: PageSummaryResponse? = null,
    var voucherRedemption: List<VoucherRedemption>? = null
)
