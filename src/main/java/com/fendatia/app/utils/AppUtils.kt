/*
 * Holds app-wide constants and helpers in one singleton: keys for preferences, intent extras,
 * screens and statuses, plus routines for date arithmetic and reformatting, dial and mailto
 * intents, permission dialogs, profile answer lists and share links. callUs hands the CALL_PHONE
 * result to DialPermissionListener. On permanent denial that listener calls back into
 * showSettingsDialog, and from there into openAppSettings. shareDynamicLink builds a long Firebase
 * dynamic link, shortens it asynchronously and reports the outcome to a ShareListener through
 * onShareLinkReady or onShareLinkFailed. Mutable fields such as isFromDestroy live on the object,
 * so every caller in the process shares them.
 */
package com.fendatia.app.utils

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.fendatia.app.AppResources
import com.fendatia.app.listener.ShareListener
import com.fendatia.app.models.QuestionAnswer
import com.fendatia.app.models.offersmodel.Items
import com.fendatia.app.models.user_profile.ProfileFormField
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.karumi.dexter.Dexter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat

object AppUtils {

    val API_ERROR_CODE: Any = "9999"
    var inboxMessagesClient: String? = "InboxMessagesClient"
    var save_attributes: String = "save_attributes"
    const val LANGUAGE_KEY = "LANGUAGE"
    const val PREF_MEMBER_ID = "PREF_MemberID"
    const val PREF_USER_PASS = "PREF_USER_PASS_ENC"
    const val PREF_DEVICE_ID = "PREF_DeviceID"
    const val PREF_IS_TOUCH_ID_ENABLED = "PREF_IS_TOUCHID_ENABLED"
    const val TOKEN_IN_USE = "TokenInUse"
    const val TOKEN_UPDATED = "TokenUpdated"
    const val PREF_SHOW_INTRO = "PREF_Show_Intro"
    const val PREF_CART_SIZE = "PREF_CART_SIZE"
    const val PREF_IS_LOGGED_IN = "PREF_IS_LOGGED_IN"
    const val HOME_SCREEN = "home"
    const val COLLECT_SCREEN = "collect"
    const val REWARD_SCREEN = "reward"
    const val MY_AIR_MILES_SCREEN = "my_air_miles"
    const val SETTINGS_SCREEN = "settings"
    const val MY_VOUCHERS_SCREEN = "my_vouchers"
    const val RICH_CONTENT_SCREEN = "rich_content"
    const val PRIVACY_POLICY_SCREEN = "privacy_policy"
    const val ABOUT_SCREEN = "about"
    const val TERMS_SCREEN = "terms_and_condition"
    const val UPDATE_PROFILE_SCREEN = "update_profile"
    const val FAQS_SCREEN = "faqs"
    const val LIVE_CHAT_SCREEN = "live_chat"
    const val HELP_SCREEN = "help"
    const val CHANGE_PASSWORD_SCREEN = "change_password"
    const val TRANSACTION_HISTORY_SCREEN = "transaction_history"
    const val NOTIFICATION_DETAILS_SCREEN = "notification-details"
    const val INBOX_SCREEN = "inbox"
    const val FRAG_HOME_TAG = "FRAG_HOME"
    const val FRAG_OFFERS_TAG = "FRAG_OFFERS"
    const val FRAG_BOOK_TRAVEL_TAG = "FRAG_BOOKTRAVEL"
    const val FRAG_REDEEM_TAG = "FRAG_REDEEM"
    const val FRAG_COLLECT_TAG = "FRAG_COLLECT"
    const val FRAG_MY_AIR_MILES_TAG = "FRAG_MYAIRMILES"
    const val IS_MOBILE = "IS_MOBILE"
    const val IS_FORCE_LOGOUT = "is_force_logout_4_2_2"
    const val PREF_IS_FB_ENABLED = "PREF_IS_FB_ENABLED"
    const val EXTRA_ID = "EXTRA_ID"
    const val EXTRA_FROM_REF = "EXTRA_FROM_REF"
    const val EXTRA_DATA = "EXTRA_DATA"
    const val EXTRA_COUNTRY_ID = "EXTRA_CountryID"
    const val EXTRA_URL = "EXTRA_URL"
    const val EXTRA_NAME = "EXTRA_NAME"
    const val EXTRA_IS_OAB = "EXTRA_IS_OAB"
    const val EXTRA_WELCOME = "EXTRA_WELCOME"
    const val EXTRA_IMAGE = "EXTRA_IMAGE"
    const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
    const val EXTRA_FORGET_PASSWORD = "EXTRA_FORGET_PASSWORD"
    const val EXTRA_PHONE = "EXTRA_PHONE"
    const val EXTRA_TOKEN = "EXTRA_TOKEN"
    const val EXTRA_REFRESH_TOKEN = "EXTRA_REFRESH_TOKEN"
    const val SOCIAL_TOKEN = "SOCIAL_TOKEN"
    const val LOGIN_TYPE = "LOGIN_TYPE"
    const val FB_TYPE = "FB"
    const val CURRENT_LAT = "CURRENT_LAT"
    const val CURRENT_LNG = "CURRENT_LNG"
    const val IS_GRID_SELECTED = "isGridSelected"
    const val NC_DESTINATION_REACHABLE = "NC_DESTINATION_REACHABLE"
    const val LOGIN_DATA_KEY = "loginData"

