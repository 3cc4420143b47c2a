/*
 * Gathers the app's small helpers for showing banners and dialogs, toggling views, formatting and
 * parsing dates, launching intents, loading images and logging analytics events. None of the
 * helpers keeps state of its own; each acts on its receiver or arguments at once, so they can be
 * called in any order. The custom-layout dialogs inflate a layout, fill it from the arguments and
 * wrap it in a non-cancelable AlertDialog. The MaterialDialog helpers bind the dialog to the
 * activity's lifecycle. toMMddYYYY and fromMMddYYY share one pattern, so a date formatted by the
 * first parses back with the second.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.fendatia.app.R
import com.fendatia.app.adapters.HouseholdAdapter
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.models.PersonName
import com.fendatia.app.models.transaction_details.TransactionDetails
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.tapadoo.alerter.Alerter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows an Alerter banner from string resources; the title is set only when msgTitle is non-null,
 * so passing null gives a text-only banner.
 */
fun Activity.alertMessage(@StringRes msgRes: Int, @StringRes msgTitle: Int? = null){
    val createds = Alerter.create(this)
    msgTitle?.let {
        createds.setTitle(msgTitle)
    }
    createds.setText(msgRes)
        createds.setIconColorFilter(0)
        createds.show()
}

fun Activity.alertMessage(message: String, msgTitle: String? = null){
    val createds = Alerter.create(this)
    msgTitle?.let {
        createds.setTitle(msgTitle)
    }
    createds.setText(message)
        createds.setIconColorFilter(0)
        createds.show()
}

/**
 * Same banner as the String overload, but callback runs from the hide listener, so it fires only
 * after the banner has left the screen, not when it appears.
 */
fun Activity.alertMessage(message: String,callback: ()->Unit,msgTitle: String? = null){
    
    val createds = Alerter.create(this)
    msgTitle?.let {
        createds.setTitle(msgTitle)
    }
    createds.setText(message)
        createds.setIconColorFilter(0)
        .setOnHideListener {
            callback()
        }
        createds.show()

}

fun View.Shake() {
    // Only the last translationX and setDuration calls stay on the animator, so the target is 15px
    // over 150 ms; CycleInterpolator(5f) follows sin(2π·5·t), swinging the view back and forth
    // five times and ending at its start position.
    animate().translationX(-15f).translationX(15f).setDuration(30).setInterpolator(CycleInterpolator(5f)).setDuration(150).start()
}
fun View.gone(){
    this.visibility = View.GONE
}

fun View.inVisible(){
    this.visibility=View.INVISIBLE
}

fun View.visible(){
    this.visibility = View.VISIBLE
}

/**
 * colorRes must be a color resource id, since ContextCompat.getColor resolves it; passing an
 * already-resolved color int here throws Resources.NotFoundException.
 */
fun View.backgroundColor(colorRes: Int): Unit = this.setBackgroundColor(
    ContextCompat.getColor(context,colorRes)
)


/**
 * The four materialDialog variants differ only in the icon; cancelOnTouchOutside(false) means the
 * user must press the positive button, and lifecycleOwner lets the dialog close with the activity.
 */
fun AppCompatActivity.materialDialog(message: String){
    MaterialDialog(this).show {
        cornerRadius(16f)
        positiveButton(res = R.string.dialog_positive_button)
        lifecycleOwner(this@materialDialog)
        title(text="Alert")
        cancelOnTouchOutside(false)
        message(text=message)
    }.setActionButtonEnabled(WhichButton.POSITIVE, true)
}

fun AppCompatActivity.materialDialogOverLooked(message: String){
    MaterialDialog(this).show {
        cornerRadius(16f)
        icon(R.drawable.ic_dialog_overlooked)
        positiveButton(res = R.string.dialog_positive_button)
        lifecycleOwner(this@materialDialogOverLooked)
        title(text="Alert")
        cancelOnTouchOutside(false)
        message(text=message)
    }.setActionButtonEnabled(WhichButton.POSITIVE, true)
}

