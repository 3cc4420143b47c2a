/*
 * Shows the details of one offer at one outlet in an expandable bottom sheet and turns button taps
 * into integer codes for the host. The host creates the sheet, registers a callback with
 * setCallBack and shows it, then fills it with setData once the view binding exists. setData also
 * stores the outlet coordinates that the directions button later reads. Close, redeem, collect and
 * sign-up taps dismiss the sheet, and the last three then pass a code to the callback, while
 * directions hands the stored coordinates to a maps app.
 */
package com.fendatia.app.ui.bottomsheets

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.fendatia.app.R
import com.fendatia.app.databinding.OfferCardBinding
import com.fendatia.app.models.offersmodel.Items
import com.fendatia.app.models.offersmodel.Location
import com.fendatia.app.utils.setSafeOnClickListener
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.bumptech.glide.Glide
import unnamed.visible
import unnamed.gone
import kotlin.math.roundToInt

class OfferDetailsBottomSheet() : SuperBottomSheetFragment() {
    // The no-arg constructor lets the system recreate the sheet; the context is the host's.
    constructor(mContext : Context) : this()

    /**
     * Calls requireContext on every read, so it throws if read while the fragment is not attached.
     */
    val contect : Context get() = requireContext()

    /**
     * Assigned in onCreateView; setData and the click listeners write to it, so they need the view
     * to exist.
     */
    lateinit var binding: OfferCardBinding
     /**
      * Code passed to the callback by the sign-up button; it stays 3 unless the host changes it.
      */
     var selectedPos: Int = 3
    private lateinit var callBack: (Int) -> Unit
    var filter: String = "null"
    
    /**
     * Copied from the outlet by setData and read by the directions button; both stay 0.0 until
     * setData runs.
     */
    var lat = 0.0
    var long = 0.0

    override fun getDim(): Float {
        return 0.6f
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.bottom_sheet_background)
    }

    override fun getCornerRadius(): Float {
        return 32f
    }

    override fun getPeekHeight(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // A third of the screen height plus 30 pixels, e.g. 1920 px gives 640 + 30 = 670.
        return displayMetrics.heightPixels / 3 + 30
    }


    override fun isSheetAlwaysExpanded(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OfferCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.flClose.setSafeOnClickListener {
            dismiss()
        }

        // Redeem dismisses and then calls back with 2, and collect does the same with 1;
        // setCallBack must have run first or the lateinit read throws.
        binding.redem.setSafeOnClickListener {
            dismiss()
            callBack.invoke(2)
        }

        binding.collect.setSafeOnClickListener {
            dismiss()
            callBack.invoke(1)
        }

        binding.signup.setSafeOnClickListener {
            dismiss()
            callBack.invoke(selectedPos)
        }


        // Open turn-by-turn navigation in Google Maps, falling back to any maps app
        binding.mDirections.setSafeOnClickListener {
            // The URI carries the stored coordinates, and mode=d asks for driving directions.
            val navigationIntentUri: Uri =
                Uri.parse("google.navigation:q=$lat,$long&mode=d")
            val mapIntent = Intent(Intent.ACTION_VIEW, navigationIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            try {
                startActivity(mapIntent)
            }catch (ex: ActivityNotFoundException){
                // No activity in the Maps package handled the intent, so it is retried without a
                // package so that any app accepting the URI can open it; if none does, a toast
                // asks the user to install one.
                try {
                    val unrestrictedIntent = Intent(Intent.ACTION_VIEW, navigationIntentUri)
                    startActivity(unrestrictedIntent)
                }catch (innerEx: ActivityNotFoundException){
                    Toast.makeText(requireContext(), "Please install a maps application", Toast.LENGTH_LONG).show()
                }
            } }


    }

    fun setCallBack(callback: (Int) -> Unit) {
        callBack = callback
    }

 /**
  * Must run after onCreateView because it writes to binding, and while attached because Glide gets
  * requireContext.
  */
 fun setData(item : Items, outlet : Location, pinSelect : Boolean){
     Glide.with(requireContext()).load(item.partnerLogoUrl).into(binding.thirdIconImage)

     // The case-insensitive type match picks the reward name or the collect title; any other type
     // leaves the text unchanged.
     if (item.type.equals("Reward",true)) {
         binding.detailText.text = item.mobileName
     } else if (item.type.equals("Collect",true)) {
         binding.detailText.text = item.mobileTitle
     }

     binding.titleText.text = outlet.address

     // Both coordinates must be non-null, or the !! throws before the distance is shown.
     lat = outlet.latitude!!
     long = outlet.longitude!!


     // -1.0 marks an unknown distance and hides the label. Under 1 km the value is shown in whole
     // metres, e.g. 0.456 becomes 456m; otherwise it is shown as given, e.g. 2.5km.
     if (outlet.distance != -1.0){
         binding.mDistance.visible()
         val distance = buildString {
             append(if (outlet.distance!! < 1.0) (outlet.distance!! * 1000).roundToInt() else outlet.distance)
             append(if (outlet.distance!! < 1.0) "m" else "km")
         }
         binding.mDistance.text = distance
     }else{
         binding.mDistance.gone()
     }




     // Only offers flagged Y choose between the multi-pin layout and the sign-up button; other
     // items keep the current visibility.
     if (item.isFromOffers.equals("Y")){
        if (outlet.multiPin.equals("Y")){
            binding.multilayout.visible()
            binding.signup.gone()
        }else{
            binding.multilayout.gone()
            binding.signup.visible()
        }

     }

     // A selected pin hides sign-up whichever branch ran above.
     if (pinSelect){
         binding.signup.gone()
     }
 }
}
