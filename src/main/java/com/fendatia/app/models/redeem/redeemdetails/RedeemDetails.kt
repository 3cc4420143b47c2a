/*
 * Carries redeem bundle lists plus any errors; both lists start empty.
 */
package com.fendatia.app.models.redeem.redeemdetails

import com.fendatia.app.models.Errors

data class RedeemDetails(
    var itemsList: List<BundleItems>? = emptyList(),
    val errors: List<Errors>? = arrayListOf()
)