fun AppCompatActivity.materialDialogHappy(message: String){
    MaterialDialog(this).show {
        cornerRadius(16f)
        icon(R.drawable.ic_dialog_happy)
        positiveButton(res = R.string.dialog_positive_button)
        lifecycleOwner(this@materialDialogHappy)
        title(text="Alert")
        cancelOnTouchOutside(false)
        message(text=message)
    }.setActionButtonEnabled(WhichButton.POSITIVE, true)
}
fun AppCompatActivity.materialDialogSad(message: String){
    MaterialDialog(this).show {
        icon(R.drawable.ic_dialog_sad)
        cornerRadius(16f)
        positiveButton(res = R.string.dialog_positive_button)
        lifecycleOwner(this@materialDialogSad)
        title(text="Alert")
        cancelOnTouchOutside(false)
        message(text=message)
    }.setActionButtonEnabled(WhichButton.POSITIVE, true)
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view, a new unattached View is used, whose windowToken is null.
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

/**
 * Null or "" gives 0 and "42" gives 42; any other non-numeric text, such as "abc" or " 42", makes
 * parseInt throw NumberFormatException to the caller.
 */
fun Fragment.covertTointorZero(name: String?): Int{
    name?.let {
        if(name!=""){
            return Integer.parseInt(name)
        }
    }
    return 0
}

fun AppCompatActivity.confirmDialog(title:String,message:String,positive:String="yes",nagative:String="no",execution:()->Unit){
    // dismiss() runs before execution, so the action can open another dialog or leave the screen
    // without this one still showing; the second positiveButton call supplies the label from
    // positive.
    MaterialDialog(this).show {
        positiveButton(res = R.string.dialog_positive_button)
        lifecycleOwner(this@confirmDialog)
        title(text=title)
        message(text=message)

        negativeButton(text = nagative) {
            dismiss()
        }

        positiveButton(text = positive) {
            dismiss()
            execution()
        }
    }.setActionButtonEnabled(WhichButton.POSITIVE, true)
}

fun AppCompatActivity.toast(message: String){
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Returns false only when a TelephonyManager exists and reports SIM_STATE_ABSENT; a null manager
 * or any other SIM state, such as locked or unknown, counts as available.
 */
fun Context.isSimSupportAvailable(): Boolean {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    return !(telephonyManager != null && telephonyManager.simState == TelephonyManager.SIM_STATE_ABSENT)
}

@SuppressLint("SimpleDateFormat")
fun Date.toMMddYYYY(): String{
    // Locale.ENGLISH fixes the digits to ASCII whatever the device locale, giving a two-digit
    // month, two-digit day and four-digit year separated by slashes.
    val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
    return dateFormat.format(this)
}

fun Date.ddMMMYYY(): String{

    // MMM yields the abbreviated English month name, e.g. "05 Mar, 2021" for the fifth of March of
    // that year.
    val dateFormat: DateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH)
    return dateFormat.format(this)
}

@SuppressLint("SimpleDateFormat")
fun String.fromMMddYYY(): Date?{
    // SimpleDateFormat is lenient by default, so out-of-range fields roll over: "13/01/2021"
    // parses to the first of January of the next year.
    val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
    try {
        // Unparsable text makes parse throw ParseException, which is caught, so the function
        // returns null instead of failing.
        return dateFormat.parse(this)
    }catch (e:Exception){
        e.printStackTrace()
    }
    return null
}

@Suppress("DEPRECATION")
fun EditText.disableCopyPasteOption() {
    // Returning false from onCreateActionMode stops the selection action mode from starting, so
    // the cut/copy/paste bar never appears.
    setCustomSelectionActionModeCallback(object : ActionMode.Callback {
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {}

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }
    })
    isLongClickable = false
    setTextIsSelectable(false)
}

/**
 * Counts location as enabled if either the GPS or the network provider is on; the network provider
 * is checked only when GPS is off.
 */
fun isLocationEnabled(mContext: Context): Boolean {
    val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    var gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    if (!gpsEnabled) {
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
    return gpsEnabled
}

inline fun <reified T : AppCompatActivity> AppCompatActivity.navigateTo(){
    // The reified type parameter is what allows T::class.java to be used here to build the
    // explicit Intent.
    val intent = Intent(this,T::class.java)
    startActivity(intent)
}

/**
 * The order matters: analytics events are logged first, then the stored user is replaced with
 * null, and only then is LoginActivity started and this activity finished.
 */
fun AppCompatActivity.logoutApp(screenName:String?="RewardsHome",firebaseAnalytics: FirebaseAnalytics?=null){
    val params=Bundle()
    params.putString("time", System.currentTimeMillis().toString())
    firebaseAnalytics?.logEvent("logout",params)
    firebaseAnalytics?.let {
        val screenBundle=Bundle()
        screenBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME,screenName)
        it.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,screenBundle)
    }
    EncryptedSp.getInstance().storeUser(null)
    val intent = Intent(this,LoginActivity::class.java)
    val logBundle=Bundle()
    // LoginActivity receives isFromLogout=true in its extras.
    logBundle.putBoolean("isFromLogout",true)
    intent.putExtras(logBundle)
    startActivity(intent)
    finish()
}

