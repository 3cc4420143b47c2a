/*
 * View model whose one-shot events and two item lists let screens signal item clicks, view
 * changes, tab selection and bottom-bar visibility to one another.
 */
package com.fendatia.app.utils

import androidx.lifecycle.MutableLiveData
import com.fendatia.app.core.BaseViewModel
import com.fendatia.app.models.offersmodel.Items

class SharedViewModel : BaseViewModel() {
    /**
     * Each lazy delegate creates its event on first access, so every poster and observer of a
     * field shares one instance.
     */
    val onItemClickedLiveData by lazy { SingleLiveEvent<Items>() }
    val showBottomBar by lazy { SingleLiveEvent<Boolean>() }
    val onDetailClosedLiveData by lazy { SingleLiveEvent<String>() }
    val changeViewLiveData by lazy { SingleLiveEvent<String>() }
    val notifyResultCancelled by lazy { SingleLiveEvent<String>() }
    val changeViewFromInnerFragmentLiveData by lazy { SingleLiveEvent<String>() }
    val isVisibleToUser by lazy { SingleLiveEvent<String>() }
    val selectBottomTab by lazy { SingleLiveEvent<String>() }
    /**
     * This plain MutableLiveData, unlike the events above, replays its last value to each new
     * observer.
     */
    val homeFragmentadded = MutableLiveData<String>()
    var mMapListing: ArrayList<Items> = arrayListOf()
    var mSearchListing: ArrayList<Items> = arrayListOf()

}
