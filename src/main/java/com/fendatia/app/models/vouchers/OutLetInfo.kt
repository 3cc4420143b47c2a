package com.fendatia.app.models.vouchers

/**
 * An outlet where a voucher can be used. Equality compares outletId only.
 */
data class OutLetInfo(var outletId: Long? = null) {
    var outletName: String? = null

    companion object {
        fun newObject(outletId: Long) = OutLetInfo(outletId)
    }
}
