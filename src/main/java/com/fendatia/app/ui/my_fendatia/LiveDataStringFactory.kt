/*
 * Builds a new MutableLiveData<String> on each call; it holds no value until one is set.
 */
package com.fendatia.app.ui.my_fendatia

import androidx.lifecycle.MutableLiveData

object LiveDataStringFactory : () -> MutableLiveData<String> {

    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
