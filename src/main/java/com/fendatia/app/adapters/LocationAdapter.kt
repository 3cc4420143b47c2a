/*
 * Binds each Location to a location_layout row with its address, a distance label, a call button
 * and an icon picked from the category string given to the adapter. The call button opens the
 * dialer only when the device reports SIM support, and otherwise shows an error dialog.
 */
package com.fendatia.app.adapters

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.app.R
import com.fendatia.app.models.offersmodel.Location
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.utils.showCustomDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.isSimSupportAvailable
import unnamed.openDialer
import kotlin.math.roundToInt

class LocationAdapter(private val cat: String, private val context: Context, private val list: List<Location>, private val activity : AppCompatActivity)
    : BaseQuickAdapter<Location, BaseViewHolder>(R.layout.location_layout, list) {
    override fun convert(helper: BaseViewHolder, item: Location) {

        helper.apply {
            setText(R.id.locationTitle,item.address)

            // A distance of -1.0 means no distance is known, and the label is hidden. Values under
            // 1 are in km and shown as whole metres, so 0.25 shows "250m".
            if (item.distance != -1.0) {
                setGone(R.id.distance, true)
                // A null distance passes the -1.0 check and throws at the !! here. Rounding can
                // reach 1000, so 0.9996 shows "1000m".
                if(item.distance!! <1){
                    val d = (item.distance!! * 1000).roundToInt()
                    setText(R.id.distance, "${d}m")
                }else{
                    // Values of 1 or more print as the raw double, so 1.5 shows "1.5km" and 2.0
                    // shows "2.0km".
                    setText(R.id.distance,"${item.distance}km")
                }

            } else {
                setGone(R.id.distance, false)
            }

            setOnClickListener(R.id.callLocation) {
                if(context.isSimSupportAvailable())
                    // phoneNumber goes through toString(), so a null number would be passed on as
                    // the text "null".
                    activity.openDialer(item.phoneNumber.toString())
                else
                    activity.showCustomDialog("Dialogue_Error", false, ErrorCodes.PHONE_CALL_NOT_SUPPORTED.error,"ok")
            }

            // The match is exact and case-sensitive, and any other category sets no icon in this
            // call.
            when (cat) {
                "Charity" -> setImageResource(R.id.locationIcon, R.drawable.category_charity)
                "Competitions" -> setImageResource(R.id.locationIcon, R.drawable.category_competitions)
                "Food & Dining" -> setImageResource(R.id.locationIcon, R.drawable.category_dining)
                "Home & Services" -> setImageResource(R.id.locationIcon, R.drawable.category_home_services)
                "Leisure & Wellness" -> setImageResource(R.id.locationIcon, R.drawable.category_leisure_well)
                "Shopping" -> setImageResource(R.id.locationIcon, R.drawable.category_shopping)
                "Travel" -> setImageResource(R.id.locationIcon, R.drawable.category_travel)
            }
        }
    }
}
