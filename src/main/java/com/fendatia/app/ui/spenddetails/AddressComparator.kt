/*
 * Orders two locations by comparing their addresses, and throws if either address is null.
 */
package com.fendatia.app.ui.spenddetails

import com.fendatia.app.models.offersmodel.Location

object AddressComparator : Function2<Location, Location, Int> {
    override fun invoke(a: Location, b: Location): Int {
        return a.address!!.compareTo(b.address!!)
    }
}
