/*
 * Binds each Reward to a reward_layout2 row showing its description, its points value as "Air
 * Miles", and a quantity that the minus and plus buttons change in place on the Reward object.
 * Each change is reported through the callback as the new quantity and the row's adapter position,
 * so setCallBack must be called before any click that changes a quantity.
 */
package com.fendatia.app.adapters

import android.content.Context
import android.util.Log
import androidx.core.text.HtmlCompat
import com.fendatia.app.R
import com.fendatia.app.models.offersmodel.Reward
import com.fendatia.app.utils.UserState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import timber.log.Timber

class RewardQtyAdapter(private val rewardType: String,private val context: Context,private val list:List<Reward>)
    :BaseQuickAdapter<Reward,BaseViewHolder>(R.layout.reward_layout2,list){

    private lateinit var callBack :(Int,Int)-> Unit



    override fun convert(helper: BaseViewHolder, item: Reward) {
        helper.apply {
            val htmlAsSpanned = HtmlCompat.fromHtml(item.rewardDescription!!, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            setText(R.id.rewardInfo, HtmlCompat.fromHtml(htmlAsSpanned, HtmlCompat.FROM_HTML_MODE_LEGACY).trim())
            val ar = item.pointsValue?.toInt()
            // pointsValue is truncated to an Int and grouped by the default locale, so 12500.7
            // becomes "12,500" in an English locale, and a null value prints "null".
            val pointsText = String.format("%,d",ar)
            setText(R.id.rewardCount, "$pointsText Air Miles")

            // Vouchers start at zero, competitions and charity at one
            if(!UserState.stopCounting) {
                if (rewardType.equals("E-voucher", true) or rewardType.equals("M-voucher", true)) {
                    item.qty = 0
                } else if (rewardType.equals("Competition", true) or rewardType.equals("Charity", true)) {
                    item.qty = 1
                }
            }
                setText(R.id.rewardQTY,"${item.qty}")


            setOnClickListener(R.id.decrementVoucher){
                if(rewardType.equals("E-voucher", true) or rewardType.equals("M-voucher", true)) {
                    // Vouchers stop at zero, and competitions and charity stop at one, the same
                    // floors as the starting values above.
                    if(item.qty>0) {
                        item.qty -= 1
                        setText(R.id.rewardQTY, "${item.qty}")
                        Log.d("MATHEMATICAL", "${item.qty} ")
                        callBack(item.qty, adapterPosition)
                    }
                }

                if(rewardType.equals("Competition", true) or rewardType.equals("Charity", true)) {
                    if(item.qty >1) {
                        item.qty -= 1
                        setText(R.id.rewardQTY, "${item.qty}")
                        Log.d("MATHEMATICAL", "${item.qty} ")
                        callBack(item.qty, adapterPosition)
                    }
                }
            }

            setOnClickListener(R.id.incrementVoucher){
                // All types share a ceiling of 99, so at 98 one click gives 99 and later clicks do
                // nothing.
                if(item.qty <99) {
                    item.qty += 1
                    setText(R.id.rewardQTY, "${item.qty}")
                    Timber.tag("MATHEMATICAL").d(item.qty.toString())
                    callBack(item.qty, adapterPosition)
                }
            }
        }
    }

    fun setCallBack(callback: (Int, Int) -> Unit) {
        callBack = callback
    }
}
