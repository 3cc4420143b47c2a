/*
 * Holds a nullable self link that defaults to a new, empty Self.
 */
package com.fendatia.app.ui.pointsexchange

data class Links(
    var self: Self? = Self()
)
