/*
 * Top-level extension helpers for screens: logging the app's signing key hashes, reading a server
 * error message, showing and clearing field errors, wrapped click listeners, Glide image loading,
 * launcher badge counts, toasts and full-screen dialogs. The generic dialogs inflate a binding,
 * wire their buttons, show only while the host activity is not finishing, and then stretch the
 * window over a transparent background. The two voucher dialogs fill one shared layout from a
 * VoucherRedemption, pick a currency from the country stored in EncryptedSp, and switch their date
 * fields on a voucher type string. None of these functions keeps state between calls.
 */
package com.fendatia.app.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment

import com.fendatia.app.R
import com.fendatia.app.databinding.CardItemBinding2
import com.fendatia.app.databinding.TextPairBinding
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.models.SupplierOutletsItem
import com.fendatia.app.models.vouchers.OutLetInfo
import com.fendatia.app.models.vouchers.VoucherRedemption
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.textfield.TextInputLayout

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import me.leolin.shortcutbadger.ShortcutBadger

import unnamed.gone
import unnamed.visible

fun View.enabled(enabled: Boolean) {
    this.isEnabled = enabled
}


/**
 * Logs a Base64 SHA digest of each signing certificate through showTimber and prints the stack
 * trace on a lookup or digest failure; Kotlin picks this receiver over the Activity one for any
 * AppCompatActivity, because it is the more specific type.
 */
