/*
 * Builds and shows a full-screen, non-cancelable loading dialog over an activity from the inflated
 * loading layout with white label text, and keeps the dialog it created in a public field.
 */
package com.fendatia.app

import android.app.Activity
import android.app.Dialog
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.fendatia.app.databinding.LayoutLoadingDialogBinding

class DialogHelper {
    /**
     * Holds the dialog from the latest successful show call; each such call replaces it, and a
     * call on a finishing activity leaves it unchanged.
     */
    var dialog: Dialog? = null

    private fun tintDrawable(drawable: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * JvmOverloads adds a Java overload that takes only the activity; when message is null, the
     * label text is not set here.
     */
    @JvmOverloads
    fun show(context: Activity, message: CharSequence? = null): Dialog? {
        val mBinding: LayoutLoadingDialogBinding = LayoutLoadingDialogBinding.inflate(LayoutInflater.from(context), null, false)
        if (message != null) {
            mBinding.labelView.text = message
        }
        mBinding.labelView.setTextColor(Color.WHITE)
        // A finishing activity gets no dialog, and the method returns null instead.
        if (!context.isFinishing) {
            dialog = Dialog(context, AppResources.Styles.loading_dialog_theme)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setContentView(mBinding.root)
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
            dialog?.show()
        } else return null
        return dialog
    }

}
