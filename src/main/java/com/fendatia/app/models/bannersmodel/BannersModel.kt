/*
 * Pairs a list of banner items with a list of errors, and both default to empty lists.
 */
package com.fendatia.app.models.bannersmodel

import com.fendatia.app.models.Errors

data class BannersModel(
    var itemsList: ArrayList<BannerItem>? = ArrayList(),
    val errors: List<Errors> = ArrayList()
) {
    override fun toString(): String = "BannersNodel(itemsList=$itemsList, errors=$errors)"
}
