/*
 * Gson-mapped postal address: integer id, template and channel names, nine location strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Location keys use capitalized underscore names such as "Post_Code"; Gson matches each
 * SerializedName exactly, so properties can be renamed but annotations must keep that spelling.
 */
data class PhysicalAddress(
    @SerializedName("id")
    val id: Int,
    @SerializedName("addressTemplateName")
    val addressTemplateName: String,
    @SerializedName("addressChannelName")
    val addressChannelName: String,
    @SerializedName("Country")
    val country: String,
    @SerializedName("County")
    val county: String,
    @SerializedName("Building_Number")
    val building_Number: String,
    @SerializedName("Building_Name")
    val building_Name: String,
    @SerializedName("Address_Line1")
    val address_Line1: String,
    @SerializedName("Address_Line2")
    val address_Line2: String,
    @SerializedName("Address_Line3")
    val address_Line3: String,
    @SerializedName("City")
    val city: String,
    @SerializedName("Post_Code")
    val post_Code: String
)
