/*
 * Parcelable, Gson-mapped outlet record whose identity depends only on sequenceNumber. newObject
 * builds an otherwise empty item that carries just a sequence number, so it can find a stored item
 * through equals, for example in indexOf.
 */
package com.fendatia.app.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupplierOutletsItem(
    @SerializedName("sequenceNumber")
    var sequenceNumber: String? = null,

    @SerializedName("outletID")
    var outletID: Long? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: Long? = null,

    @SerializedName("distance")
    val distance: Double? = null,

    @SerializedName("multiPin")
    val multiPin: String? = null,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("longitude")
    val longitude: Double? = null
) : Parcelable {

    companion object {
        fun newObject(excSeq: String?): SupplierOutletsItem {
            return SupplierOutletsItem().apply {
                // A null excSeq leaves sequenceNumber null.
                excSeq?.let { sequenceNumber = it }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equal only when the other item's sequenceNumber is non-null and matches this one, and
        // address, coordinates and the other fields are ignored.
        return if (other is SupplierOutletsItem) other.sequenceNumber?.let { it == sequenceNumber } ?: false else super.equals(
            other
        )
    }

    override fun hashCode(): Int {
        // Hashes only sequenceNumber, in line with equals, and a null number gives 0.
        return sequenceNumber?.hashCode() ?: 0
    }
}
