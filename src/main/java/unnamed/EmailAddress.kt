/*
 * Gson-mapped email entry: an integer id, a channel name and the address string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EmailAddress(
    @SerializedName("id")
    val id: Int,
    @SerializedName("addressChannelName")
    val addressChannelName: String,
    @SerializedName("value")
    val value: String
)
