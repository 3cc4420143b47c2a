/*
 * Gson-mapped profile answer: three strings for name, label and the populated data.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ProfileAnswers(
    @SerializedName("name")
    val name: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("populatedData")
    val populatedData: String
)
