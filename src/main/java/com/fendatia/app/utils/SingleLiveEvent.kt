/*
 * LiveData that delivers each set value at most once, to whichever wrapped observer runs first.
 * All wrapped observers share one atomic pending flag.
 */
package com.fendatia.app.utils

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T : Any?> : MutableLiveData<T>() {

    companion object {
        const val TAG = "SingleLiveEvent"
    }

    /**
     * setValue sets this flag and the first wrapper to see it clears it. Other observers, and
     * re-delivery when a lifecycle restarts, find it false and skip the value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Forwards a value only once per setValue call
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }



    @MainThread
    fun call() {
        // Fires the event with a null payload, for events whose value is not read.
        value = null
    }
}
