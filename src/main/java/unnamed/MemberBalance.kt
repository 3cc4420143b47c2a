/*
 * Gson-mapped balance: currencies, tier name and errors, which stay null when the JSON omits them.
 */
package unnamed

import com.fendatia.app.models.Errors
import com.google.gson.annotations.SerializedName

data class MemberBalance(
    @SerializedName("currencies")
    val currencies: List<Currencies>,
    @SerializedName("tierName")
    val tierName: String,
    @SerializedName("errors")
    val errors: List<Errors>? = ArrayList()
)
