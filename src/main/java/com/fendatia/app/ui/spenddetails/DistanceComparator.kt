/*
 * Orders two locations by comparing their distances, and throws before comparing if either
 * distance is null.
 */
package com.fendatia.app.ui.spenddetails

import com.fendatia.app.models.offersmodel.Location

object DistanceComparator : Function2<Location, Location, Int> {
    override fun invoke(a: Location, b: Location): Int {
        return a.distance!!.compareTo(b.distance!!)
    }
}
