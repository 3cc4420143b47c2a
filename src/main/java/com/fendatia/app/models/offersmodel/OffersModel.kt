package com.fendatia.app.models.offersmodel

import com.fendatia.app.models.Errors

/**
 * One page of offers, rewards or partners.
 */
data class OffersModel(
    var itemsList: ArrayList<Items>? = ArrayList(),
    val errors: List<Errors>? = ArrayList(),
    var totalItemCount: Int? = 0
)