    const val STATUS_VERIFIED = "VERIFIED"
    const val STATUS_ACTIVE = "ACTIVE"
    const val STATUS_DELETE = "DELETE"
    const val STATUS_UNVERIFIED = "UNVERIFIED"
    const val STATUS_SUSPECTED = "SUSPECTED"
    const val STATUS_PLACED = "PLACED"
    const val STATUS_ORDERED = "ORDERED"


    const val HUNDRED_COUNT: Int = 100
    const val SHORT_DELAY_MILLIS = 1000

    const val TRUE_VALUE = "true"


    /* User Profile */
    const val EMAIL_TYPE="EMAIL"

    const val USER_STATUS="UserStatus"
    const val USER_DETAIL_KEY="USER_DETAIL"


    const val UAE_COUNTRY="United Arab Emirates"
    const val QATAR_COUNTRY="Qatar"
    const val BAHRAIN_COUNTRY="Bahrain"


    const val VIEW_OFFERS_FROM="view_offers_from"
    const val VOUCHER_REDEMPTION_OBJ="voucherRedemptionObj"
    const val FLAG_ONE=1
    const val DIALOGUE_INFO="Dialogue_Info"
    const val DIALOGUE_CONGRATULATIONS="Dialogue_Congratulations"
    const val DIALOGUE_ERROR="Dialogue_Error"
    const val DIALOGUE_WARNING="Dialogue_Warning"
    const val DIALOGUE_SUCCESS="Dialogue_Success"
    const val FROM_NOTIFICATION = "from_notification"


    // dd/MM/yyyy
    const val DATE_FORMAT_DMY = "dd/MM/yyyy"

    /**
     * Path segment used by both branches of shareDynamicLink when building the long link.
     */
    private var mobilePath: String? = "/mobile"
    var COLLECT_PATH: String? = "/collect"
    var REDEEM_PATH: String? = "/redeem"
    var COLLECT_ITEM: String? = "collectPartnerID"
    var REDEEM_ITEM: String? = "redeemPartnerID"

    /* Profile Page*/
    val salutations = arrayListOf("Mr", "Ms", "Mrs")
    val countries = arrayListOf(UAE_COUNTRY,QATAR_COUNTRY,BAHRAIN_COUNTRY)
    val bahrainCities = arrayListOf("Manama", "Riffa", "Muharraq","Hamad Town", "A'ali", "Isa Town","Sitra","Budaiya","Jidhafs","Al Malikiyah","Others")
    val qatarCities = arrayListOf("Doha","Al Shamal","Al Khor","Al Shahaniya","Umm Salal", "Al Daayen","Al Rayyan","Al Wakrah","Others")
    val uaeCities = arrayListOf("Dubai", "Abu Dhabi", "Ajman","Fujairah", "Ras Al Khaimah", "Sharjah","Umm Al Quwain")