fun Fragment.transactionDetailsDialog(activity: Activity, item: TransactionDetails){
    val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
    // Inflating against the content root with attachToRoot=false gives the layout's root proper
    // layout params without adding it to the activity's view tree.
    val customView = LayoutInflater.from(activity).inflate(R.layout.transaction_details_item_layout, rootView, false)
    //declare custom dialog views
    val dismiss_btn: TextView = customView.findViewById(R.id.dialog_dismiss_btn)
    val txn_desc: TextView = customView.findViewById(R.id.txn_desc1)
    val txn_amount: TextView = customView.findViewById(R.id.txn_amount)
    val txn_date: TextView = customView.findViewById(R.id.txn_date)
    val dialog_type: TextView = customView.findViewById(R.id.dialog_type)
    dialog_type.text=item.transaction.type

    // A non-null, non-empty transactionDesc2 is joined to transactionDesc1 as "desc1 / desc2";
    // otherwise transactionDesc1 is shown alone.
    txn_desc.text=if(!(item.transactionDesc2==null || item.transactionDesc2.toString().equals(""))) item.transactionDesc1+" / "+item.transactionDesc2 else item.transactionDesc1
    // %,d adds locale grouping separators, so an amount of 12345 shows as "12,345" in English
    // locales.
    txn_amount.text=String.format("%,d", item.transaction.amount?.toInt())
    // Negative amounts get the first color and zero or positive the second; a null amount throws
    // here because of !!.
    txn_amount.setTextColor(Color.parseColor(if(item.transaction.amount!!.toInt()<0) "#E05B67" else "#454748"))
    txn_date.text=item.transaction.transactionDate

    val builder = AlertDialog.Builder(activity)
    builder.setView(customView)
    val dialog: AlertDialog = builder.create()
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    // The transparent window background lets the inflated layout's own background and rounded
    // shape show instead of the default dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dismiss_btn.setSafeOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

// house hold dialog.
fun showHouseholdDialog(activity: Activity,type:String,houseHoldList: ArrayList<PersonName>){
    // Uses the same non-cancelable dialog setup as transactionDetailsDialog, but lists
    // houseHoldList in a vertical RecyclerView through HouseholdAdapter, with type as the heading.
    val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
    val customView = LayoutInflater.from(activity).inflate(R.layout.household_dialog_layout, rootView, false)
    //declare custom dialog views
    val dialog_type: TextView = customView.findViewById(R.id.household_type)
    val recycler_view: RecyclerView = customView.findViewById(R.id.household_recycler_view)
    val dismiss_btn: RelativeLayout = customView.findViewById(R.id.household_dismiss_btn)

    dialog_type.text = type
    val householdAdapter = HouseholdAdapter(activity, houseHoldList)

    recycler_view.layoutManager = LinearLayoutManager(activity)
    recycler_view.adapter = householdAdapter

    val builder = AlertDialog.Builder(activity)
    builder.setView(customView)
    val dialog: AlertDialog = builder.create()
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dismiss_btn.setSafeOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * func configures the transaction before commit(), which schedules it to run asynchronously on the
 * main thread rather than applying it at once.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        func()
    }.commit()
}

@SuppressLint("UseCompatLoadingForDrawables")
fun Activity.uncheckAllItems(menu: Menu){
        // uncheck all items.
    menu.setGroupCheckable(0, true, false)
    // Group 0 is made non-exclusive first because an exclusive group keeps one item checked; after
    // every item is cleared, exclusivity is restored.
    for (i in 0 until menu.size()) {
        menu.getItem(i).isChecked=false
    }
    menu.setGroupCheckable(0, true, true);
}

@SuppressLint("NewApi")
fun Activity.openDialer(phone: String){
    try {
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission; Uri.fromParts encodes characters such as '#' in phone.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts(
            "tel", phone, null))
        startActivity(intent)
    } catch (notFound: ActivityNotFoundException) {
        showCustomDialog("Dialogue_Error", false, ErrorCodes.PHONE_CALL_NOT_SUPPORTED.error,"ok")
    }
}

/**
 * Null or "" does nothing; any other value is parsed as a URI and handed to whichever app handles
 * ACTION_VIEW for it.
 */
fun Context.openWebUrl(url:String?){
    url?.let {
        if(it!=""){
            val builder = Intent(Intent.ACTION_VIEW)
            builder.data=Uri.parse(url)
            startActivity(builder)
        }
    }
}

fun setImageRequest(imgView: SimpleDraweeView,imgUrl:String?){
    imgUrl?.let {
        if(imgUrl!=""){
            // Disk caching is turned off, so the image is not written to disk; progressive
            // rendering lets progressive JPEGs show at low quality first.
            val request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(it))
                .disableDiskCache()
                .setProgressiveRenderingEnabled(true)
                .build()
            imgView.setImageRequest(request)
        }
    }
}

/**
 * Coordinates are stored as strings under "lat" and "lng" in an event named "login"; a null
 * coordinate is put into the bundle as a null value.
 */
fun FirebaseAnalytics.logLocation(lat:Double?,long:Double?){
    val locationBundle=Bundle()
    locationBundle.putString("lat",lat?.toString())
    locationBundle.putString("lng",long?.toString())
    this.logEvent("login",locationBundle)
}
