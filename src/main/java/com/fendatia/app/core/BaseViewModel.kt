/*
 * Shared view model base that runs suspend data loads in coroutines and reports them through
 * LiveData. progressLiveData tracks loading, errorLiveData carries AppException failures, and each
 * success goes to a LiveData the caller supplies. Coroutines started with launch use the class's
 * own job-only context. onCleared cancels that job and the children of the main-dispatcher scope.
 */
package com.fendatia.app.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fendatia.app.AppException
import com.fendatia.app.Either
import com.fendatia.app.encryptedsp.EncryptedSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel(), KoinComponent, CoroutineScope {

    val progressLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val errorLiveData: MutableLiveData<Exception?> by lazy { MutableLiveData<Exception?>() }

    private val job: Job = Job()
    /**
     * The context holds only the job and no dispatcher, so launch in this class runs on
     * Dispatchers.Default, which is why every result is delivered with postValue.
     */
    override val coroutineContext: CoroutineContext
        get() = job

    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCleared() {
        job.cancel()
        scope.coroutineContext.cancelChildren()
        super.onCleared()
    }

    fun <R: Any> postData(observer: MutableLiveData<R?>, result: suspend () -> Either<AppException, R>) {
        // Progress is posted false before launching, then the coroutine posts true, and either
        // branch posts false again.
        progressLiveData.postValue(false)

        launch {
            progressLiveData.postValue(true)

            result()
                .either(
                    { error ->
                        progressLiveData.postValue(false)
                        errorLiveData.postValue(error)
                    },

                    { response ->
                        progressLiveData.postValue(false)
                        // The observer only receives a success value here, so on failure it keeps
                        // its previous value.
                        observer.postValue(response)
                    }

                )
        }
    }


    fun <R> postNullData(
        observer: MutableLiveData<R>,
        result: suspend () -> Either<AppException, R>
    ) {
        progressLiveData.postValue(false)

        launch {
            progressLiveData.postValue(true)

            result()
                .either(
                    { error ->
                        progressLiveData.postValue(false)
                        errorLiveData.postValue(error)
                        // Unlike postData, a failure also posts null to the observer so it sees an
                        // outcome either way.
                        observer.postValue(null)
                    },
                    { response ->
                        progressLiveData.postValue(false)
                        observer.postValue(response)
                    }
                )
        }
    }

    /**
     * Example: a stored LANGUAGE of LANGUAGE_EN, or no stored value since that is the default,
     * gives 1, and any other value gives 2. The value is read fresh on each access.
     */
    val languageInt: Int
            get() {
                val encryptedSp = EncryptedSp.getInstance()
                return if (encryptedSp.getString(
                        "LANGUAGE",
                        "LANGUAGE_EN"
                    ) == "LANGUAGE_EN"
                ) 1 else 2
            }

}
