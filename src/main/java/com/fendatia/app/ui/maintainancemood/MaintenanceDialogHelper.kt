/*
 * Shows a maintenance dialog built from the action_button layout over a given Activity, and
 * remembers that Activity so the close button can drive navigation. show stores the activity and
 * dialog in fields, wires the close button and then displays the dialog. Closing dismisses the
 * dialog and calls replaceFragmentInActivity, which relies on show having set the activity first.
 */
package com.fendatia.app.ui.maintainancemood

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fendatia.app.R
import com.fendatia.app.databinding.ActionButtonBinding
import com.fendatia.app.ui.forgotpassword.ForgotActivity
import com.fendatia.app.ui.fragments.HomeFragment
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.ui.signup.SignupActivity
import com.fendatia.app.utils.setSafeOnClickListener

class MaintenanceDialogHelper {
    var activity: Activity? = null
    var dialog: Dialog? = null

    /**
     * Shows the dialog with a null message.
     */
    fun show(context: Activity): Dialog? {
        return show(context, null)
    }

    /**
     * Back and outside taps cannot cancel the dialog, so only the close button dismisses it and,
     * in HomeActivity, then shows HomeFragment.
     */
    fun show(context: Activity, message: CharSequence?):Dialog? {
        // Set before the close listener is wired, so the type check in replaceFragmentInActivity
        // sees this Activity when close is tapped.
        activity = context
        val binding = DataBindingUtil.inflate<ActionButtonBinding>(
            LayoutInflater.from(context),R.layout.action_button, null, false)
        binding.close.apply {
            setSafeOnClickListener {
                // Reads the dialog field at tap time, so this dismisses whichever dialog this
                // helper showed last.
                dialog?.dismiss()
                replaceFragmentInActivity(HomeFragment.newInstance(),true,true)
            }
        }
        dialog = Dialog(context, R.style.DialogTheme).also { it.setContentView(binding.root) }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.show()
        return dialog
    }

    /**
     * This only acts when activity, set by show, is a HomeActivity.
     */
    fun replaceFragmentInActivity(fragment: Fragment, addToBackstack: Boolean, shouldRemovePreviousFragment: Boolean) {
        val isHomeActivity = activity is HomeActivity
        if (isHomeActivity) {
            (activity as HomeActivity).fragmentReplaceHelperForFragment(fragment, addToBackstack, shouldRemovePreviousFragment)
        }
        val isLoginActivity = activity is LoginActivity
        val isSignupActivity = activity is SignupActivity
        val isForgotActivity = activity is ForgotActivity
    }

}
