/*
 * Holds four Gson-mapped lists of address entries, one per JSON array key: physical, email, phone
 * and mobile.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Addresses(
    @SerializedName("physicalAddress")
    val physicalAddress: List<PhysicalAddress>,
    @SerializedName("emailAddress")
    val emailAddress: List<EmailAddress>,
    @SerializedName("phone")
    val phone: List<Phone>,
    @SerializedName("mobile")
    val mobile: List<Mobile>
)