    const val PROFILE_UPDATED_MESSAGE = "Your profile has been successfully updated."
    const val CANCEL_LABEL="Cancel"
    const val SELECTED_CITY = "selected_city"
    const val TYPE_KEY="type"
    const val ID_KEY="id"
    const val FIRST_NAME_KEY="FIRST_NAME"
    const val LAST_NAME_KEY="LAST_NAME"
    const val REFERRAL_CODE_KEY="REFERRAL_CODE"
    const val REMEMBER_KEY="REMEMBER"
    const val LANGUAGE_ENGLISH="LANGUAGE_EN"
    const val DEL_CONFIRM="DELCONFIRM"
    const val SHOW_RATIONALE="showRationale"
    const val DEFAULT_USER_COUNTRY="DefaultUserCountry"
    const val USER_ELIGIBILITY="UserEligibility"
    const val LOGGED_IN_PUSH="logged_in_push"

    const val MAIN_REQUEST_CODE=45432
    var isFromDestroy=false



    /**
     * Each read builds a new list with the same four entries in the same order.
     */
    val apps: List<AppInfo>
        get() {

            val apps = ArrayList<AppInfo>()
            apps.add(AppInfo("Whatsapp", AppResources.AppIconRes.WHATSAPP_ICON))
            apps.add(AppInfo("Gmail", AppResources.AppIconRes.GMAIL_ICON))
            apps.add(AppInfo("Messages", AppResources.AppIconRes.MESSAGES_ICON))
            apps.add(AppInfo("Twitter", AppResources.AppIconRes.TWITTER_ICON))
            return apps
        }