fun AppCompatActivity.printHashKey() {
    try {
        val info =
            this.packageManager.getPackageInfo(this.applicationContext.packageName, PackageManager.GET_SIGNATURES)
        // The not-null assertion throws if the package info has no signatures array, and that
        // error is not one of the two types caught below.
        for (signature in info.signatures!!) {
            val md: MessageDigest = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            showTimber(this, "KeyHash: ${Base64.encodeToString(md.digest(), Base64.DEFAULT)}")
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
}


/**
 * Same digest loop as the AppCompatActivity variant, but both caught exceptions are dropped
 * without output, and the log text has no space after the colon.
 */
fun Activity.printHashKey() {
    try {
        val info =
            this.packageManager.getPackageInfo(this.applicationContext.packageName, PackageManager.GET_SIGNATURES)
        for (signature in info.signatures!!) {
            val md: MessageDigest = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            showTimber(this, "KeyHash:${Base64.encodeToString(md.digest(), Base64.DEFAULT)}")
        }
    } catch (e: PackageManager.NameNotFoundException) {
    } catch (e: NoSuchAlgorithmException) {
    }
}


/**
 * Returns null for a null body; otherwise the JSON must hold requestError.serviceException, or
 * getJSONObject throws JSONException to the caller.
 */
@Throws(IOException::class, JSONException::class)
fun getErrorResponse(errorBody: ResponseBody?): String? {
    var error: String? = null
    if (errorBody != null) {
        // OkHttp's string() reads and closes the body, so the caller cannot read the error body
        // again after this.
        val json = JSONObject(errorBody.string())
        val jsonError = json.getJSONObject("requestError")
        val serviceException = jsonError.getJSONObject("serviceException")
        // optString gives an empty string, not null, when text is absent.
        error = serviceException.optString("text")
    }
    return error
}

/**
 * Any edit, including clearing the field, runs gone on the given error view; nothing shows it
 * again here.
 */
fun EditText.removeErrorOnTextChange(errorTextView: AppCompatTextView) {
    doOnTextChanged { _, _, _, _ ->
        errorTextView.gone()
    }
}

/**
 * The type string picks the icon: the four known values map to drawables, and any other value
 * keeps the layout's default image; label and cancelText default to "Close".
 */
fun Activity.showCustomDialog(
    type: String,
    showCancel: Boolean? = false,
    key: String? = null,
    label: String? = "Close",
    cancelText: String? = "Close",
    onOkClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
    valueText: String? = null
) {
    val dialog = Dialog(this, R.style.WFDialog)

    val binding = CardItemBinding2.inflate(LayoutInflater.from(this))

    dialog.setContentView(binding.root)
    // Not cancelable, so back presses and outside taps do nothing and only the two buttons close
    // the dialog.
    dialog.setCancelable(false)
    binding.buttonCancel.text = cancelText
    binding.buttonOk.text = label
    binding.labelText.text = key
    // The title view is made visible only for a non-null valueText, so an empty string still shows
    // an empty title.
    if (valueText != null) {
        binding.tvTitle.visible()
        binding.tvTitle.text = valueText
    }

    // A null showCancel counts as false, so the cancel button stays as the layout defines it.
    if (showCancel == true) {
        binding.buttonCancel.visible()
    }

    when (type) {
        "Dialogue_Warning" -> {
            binding.imageView.setLocalImage(R.drawable.warning)
        }

        "Dialogue_Congratulations" -> {
            binding.imageView.setLocalImage(R.drawable.congratulations)
        }

        "Dialogue_Success" -> {
            binding.imageView.setLocalImage(R.drawable.success)
        }

        "Dialogue_Info" -> {
            binding.imageView.setLocalImage(R.drawable.info)
        }

        "Dialogue_Error" -> {
            // Error dialogs also tint the OK button with the error color and multiply the icon by
            // it.
            binding.buttonOk.backgroundTintList =
                (ContextCompat.getColorStateList(this, R.color.error))
            binding.imageView.setLocalImage(R.drawable.error)
            binding.imageView.setColorFilter(
                ContextCompat.getColor(this, R.color.error),
                PorterDuff.Mode.MULTIPLY
            )
        }

        else -> {

        }
    }
    // Each button dismisses before its callback runs, so a callback that opens another dialog does
    // so after this one is gone.
    binding.buttonOk.setSafeOnClickListener {
        dialog.dismiss()
        onOkClick?.invoke()
    }

    binding.buttonCancel.setSafeOnClickListener {
        dialog.dismiss()
        onCancelClick?.invoke()
    }

    // Skipping show on a finishing activity avoids adding a window to a host that is closing; the
    // window setup below still runs either way.
    if (!isFinishing)
        dialog.show()

    val window = dialog.window
    // The layout is set after show so the full-screen size and transparent background apply to the
    // created window rather than the theme defaults.
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

fun Fragment.showCustomDialog(
    type: String,
    showCancel: Boolean? = false,
    key: String? = null,
    label: String? = "Close",
    cancelText: String? = "Close",
    onOkClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
    valueText: String? = null
) {
    // requireActivity throws IllegalStateException when the fragment is not attached, so this must
    // be called while attached.
    this.requireActivity().showCustomDialog(type, showCancel, key, label, cancelText, onOkClick, onCancelClick, valueText)
}


/**
 * Disk caching is turned off, and the same placeholder drawable covers both loading and a failed
 * load; circle crop is added only when isCircle is true.
 */
fun ImageView.setLocalImage(res: Any?, isCircle: Boolean = false) {
    Glide.with(this)
        .load(res)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .error(R.drawable.placeholder)
        .placeholder(R.drawable.placeholder)
        .run {
            // Returning this in the else branch keeps the unchanged request so the chain can
            // continue to into.
            if (isCircle)
                apply(RequestOptions.circleCropTransform())
            else
                this
        }
        .into(this)
}

/**
 * A listener is always installed, even when onSafeClick is null, in which case a click does
 * nothing.
 */
fun View.setSafeOnClickListener(onSafeClick: ((view: View) -> Unit)? = null) {
    setOnClickListener(SafeClickListener { view ->
        onSafeClick?.invoke(view)
    })
}

/**
 * A null message clears the error. An Int is read as a string resource id, and any other type is
 * cast to String, which throws for non-strings. Focus is requested when an error is set and focus is true.
 */
fun TextInputLayout.setErrorOrRemove(message: Any?, focus: Boolean = true) {
    // The error state is toggled before the text is set, and focus is requested before the error
    // is enabled.
    if (message == null) {
        this.isErrorEnabled = false
    } else {
        if (focus) this.requestFocus()
        this.isErrorEnabled = true
    }
    val s: String?
    if (message == null)
        s = null
    else
        s = if (message is Int) {
            context.getString(message)
        } else {
            message as String
        }
    this.error = s
}

/**
 * A null message clears the error. Otherwise the view shows the string resource and takes focus when focus is true.
 */
fun AutoCompleteTextView.setErrorOrRemove(message: Int?, focus: Boolean = true) {
    val s: String?
    if (message == null)
        s = null
    else {
        if (focus) this.requestFocus()
        s =  context.getString(message)
    }
    // Passing null clears both the error text and its icon.
    this.setError(s)
}

fun  Context.printLogsToFile() {

}

fun Activity.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Fragment.showTermsAndConditionDialog(html: String?) {
    val dialog = Dialog(requireActivity(), R.style.WFDialog)
    val binding = TextPairBinding.inflate(LayoutInflater.from(requireActivity()))

    dialog.setContentView(binding.root)
    dialog.setCancelable(false)
    // A null html becomes an empty string, so the dialog opens with empty text rather than
    // failing.
    binding.subtitleText.text = HtmlCompat.fromHtml("${html ?: ""}", HtmlCompat.FROM_HTML_MODE_LEGACY)

    // Non-cancelable dialog, so this close view is its only way out.
    binding.tvClose.setSafeOnClickListener {
        dialog.dismiss()
    }


    if (!requireActivity().isFinishing)
    dialog.show()

    val window = dialog.window
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}


fun Context.applyBadge(count: Int) {
    // Zero removes the badge instead of showing 0; any other count, including a negative one, goes
    // to applyCount.
    if (count == 0) {
        ShortcutBadger.removeCount(this)
    } else {
        ShortcutBadger.applyCount(this, count)
    }
}

fun Activity.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}


    /**
     * Fills the shared voucher layout for one outlet and shows it as a non-cancelable AlertDialog;
     * onClose runs before the dialog is dismissed.
     */
    fun Activity.updateOutletDialog(
        item: VoucherRedemption,
        selectedId: Long?,
        voucherType: String,
        onClose: (() -> Unit)? = null
    ) {
        // Inflating against the content view with attachToRoot false lets the root's layout params
        // resolve without adding the view to the activity.
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.voucher_dialog, findViewById<ViewGroup>(android.R.id.content), false)

        val primarySection = dialogView.findViewById<LinearLayout>(R.id.primary_section)
        val dateSection = dialogView.findViewById<LinearLayout>(R.id.secondary_section)
        val voucherImage = dialogView.findViewById<SimpleDraweeView>(R.id.logo)

        val orderNumberText = dialogView.findViewById<TextView>(R.id.order_number)
        val supplierNameText = dialogView.findViewById<TextView>(R.id.supplier_name)
        val outletNameText = dialogView.findViewById<TextView>(R.id.outlet_name)
        val savingAmountText = dialogView.findViewById<TextView>(R.id.estimated_saving)
        val statusText = dialogView.findViewById<TextView>(R.id.status_label)
        val dateText = dialogView.findViewById<TextView>(R.id.date_text)
        val labelText = dialogView.findViewById<TextView>(R.id.date_label)
        val closeButton = dialogView.findViewById<TextView>(R.id.close_button)

        // The logo loads through an image request with disk caching off, only when the URL is
        // neither null nor empty; otherwise the view keeps its default.
        if (item.logo != null && item.logo != "") {
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.logo))
                .disableDiskCache()
                .setProgressiveRenderingEnabled(true)
                .build()
            voucherImage.setImageRequest(imageRequest)
        }

        orderNumberText.text = item.awardOrderNumber
        supplierNameText.text = item.supplierName

        // indexOf finds the first list entry equal to a probe built from selectedId; a null id
        // yields a null probe, and with no match the outlet text keeps its layout value.
        val index = item.outLetInfo?.indexOf(selectedId?.let { OutLetInfo.newObject(it) })
        if (index != null && index > -1) {
            val outletName = item.outLetInfo?.get(index)?.outletName
            outletNameText.text = outletName
        }

        // Unknown countries fall back to AED
        val currency = if (EncryptedSp.getInstance().getString("EXTRA_CountryID", "") == "QA") {
            "QAR"
        } else if (EncryptedSp.getInstance().getString("EXTRA_CountryID", "") == "AE" ||
            EncryptedSp.getInstance().getString("EXTRA_CountryID", "") != "BH"
        ) {
            "AED"
        } else {
            "BD"
        }

        // The saving is shown before its currency; when the stored country is "BH" the suffix is
        // BD, and when it is "QA" the suffix is QAR.
        val estimatedSaving = "${item.estimatedSaving} $currency"
        savingAmountText.text = estimatedSaving
        // The date section is shown first so that only the expired branch hides it again, together
        // with the primary section.
        dateSection.visible()

        // Handle different voucher types
        when (voucherType) {
            "expired" -> {
                dateSection.gone()
                primarySection.gone()
                statusText.text = getString(R.string.expired_status)
                labelText.text = getString(R.string.expired_date_label)
                // toString on a null date gives the text "null", which is what reaches
                // AppUtils.getDate in that case.
                dateText.text = AppUtils.getDate(
                    item.expiredDate.toString(),
                    "MM/dd/yyyy",
                    "dd MMM yyyy"
                )
            }
            "available" -> {
                statusText.text = getString(R.string.available_status)
                labelText.text = getString(R.string.available_date_label)
                // The value from getExpiresIn is followed by " Days"; a null expiryDate is passed
                // as the text "null".
                val daysLeft = "${AppUtils.getExpiresIn(item.expiryDate.toString())} Days"
                dateText.text = daysLeft
            }
            "used" -> {
                statusText.text = getString(R.string.used_status)
                labelText.text = getString(R.string.used_date_label)
                dateText.text = AppUtils.getDate(
                    item.usedDateTime.toString(),
                    "yyyy-MM-dd HH:mm:ss.SSS",
                    "dd MMM yyyy HH:mm"
                )
            }
            "current" -> {
                // Only the date text changes here, formatted with the device locale; status and
                // label keep their layout values, as do all three for any unmatched type.
                val currentDate = Calendar.getInstance().time
                val formattedDate = SimpleDateFormat(
                    "dd MMM yyyy, HH:mm",
                    Locale.getDefault()
                ).format(currentDate)
                dateText.text = formattedDate
            }
        }

        // Cancelling and outside touches are both turned off, so the close button is the only way
        // to dismiss it.
        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
            .apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

        closeButton.setSafeOnClickListener {
            onClose?.invoke()
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Same flow as updateOutletDialog, but the entry is matched in supplierOutlets, its address
     * fills the outlet field, and onClose is required.
     */
    fun Activity.updateSupplierDialog(
        item: VoucherRedemption,
        supplierId: String?,
        voucherType: String,
        onClose: () -> Unit
    ) {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.voucher_dialog, findViewById<ViewGroup>(android.R.id.content), false)

        val primarySection = dialogView.findViewById<LinearLayout>(R.id.primary_section)
        val dateSection = dialogView.findViewById<LinearLayout>(R.id.secondary_section)
        val voucherImage = dialogView.findViewById<SimpleDraweeView>(R.id.logo)

        val orderNumberText = dialogView.findViewById<TextView>(R.id.order_number)
        val supplierNameText = dialogView.findViewById<TextView>(R.id.supplier_name)
        val outletNameText = dialogView.findViewById<TextView>(R.id.outlet_name)
        val savingAmountText = dialogView.findViewById<TextView>(R.id.estimated_saving)
        val statusText = dialogView.findViewById<TextView>(R.id.status_label)
        val dateText = dialogView.findViewById<TextView>(R.id.date_text)
        val labelText = dialogView.findViewById<TextView>(R.id.date_label)
        val closeButton = dialogView.findViewById<TextView>(R.id.close_button)

        if (item.logo != null && item.logo != "") {
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.logo))
                .disableDiskCache()
                .setProgressiveRenderingEnabled(true)
                .build()
            voucherImage.setImageRequest(imageRequest)
        }

        orderNumberText.text = item.awardOrderNumber
        supplierNameText.text = item.supplierName

        // The probe comes from supplierId through SupplierOutletsItem.newObject; a null id or no
        // equal entry leaves the outlet field unchanged.
        val index = item.supplierOutlets?.indexOf(supplierId?.let { SupplierOutletsItem.newObject(it) })
        if (index != null && index > -1) {
            val outletAddress = item.supplierOutlets?.get(index)?.address
            outletNameText.text = outletAddress
        }

        // Unknown countries fall back to AED
        val currency = if (EncryptedSp.getInstance().getString("EXTRA_CountryID", "") == "QA") {
            "QAR"
        } else if (EncryptedSp.getInstance().getString("EXTRA_CountryID", "") == "AE" ||
            EncryptedSp.getInstance().getString("EXTRA_CountryID", "") != "BH"
        ) {
            "AED"
        } else {
            "BD"
        }

        val estimatedSaving = "${item.estimatedSaving} $currency"
        savingAmountText.text = estimatedSaving
        dateSection.visible()

        // Handle different voucher types
        when (voucherType) {
            "expired" -> {
                // Expired hides both sections, even though its status, label and date text are
                // still set below.
                dateSection.gone()
                primarySection.gone()
                statusText.text = getString(R.string.expired_status)
                labelText.text = getString(R.string.expired_date_label)
                dateText.text = AppUtils.getDate(
                    item.expiredDate.toString(),
                    "MM/dd/yyyy",
                    "dd MMM yyyy"
                )
            }
            "available" -> {
                statusText.text = getString(R.string.available_status)
                labelText.text = getString(R.string.available_date_label)
                val daysLeft = "${AppUtils.getExpiresIn(item.expiryDate.toString())} Days"
                dateText.text = daysLeft
            }
            "used" -> {
                statusText.text = getString(R.string.used_status)
                labelText.text = getString(R.string.used_date_label)
                dateText.text = AppUtils.getDate(
                    item.usedDateTime.toString(),
                    "yyyy-MM-dd HH:mm:ss.SSS",
                    "dd MMM yyyy HH:mm"
                )
            }
            "current" -> {
                val currentDate = Calendar.getInstance().time
                val formattedDate = SimpleDateFormat(
                    "dd MMM yyyy, HH:mm",
                    Locale.getDefault()
                ).format(currentDate)
                dateText.text = formattedDate
            }
        }

        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
            .apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

        // onClose is invoked before dismissal, so it runs while the dialog is still showing.
        closeButton.setSafeOnClickListener {
            onClose.invoke()
            alertDialog.dismiss()
        }

        alertDialog.show()
    }
