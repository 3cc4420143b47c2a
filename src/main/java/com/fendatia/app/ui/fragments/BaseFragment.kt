package com.fendatia.app.ui.fragments

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import co.acoustic.mobile.push.sdk.plugin.inbox.RichContentDatabaseHelper
import com.fendatia.app.DialogHelper
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.models.RefreshToken
import com.fendatia.app.network.ApiClient
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.utils.showLongToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Base for the app's fragments: the fragment-side twin of BaseActivity's analytics, loading dialog
 * and token refresh, plus the push inbox database.
 */
open class BaseFragment : Fragment() {

    val analytics: FirebaseAnalytics by lazy { Firebase.analytics }
    var baseDisposable: Disposable? = null
    var RETRIES_LIMIT: Int = 0
    var loadingDialog: DialogHelper = DialogHelper()
    private val apiService: ApiClient by lazy { ApiClient.create() }
    val encryptedSp: EncryptedSp by lazy { EncryptedSp.getInstance() }
    val helper: RichContentDatabaseHelper by lazy {
        RichContentDatabaseHelper.getRichContentDatabaseHelper(requireContext())
    }

    /**
     * Same contract as BaseActivity.refreshTokenCall: posts "TokenUpdated" on success; the second
     * consecutive failure logs the user out and opens login.
     */
    fun refreshTokenCall(refreshTokenLiveData: MutableLiveData<String>) {
        baseDisposable =
            apiService.refreshToken(encryptedSp.getString("EXTRA_REFRESH_TOKEN", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialogue(true) }
                .subscribe({
                    showProgressDialogue(false)
                    baseDisposable?.dispose()
                    if (it.isSuccessful) {
                        val refreshToken =
                            Gson().fromJson(it.body()?.charStream(), RefreshToken::class.java)
                        encryptedSp.putString("EXTRA_TOKEN", refreshToken.access_token)
                        encryptedSp.putString("EXTRA_REFRESH_TOKEN", refreshToken.refresh_token)
                        refreshTokenLiveData.postValue("TokenUpdated")
                        RETRIES_LIMIT = 0
                    } else {
                        onRefreshFailed(refreshTokenLiveData)
                    }
                }, {
                    baseDisposable?.dispose()
                    showProgressDialogue(false)
                    onRefreshFailed(refreshTokenLiveData)
                })
    }

    private fun onRefreshFailed(refreshTokenLiveData: MutableLiveData<String>) {
        RETRIES_LIMIT++
        if (RETRIES_LIMIT >= 2) {
            val activity = requireActivity()
            activity.showLongToast("Authentication Failure Login Again")
            encryptedSp.putBoolean("PREF_IS_LOGGED_IN", false)
            startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
        } else {
            refreshTokenCall(refreshTokenLiveData)
        }
    }

    fun showProgressDialogue(show: Boolean) {
        if (show) {
            loadingDialog.show(requireActivity(), "Please Wait...")
        } else {
            loadingDialog.dialog?.dismiss()
        }
    }
}
