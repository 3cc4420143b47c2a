/*
 * Gson-mapped mobile entry: integer id plus channel name, value and subType strings, shaped like
 * Phone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Mobile(
    @SerializedName("id")
    val id: Int,
    @SerializedName("addressChannelName")
    val addressChannelName: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("subType")
    val subType: String
)
