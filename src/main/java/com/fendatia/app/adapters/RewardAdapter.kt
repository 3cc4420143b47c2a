package com.fendatia.app.adapters

import android.content.Context
import androidx.core.text.HtmlCompat
import com.fendatia.app.R
import com.fendatia.app.models.offersmodel.Reward
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RewardAdapter(private val rewardType: String,private val context: Context,private val list:List<Reward>)
    :BaseQuickAdapter<Reward,BaseViewHolder>(R.layout.reward_layout,list){

    private lateinit var callBack :(Int,Int)-> Unit



    override fun convert(helper: BaseViewHolder, item: Reward) {
        helper.apply {
            // The description is parsed twice. The first pass decodes escaped markup to text, so
            // "&lt;b&gt;" becomes "<b>". The second pass renders that. A null description throws
            // here.
            val htmlAsSpanned = HtmlCompat.fromHtml(item.rewardDescription!!, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            setText(R.id.rewardInfo, HtmlCompat.fromHtml(htmlAsSpanned, HtmlCompat.FROM_HTML_MODE_LEGACY).trim())
            val ar = item.pointsValue?.toInt()
            // "%,d" groups thousands, so 12500.0 becomes "12,500". A null pointsValue prints
            // "null".
            val pointsText = String.format("%,d",ar)
            setText(R.id.rewardCount, "$pointsText Air Miles")
            setText(R.id.rewardQTY,"${item.qty}")
        }
    }

    fun setCallBack(callback: (Int, Int) -> Unit) {
        callBack = callback
    }
}
