/*
 * Extension functions that place fragments in an activity container or in a fragment's child
 * container, plus a helper that sends a replacement to whichever of three host activity types is
 * running. The activity variants tag fragments with their simple class name. getCurrentFragment
 * relies on that tag matching the top back-stack entry name, which only holds for fragments pushed
 * with back stack enabled. NavigationUtils exposes two of the extensions as plain functions.
 */
package com.fendatia.app.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fendatia.app.R
import com.fendatia.app.ui.fragments.HomeFragment
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.ui.signup.SignupActivity
import unnamed.inTransaction

/**
 * Without back stack the fragment is added untagged, so getCurrentFragment cannot find it later by
 * name.
 */
fun AppCompatActivity.addFragment(
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean = false
) {
    supportFragmentManager.inTransaction {
        if (addToBackStack) {
            add(containerId, fragment, fragment.javaClass.simpleName)
                    .addToBackStack(fragment.javaClass.simpleName)
        } else {
            add(containerId, fragment)
        }
    }

}

fun AppCompatActivity.replaceFragment(
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
) {
    supportFragmentManager.inTransaction {
        if (addToBackStack) {
            replace(containerId, fragment, fragment.javaClass.simpleName)
                    .addToBackStack(fragment.javaClass.simpleName)
        } else {
            // Unlike addFragment, this non-back-stack branch still tags the fragment.
            replace(containerId, fragment, fragment.javaClass.simpleName)
        }
    }

}

fun Fragment.addFragment(addToBackStack: Boolean, frag: Fragment) {
    val transaction = this.childFragmentManager.beginTransaction()
    if (addToBackStack)
        transaction.addToBackStack(frag.javaClass.simpleName)
    // Always targets R.id.child_fragment_container, so the calling fragment's layout must contain
    // that view.
    transaction.add(R.id.child_fragment_container, frag)
    transaction.commit()
}

fun Fragment.replaceFragment(addToBackStack: Boolean, frag: Fragment) {
    val transaction = this.childFragmentManager.beginTransaction()
    if (addToBackStack)
        transaction.addToBackStack(frag.javaClass.simpleName)
    transaction.replace(R.id.child_fragment_container, frag)
    transaction.commit()
}

fun AppCompatActivity.getCurrentFragment(): Fragment? {
    // Matches the fragment tag to the top back-stack entry name. For example, after HomeFragment
    // is replaced in with back stack enabled, both the tag and the entry name are "HomeFragment".
    return supportFragmentManager.findFragmentByTag(
            if (supportFragmentManager.backStackEntryCount > 0)
                supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
            else
                ""
    )
}

fun Fragment.gotoHome() {
    // Uses a new HomeFragment each call, pushes it on the back stack and allows state loss.
    this.replaceFragmentInActivity(HomeFragment.newInstance(), true, true)

}


fun Fragment.replaceFragmentInActivity(
        fragment: Fragment,
        addToBackStack: Boolean,
        commitAllowingStateLoss: Boolean
) {
    // Each host type is checked separately. If the activity is none of the three, the call does
    // nothing.
    if (requireActivity() is HomeActivity)
        (requireActivity() as HomeActivity).fragmentReplaceHelperForFragment(
                fragment,
                addToBackStack,
                commitAllowingStateLoss
        )
    if (requireActivity() is LoginActivity)
        (requireContext() as LoginActivity).replaceHelperForFragment(
                fragment,
                addToBackStack,
                commitAllowingStateLoss
        )
    if (requireActivity() is SignupActivity)
        (requireActivity() as SignupActivity).fragmentReplaceHelperForFragment(
                fragment,
                addToBackStack,
                commitAllowingStateLoss
        )

}

fun AppCompatActivity.replaceFragmentAndClearBackstack(
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
        clearBackStack: Boolean
) {
    showTimber(this, "replaceFragmentAndClearBackstack")
    supportFragmentManager.inTransaction {
        // Popping from the first entry with POP_BACK_STACK_INCLUSIVE removes that entry and every
        // entry above it, which empties the whole stack.
        if (clearBackStack && supportFragmentManager.backStackEntryCount > 0) {
            val first = supportFragmentManager.getBackStackEntryAt(0)
            supportFragmentManager
                    .popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        if (addToBackStack) {
            replace(containerId, fragment, fragment.javaClass.simpleName)
                    .addToBackStack(fragment.javaClass.simpleName)
        } else {
            replace(containerId, fragment, fragment.javaClass.simpleName)
        }


    }
}

object NavigationUtils {

    fun gotoHome(fragment: Fragment) = fragment.gotoHome()

    /**
     * The fourth argument reaches replaceFragmentInActivity as its commitAllowingStateLoss flag.
     */
    fun replaceFragmentInActivity(from: Fragment, fragment: Fragment, addToBackStack: Boolean, clearStack: Boolean) =
        from.replaceFragmentInActivity(fragment, addToBackStack, clearStack)
}
