/*
 * Supplies a new MutableLiveData of String on each invocation, with no initial value set.
 */
package com.fendatia.app.ui.spenddetails

import androidx.lifecycle.MutableLiveData

object StringLiveDataFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
