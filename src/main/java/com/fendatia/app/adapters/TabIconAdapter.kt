/*
 * Binds each SliderContent to a tab item that shows its url text as the tab name and an icon from
 * a fixed table of seven category drawables.
 */
package com.fendatia.app.adapters

import android.content.Context
import com.fendatia.app.R
import com.fendatia.app.models.SliderContent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TabIconAdapter(private val content: Context, private val list: List<SliderContent>) : BaseQuickAdapter<SliderContent, BaseViewHolder>(R.layout.tab_item_layout, list){
    override fun convert(helper: BaseViewHolder, item: SliderContent) {
        helper.setText(R.id.tabName, item.url)
        // The icon depends only on the row's position, not on the item, so the first entry gets
        // the home services icon whatever its name. Positions above 6 set no icon.
        when (helper.adapterPosition) {
            0 -> {
                helper.setImageResource(R.id.tabIcon, R.drawable.category_home_services)
            }

            1 -> {
                helper.setImageResource(R.id.tabIcon, R.drawable.category_dining)
            }

            2 -> {
                helper.setImageResource(R.id.tabIcon, R.drawable.category_shopping)
            }

            3 -> {
                helper.setImageResource(R.id.tabIcon, R.drawable.category_leisure_well)
            }

            4 -> {
                helper.setImageResource(R.id.tabIcon,R.drawable.category_travel)
            }

            5 -> {
                helper.setImageResource(R.id.tabIcon,R.drawable.category_competitions)
            }

            6 -> {
                helper.setImageResource(R.id.tabIcon,R.drawable.category_charity)
            }
        }
    }

}
