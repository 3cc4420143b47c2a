/*
 * Shows countries as a single-choice list through BaseMultiItemQuickAdapter with one item layout.
 * Selection lives in two places: each item's seleted flag, and prevPos, the index of the last
 * selected row. Tapping the image or checking the box marks that row, clears the old one,
 * refreshes it and reports the position through the callback. setCallBack must run before any
 * click, because callBack is lateinit.
 */
package com.fendatia.app.ui.adapters

import com.fendatia.app.AppResources
import com.fendatia.app.models.CountriesModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class SelectionAdapter(private val items: ArrayList<CountriesModel>) :
    BaseMultiItemQuickAdapter<CountriesModel, BaseViewHolder>(items) {

  private lateinit var  callBack: (position: Int) -> Unit
    /**
     * -1 means nothing is selected yet.
     */
    var prevPos = -1
    init {
        addItemType(CountriesModel.ENG, AppResources.LayoutIds.itemCountry)
    }

    fun setCallBack(callback: (Int) -> Unit) {
        callBack = callback
    }

    override fun convert(helper: BaseViewHolder, item: CountriesModel) {
        helper.setImageResource(AppResources.ViewIds.countryImage,item.imgurl)
        helper.setOnClickListener(AppResources.ViewIds.countryImage){

            // Tapping the image selects the row the same way checking its box does.
            items[helper.adapterPosition].seleted = true
            helper.setChecked(AppResources.ViewIds.countryCheck,true)
            if(prevPos>=0)
                if(prevPos!=helper.adapterPosition){
                    items[prevPos].seleted = false
                }
            // Redraws the old row so its checkbox shows the cleared flag.
            notifyItemChanged(prevPos)
            prevPos = helper.adapterPosition
            callBack.invoke(helper.adapterPosition)
        }
        helper.setText(AppResources.ViewIds.countryCheck,item.title)
        // The listener is removed before setChecked so that a recycled holder's old listener does
        // not fire and change the selection during binding.
        helper.setOnCheckedChangeListener(AppResources.ViewIds.countryCheck, null)

        if(item.seleted) {
            helper.setChecked(AppResources.ViewIds.countryCheck, true)
            // Binding a selected item sets prevPos again from the data, keeping the index in step
            // with the flags.
            prevPos = helper.adapterPosition
        }else{
            helper.setChecked(AppResources.ViewIds.countryCheck, false)
        }
        helper.setOnCheckedChangeListener(AppResources.ViewIds.countryCheck){ compoundButton, b ->
            if(b){
                items[helper.adapterPosition].seleted = true
                if(prevPos>=0)
                    if(prevPos!=helper.adapterPosition){
                        items[prevPos].seleted = false
                    }
                notifyItemChanged(prevPos)
                prevPos = helper.adapterPosition
                callBack.invoke(helper.adapterPosition)
            }else{
                // the current selection cannot be unchecked directly
                if(prevPos==helper.adapterPosition){
                    // Re-checking the box undoes the user's uncheck on the current selection.
                    items[helper.adapterPosition].seleted = true
                    helper.setChecked(AppResources.ViewIds.countryCheck,true)
                }else {
                    // A row that is not the current selection simply drops its flag.
                    items[helper.adapterPosition].seleted = false
                }
            }
        }

    }
}