    /**
     * Parses expiresIn as MM/dd/yyyy, which gives midnight local time of that day, then counts
     * whole days from now, truncated, and adds one. Example: at 10:00 two days before the expiry
     * date, 1 day 14 hours remain, so daysBetween gives 1 and the method returns 2. On the expiry
     * day itself, midnight is 10 hours past, which truncates to 0, so the result is 1. A string
     * that doesn't match the pattern makes parse throw ParseException.
     */
    fun getExpiresIn(expiresIn:String): Int {

        val formatter = SimpleDateFormat("MM/dd/yyyy")
        formatter.timeZone = TimeZone.getDefault()

        val expiryDate = formatter.parse(expiresIn)

        val calendar = Calendar.getInstance()
        val currentDate = calendar.time

        val expiresInDays=Days.daysBetween(DateTime(currentDate),DateTime(expiryDate)).days

        // These printed values go only to standard output; the return value depends on
        // expiresInDays alone.
        println("Const ==> Days: $expiresInDays"+"1")

        val diff = expiryDate.time - currentDate.time

        println("ExpiryDateTime: " + expiryDate.time)
        println("CurrentDateTime: " + currentDate.time)

        println("Days: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS))
        println("Days Native: " + daysBetween(Date(), expiryDate))

        return expiresInDays+1
    }

    /**
     * Divides the millisecond difference by the milliseconds in a day, truncating toward zero. For
     * example, 36 hours apart gives 1, and d2 earlier than d1 gives a negative count. If either
     * date is null the result is 0.
     */
    fun daysBetween(d1: Date?, d2: Date?): Int {
        return if (d1 != null && d2 != null)((d2.time - d1.time)/ (1000 * 60 * 60 * 24)).toInt() else 0
    }

    /**
     * Dexter checks or requests CALL_PHONE, and DialPermissionListener acts on the grant or denial
     * for this number and activity.
     */
    fun callUs(activity: Activity, number: String) {

        Dexter.withContext(activity)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(DialPermissionListener(number,activity))
                .check()
    }

    fun openAppSettings(activity: Activity) {

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package-scheme URI is what tells the settings screen which app's details page to
        // open.
        val uri = Uri.fromParts("package", activity.applicationContext?.packageName, null)
        intent.data = uri
        // The result comes back to the activity's onActivityResult under request code 101.
        activity.startActivityForResult(intent, 101)
    }


    // Opens a mailto: link with the given recipients, subject and body
    fun mailtoTypeEmailCreation(activity: Activity?, address: Array<String>,subject:String,body:String){

        // Emails
        val string : String = address.joinToString(",")

        // Recipients are joined with commas unencoded, while subject and body are percent-encoded
        // so that spaces, ampersands and question marks cannot break the query part.
        var mailTo = "mailto:$string"

        mailTo+= "?subject=" + Uri.encode(subject)
        mailTo+= "&body=" + Uri.encode(body)
        val emailIntent = Intent(Intent.ACTION_VIEW)
        emailIntent.data = Uri.parse(mailTo)

        // A null activity makes this a no-op; if no app handles the mailto view intent,
        // startActivity throws ActivityNotFoundException.
        activity?.startActivity(emailIntent)

    }


    /**
     * Builds a long dynamic link, then shortens it asynchronously. getShareIntent gets the short
     * link only when the task succeeds, and onError fires on failure or cancellation.
     */
    fun shareDynamicLink(activity: Activity?,fromRef:String?,item: Items?,callBack:ShareListener) {

        // Set the query parameters that we want to add to the link created by querying firebase with the shorten link

        var buildLink = Uri.Builder()
        // Assigned exactly once in whichever branch runs, so it can stay a val.
        val dynamicLink: DynamicLink


        buildLink.scheme("https").authority("apps.rewards.example")


        /* added line below to remove html tags from data comming from backend */
        if(fromRef== COLLECT_ITEM){

            //fromHtml
            val url  = HtmlCompat.fromHtml(item?.mobileDescription?:"", HtmlCompat.FROM_HTML_MODE_LEGACY)
            val data = url.toString()
            // Decoding twice strips escaped markup: "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>"
            // after the first pass and "Hi" after the second.
            val desc=HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY)

                buildLink.path(mobilePath)
                // The query key is fromRef itself, so the link carries
                // collectPartnerID=<instanceId>.
                buildLink.appendQueryParameter(fromRef, item?.instanceId)

            // Analytics is reported before shortening starts, so it fires whether or not a short
            // link is produced.
            callBack.onShareAnalytics("collect", (item?.instanceId).toString())

            dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(buildLink.build())
                    .setDomainUriPrefix("https://links.rewards.example")
                    .setAndroidParameters(
                            DynamicLink.AndroidParameters.Builder(activity?.application?.packageName!!)
                                    .build())
                    .setIosParameters(
                            DynamicLink.IosParameters.Builder("com.example.rewardsapp")
                                    .setAppStoreId("YOUR_APP_STORE_ID")
                                    .setMinimumVersion("2.0.0")
                                    .build())
                    .setSocialMetaTagParameters(
                            DynamicLink.SocialMetaTagParameters.Builder()
                                    .setTitle(item?.mobileTitle.toString())
                                    .setDescription(desc.toString())
                                    .setImageUrl(Uri.parse(item?.fullBleedImageUrl))
                                    .build())
                    .buildDynamicLink()

        }
        else {
            buildLink.path(mobilePath)
            // In this branch the key is whatever fromRef holds, normally redeemPartnerID, and the
            // value is the catalogue item id.
            buildLink.appendQueryParameter(fromRef, item?.catalogueItemId)

            //fromHtml
            val url  = HtmlCompat.fromHtml(item?.mobileDescription!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val data = url.toString()
            val desc=HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY)

            callBack.onShareAnalytics("redeem",item.catalogueItemId.toString())

            dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(buildLink.build())
                    .setDomainUriPrefix("https://links.rewards.example")
                    .setAndroidParameters(
                            DynamicLink.AndroidParameters.Builder(activity?.application?.packageName!!)
                                    .build())
                    .setIosParameters(
                            DynamicLink.IosParameters.Builder("com.example.rewardsapp")
                                    .setAppStoreId("YOUR_APP_STORE_ID")
                                    .setMinimumVersion("2.0.0")
                                    .build())
                    .setSocialMetaTagParameters(
                            DynamicLink.SocialMetaTagParameters.Builder()
                                    .setTitle(item.mobileName.toString())
                                    .setDescription(desc.toString())
                                    .setImageUrl(Uri.parse(item.fullBleedImageUrl))
                                    .build())
                    .buildDynamicLink()
        }


        // Short Link
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(dynamicLink.uri)
                .buildShortDynamicLink()
                .addOnCompleteListener {
                    // The complete listener also runs for failures and cancellations, so
                    // onShareLinkReady has to sort them out itself.
                    onShareLinkReady(callBack, it)
                }.addOnCanceledListener {
                    onShareLinkFailed(callBack)
                }
    }

    private fun onShareLinkFailed(callBack: ShareListener) {
        callBack.onError()
    }

    /**
     * Success delivers the short link, which may be null, to getShareIntent. Failure calls
     * onError. Cancellation is skipped here because the cancel listener already reports it, so
     * onError is called once either way.
     */
    private fun onShareLinkReady(callBack: ShareListener, it: Task<ShortDynamicLink>) {

        if(it.isSuccessful){
            val uri = it.result
            callBack.getShareIntent(uri?.shortLink)
        } else if (!it.isCanceled) {
            callBack.onError()
        }

    }

