/*
 * Fills the simpleItem layout for each ListItem, ignoring the item's content and writing only its
 * adapter position, so the third row reads "item 2".
 */
package com.fendatia.app.adapters

import android.content.Context
import com.fendatia.app.AppResources
import com.fendatia.app.models.ListItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class ItemAdapter(private val content: Context, private val list: List<ListItem>) :
    BaseQuickAdapter<ListItem, BaseViewHolder>(AppResources.LayoutIds.simpleItem, list) {
    override fun convert(helper: BaseViewHolder, item: ListItem) {
        helper.setText(AppResources.ViewIds.itemText, "item ${helper.adapterPosition}")
    }
}
