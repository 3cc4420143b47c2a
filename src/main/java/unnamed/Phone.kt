/*
 * Gson-mapped phone entry: integer id plus channel name, value and subType strings, shaped like
 * Mobile.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Phone(
    @SerializedName("id")
    val id: Int,
    @SerializedName("addressChannelName")
    val addressChannelName: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("subType")
    val subType: String
)
