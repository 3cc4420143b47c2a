/*
 * Generic activity base that binds a view model supplied by the subclass, starts Firebase and
 * analytics on creation, and resets the view model's progress and error state on pause. It also
 * refreshes the auth token over RxJava. The call runs on the io scheduler and returns on the main
 * thread, with a loading dialog shown while it runs. New tokens go into EncryptedSp and a LiveData
 * is notified, while repeated failures send the user to LoginActivity. The retry counter and the
 * current disposable are activity fields shared by these recursive calls.
 */
package com.fendatia.app.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.fendatia.app.DialogHelper
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.models.RefreshToken
import com.fendatia.app.network.ApiClient
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.utils.showLongToast
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import android.content.Intent

abstract class BaseActivity<T : BaseViewModel> : AppCompatActivity() {

    companion object {
        val TAG: String = BaseActivity::class.java.simpleName
    }

    lateinit var baseViewModel: T
    lateinit var analytics: FirebaseAnalytics
    var baseDisposable: Disposable? = null
    /**
     * Counts consecutive failed refresh attempts. It is reset to 0 on success, and reaching 2 ends
     * the session, so one failure triggers exactly one retry.
     */
    var RETRIES_LIMIT: Int = 0
    var loadingDialog: DialogHelper = DialogHelper()
    private val apiService: ApiClient by lazy { ApiClient.create() }
    val encryptedSp: EncryptedSp by lazy { EncryptedSp.getInstance() }

    abstract fun getViewModel(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
// Firebase must be initialized before Firebase.analytics is read on the next line.
FirebaseApp.initializeApp(this);

        analytics = Firebase.analytics
        // getViewModel is called once here and the result is cached in baseViewModel, which
        // onPause also depends on.
        baseViewModel = getViewModel()
        baseViewModel.progressLiveData.value = false
    }


    override fun onPause() {
        // LiveData replays its last value to new observers, so clearing error and progress here
        // keeps a stale error or spinner from reappearing on resume.
        baseViewModel.errorLiveData.value = null
        baseViewModel.progressLiveData.value = false
        super.onPause()
    }

    fun refreshTokenCall(refreshTokenLiveData: MutableLiveData<String>) {
        baseDisposable =
            apiService.refreshToken(encryptedSp.getString("EXTRA_REFRESH_TOKEN", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialogue(true) }
                .subscribe({

                    showProgressDialogue(false)
                    // Disposes the finished subscription before a possible recursive retry
                    // reassigns baseDisposable.
                    baseDisposable?.dispose()
                    if (it.isSuccessful) {

                        // use closes the response body once Gson has read it from the char stream.
                        val refreshToken =
                            it.body()!!.use { body -> Gson().fromJson(body.charStream(), RefreshToken::class.java) }
                        encryptedSp.putString("EXTRA_TOKEN", refreshToken.access_token)
                        encryptedSp.putString("EXTRA_REFRESH_TOKEN", refreshToken.refresh_token)
                        // postValue delivers this marker string to observers on the main thread,
                        // telling callers they can repeat their request with the new token.
                        refreshTokenLiveData.postValue("TokenUpdated")
                        RETRIES_LIMIT = 0
                    } else {

                        // Example: a first failure moves the counter from 0 to 1 and retries, and
                        // a second failure makes it 2 and redirects to login.
                        RETRIES_LIMIT++
                        if (RETRIES_LIMIT >= 2) {
                            showLongToast("Authentication Failure Login Again")
                            encryptedSp.putBoolean("PREF_IS_LOGGED_IN", false)
                            val loginIntent = Intent(this, LoginActivity::class.java)
                            startActivity(loginIntent)
                            finish()
                        } else {
                            refreshTokenCall(refreshTokenLiveData)
                        }
                    }
                }, { t ->
                    baseDisposable?.dispose()
                    showProgressDialogue(false)

                    // Network errors share the counter with unsuccessful HTTP responses, so any
                    // mix of two failures ends the session.
                    RETRIES_LIMIT++
                    if (RETRIES_LIMIT >= 2) {
                        showLongToast("Authentication Failure Login Again")
                        encryptedSp.putBoolean("PREF_IS_LOGGED_IN", false)
                        val loginIntent = Intent(this, LoginActivity::class.java)
                        startActivity(loginIntent)
                        finish()
                    } else {
                        refreshTokenCall(refreshTokenLiveData)
                    }


                })

    }

    fun showProgressDialogue(show: Boolean) {

        if (show) {
            loadingDialog.show(this@BaseActivity, "Please Wait...")
        } else {
            // The safe call means hiding before any show does nothing.
            loadingDialog.dialog?.dismiss()
        }
    }

}
