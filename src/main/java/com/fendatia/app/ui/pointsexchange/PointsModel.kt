/*
 * Mutable data holder in which every property is nullable but defaults to an empty value: strings
 * to "" and links to a new Links.
 */
package com.fendatia.app.ui.pointsexchange

data class PointsModel(
    var application: String? = "",
    var createdAt: String? = "",
    var links: Links? = Links(),
    var memberValidation: String? = "",
    var type: String? = "",
    var updatedAt: String? = ""
)
