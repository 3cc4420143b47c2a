/*
 * Describes one redeem line item; field and validationCode are Any? defaulting to a bare Any(), so
 * Gson maps whatever JSON shape arrives into them.
 */
package com.fendatia.app.models.redeem

data class RedeemItem(
    var catalogueItemId: String? = "",
    var field: Any? = Any(),
    var orderNumber: String? = "",
    var quantity: String? = "",
    var status: String? = "",
    var validationCode: Any? = Any()
) {
    override fun toString(): String {
        return "Items(catalogueItemId=$catalogueItemId, field=$field, orderNumber=$orderNumber, quantity=$quantity, status=$status, validationCode=$validationCode)"
    }
}
