/*
 * An RxJava mapping function that returns the same Android Location it is given, unchanged.
 */
package com.fendatia.app.ui.spenddetails

import android.location.Location
import io.reactivex.functions.Function

class IdentityLocationFunction : Function<Location, Location> {
    override fun apply(t: Location): Location = t
}
