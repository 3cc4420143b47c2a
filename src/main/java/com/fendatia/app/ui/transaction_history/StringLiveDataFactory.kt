package com.fendatia.app.ui.transaction_history

import androidx.lifecycle.MutableLiveData

object StringLiveDataFactory : Function0<MutableLiveData<String>> {
    /**
     * Constructs a new MutableLiveData per call, so callers never share one.
     */
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
