package com.fendatia.app.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import co.acoustic.mobile.push.sdk.plugin.inbox.RichContentDatabaseHelper
import com.fendatia.app.core.BaseActivity
import com.fendatia.app.encryptedsp.EncryptedSp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Base for the app's fragments: analytics, encrypted preferences, the push inbox database, and the
 * host BaseActivity's loading dialog and token refresh.
 */
open class BaseFragment : Fragment() {

    val analytics: FirebaseAnalytics by lazy { Firebase.analytics }
    val encryptedSp: EncryptedSp by lazy { EncryptedSp.getInstance() }
    val helper: RichContentDatabaseHelper by lazy {
        RichContentDatabaseHelper.getRichContentDatabaseHelper(requireContext())
    }

    /** The host activity's token refresh and loading dialog; every screen's host is a BaseActivity. */
    fun refreshTokenCall(refreshTokenLiveData: MutableLiveData<String>) =
        (requireActivity() as BaseActivity<*>).refreshTokenCall(refreshTokenLiveData)

    fun showProgressDialogue(show: Boolean) = (requireActivity() as BaseActivity<*>).showProgressDialogue(show)
}