    /**
     * Returns a fresh Bahrain income list in display order, with every entry unselected unless its
     * answerCode equals the saved populatedData.
     */
    fun getBahrainIncomeRanges(populated : ProfileFormField?) : ArrayList<QuestionAnswer>{

        val list = ArrayList<QuestionAnswer>()

        list.add(QuestionAnswer(0,"BH_INCOME","BHD 500 or more","MORE_500",false))
        list.add(QuestionAnswer(1,"BH_INCOME","Less than BHD 4K","UNDER_4000",false))
        list.add(QuestionAnswer(2,"BH_INCOME","BHD 4K and more","OVER_4000",false))
        // The id jumps to 5 so that "Prefer not to say" keeps the same id in all three country
        // lists.
        list.add(QuestionAnswer(5,"BH_INCOME","Prefer not to say","PREFER_NOT",false))

        // Because answer codes are distinct, at most one entry ends up selected. A null populated
        // value, or one that matches nothing, leaves the whole list unselected.
        populated?.let { pop ->
            list.indices.forEach { i ->

                if(list[i].answerCode==pop.populatedData){
                    list[i].isSelected = true
                    list[i]=list[i]
                }
            }
        }

        return list
    }

    /**
     * Same matching rule as the Bahrain list, with six UAE brackets in ascending order.
     */
    fun getUAEIncomeRanges(populated : ProfileFormField?) : ArrayList<QuestionAnswer>{

        val list = ArrayList<QuestionAnswer>()
        list.add(QuestionAnswer(0,"AE_INCOME","Under AED 15,000","UNDER_15",false))
        list.add(QuestionAnswer(1,"AE_INCOME","AED 15,000 – AED 29,999","15_TO_30",false))
        list.add(QuestionAnswer(2,"AE_INCOME","AED 30,000 – AED 49,999","30_TO_50",false))
        list.add(QuestionAnswer(3,"AE_INCOME","AED 50,000 – AED 99,999","50_TO_100",false))
        list.add(QuestionAnswer(4,"AE_INCOME","AED 100,000 and above","OVER_100",false))
        list.add(QuestionAnswer(5,"AE_INCOME","Prefer not to say","PREFER_NOT",false))

        populated?.let { pop ->
            list.indices.forEach { i ->
                if(list[i].answerCode==pop.populatedData){
                    list[i].isSelected = true
                    list[i]=list[i]
                }
            }
        }
        return list
    }

    /**
     * Same matching rule as the Bahrain list, using Qatar brackets.
     */
    fun getQatarIncomeRanges(populated : ProfileFormField?) : ArrayList<QuestionAnswer>{

        val list = ArrayList<QuestionAnswer>()

        list.add(QuestionAnswer(0,"QA_INCOME","Less than QAR 10K","UNDER_10",false))
        list.add(QuestionAnswer(1,"QA_INCOME","QAR 10K – QAR 39,999","10_TO_40",false))
        list.add(QuestionAnswer(2,"QA_INCOME","QAR 40K and more","OVER_40",false))
        list.add(QuestionAnswer(5,"QA_INCOME","Prefer not to say","PREFER_NOT",false))

        populated?.let { pop ->
            list.indices.forEach { i ->
                if(list[i].answerCode==pop.populatedData){
                    list[i].isSelected = true
                    list[i]=list[i]
                }
            }
        }

        return list
    }

    /**
     * Builds and shows a new two-button dialog on each call; it is reached after a permanent
     * permission denial.
     */
    fun showSettingsDialog(activity: Activity) {


        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS")
        { dialog, _ -> onSettingsDialogOk(activity, dialog) }
        builder.setNegativeButton("Cancel") { dialog, _ -> onSettingsDialogCancel(dialog) }
        builder.show()
    }

    private fun onSettingsDialogCancel(dialog: DialogInterface) {
        dialog.cancel()
    }

    /**
     * The dialog is cancelled before the settings screen opens, so it is not left showing behind
     * the settings activity.
     */
    private fun onSettingsDialogOk(activity: Activity, dialog: DialogInterface) {
        dialog.cancel()

        openAppSettings(activity)
    }

