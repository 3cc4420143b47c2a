package com.fendatia.app.models.vouchers

import com.fendatia.app.models.SupplierOutletsItem

/**
 * One voucher. Dates: expiryDate and expiredDate "MM/dd/yyyy", usedDateTime "yyyy-MM-dd HH:mm:ss.SSS".
 */
data class VoucherRedemption(
    var awardOrderNumber: String? = null,
    var awardName: String? = null,
    var supplierName: String? = null,
    var logo: String? = null,
    var estimatedSaving: String? = null,
    var expiryDate: String? = null,
    var expiredDate: String? = null,
    var usedDateTime: String? = null,
    var outLetInfo: List<OutLetInfo>? = null,
    var supplierOutlets: List<SupplierOutletsItem>? = null
)
