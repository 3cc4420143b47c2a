/*
 * Produces a new MutableLiveData of String with no initial value on every invocation.
 */
package com.fendatia.app.ui.spenddetails

import androidx.lifecycle.MutableLiveData

internal object SpendDetailsLiveDataFactory : Function0<MutableLiveData<String>> {

    override operator fun invoke() = MutableLiveData<String>()
}