    /**
     * Unlike the income lists, several interests can be selected. An entry is marked when any
     * saved field's populatedData equals its code, so duplicate saved answers just mark the same
     * entry again. A null or empty list leaves all twelve entries unselected.
     */
    fun getInterestsArray(interestAnswers: List<ProfileFormField>?): ArrayList<QuestionAnswer> {

        val list = ArrayList<QuestionAnswer>()
        list.add(QuestionAnswer(0,"INTEREST","Food & Dining","FOOD",false))
        list.add(QuestionAnswer(1,"INTEREST","Music, Entertainment & Arts","MUSIC",false))
        list.add(QuestionAnswer(2,"INTEREST","Children’s Activities","CHILD_ACT",false))
        list.add(QuestionAnswer(3,"INTEREST","Sporting Events","SPORT",false))
        list.add(QuestionAnswer(4,"INTEREST","Fitness","FITNESS",false))
        list.add(QuestionAnswer(5,"INTEREST","Health and Wellness","HEALTH",false))
        list.add(QuestionAnswer(6,"INTEREST","Golf","GOLF",false))
        list.add(QuestionAnswer(7,"INTEREST","Adventure Holidays","AD_HOLS",false))
        list.add(QuestionAnswer(8,"INTEREST","Beach Vacations","BEACH",false))
        list.add(QuestionAnswer(9,"INTEREST","City Breaks","CITY",false))
        list.add(QuestionAnswer(10,"INTEREST","Staycations","STAY",false))
        list.add(QuestionAnswer(11,"INTEREST","Home Cooking & Entertainment","COOKING",false))

        interestAnswers?.let {


            if (it.isNotEmpty()){
                list.indices.forEach { i ->

                    interestAnswers.indices.forEach { j ->

                        if(list[i].answerCode==interestAnswers[j].populatedData){
                            list[i].isSelected = true
                            list[i]=list[i]
                        }
                    }
                }
            }


        }
        return list
    }

    /**
     * Converts an API date such as 2-digit-month yyyy-MM-dd into day, full month name and year.
     * The month name follows the default locale, and input that doesn't parse throws
     * IllegalArgumentException.
     */
    fun getDateFormat(dateString: String?): String? {

        val dtf = DateTimeFormat.forPattern("yyyy-MM-dd")
        val dateTime = dtf.parseDateTime(dateString)
        val dtfOutput = DateTimeFormat.forPattern("dd MMMM yyyy")
        return dtfOutput.print(dateTime)
    }

    /**
     * Reverses getDateFormat. The month name must match the default locale's names or parsing
     * throws.
     */
    fun getDateFormatForApi(dateOfBirth: String): String {

        val dtf = DateTimeFormat.forPattern("dd MMMM yyyy")
        val dateTime = dtf.parseDateTime(dateOfBirth)
        val dtfOutput = DateTimeFormat.forPattern("yyyy-MM-dd")
        return dtfOutput.print(dateTime)
    }


    /**
     * Both formats use the default locale; a date that doesn't fit fromDateFormat makes parse
     * throw ParseException.
     */
    fun getDate(date:String,fromDateFormat:String,toDateFormat:String):String{
        val originalFormat = SimpleDateFormat(fromDateFormat)
        val targetFormat = SimpleDateFormat(toDateFormat)
        val parsedDate = originalFormat.parse(date)
        return targetFormat.format(parsedDate)
    }

    /**
     * Colors the first occurrence of spanTextBold and makes it clickable, passing that text to
     * onClick. With a null context the text comes back with no spans.
     */
    fun getTextWithSpanWithClick(
            context: Activity?,
            text: String,
            spanTextBold: String,
            boldStyle: StyleSpan?,
            onClick: (String) -> Unit
    ): SpannableStringBuilder {

        val spannable = SpannableStringBuilder(text)
        context?.let { ctx ->
            val startIndex = text.indexOf(spanTextBold)
            val endIndex = startIndex + spanTextBold.length
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, AppResources.ColorRes.SPAN_COLOR)),
                    startIndex,
                    endIndex,
                    0)
            // A TextView only delivers clicks to this span when it has a movement method such as
            // LinkMovementMethod.
            spannable.setSpan(SpanClickListener(onClick, spanTextBold),
                    startIndex, endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    const val ONE_SECOND_MILLIS: Long = 1000
    const val HALF_SECOND_MILLIS: Long = 500
}
