/*
 * Holds a nullable href string that defaults to empty rather than null.
 */
package com.fendatia.app.ui.pointsexchange

data class Self(
    var href: String? = ""
)
