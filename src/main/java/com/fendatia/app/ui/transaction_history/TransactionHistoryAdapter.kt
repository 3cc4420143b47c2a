package com.fendatia.app.ui.transaction_history

import android.content.Context
import android.graphics.Color
import com.fendatia.app.AppResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Shows each transaction's date, whole-number amount and type in one row.
 */
open class TransactionHistoryAdapter(
    private val context: Context,
    private val list: List<Transaction>
) : BaseQuickAdapter<Transaction, BaseViewHolder>(AppResources.LayoutIds.itemTransactionHistory, list) {
    public override fun convert(helper: BaseViewHolder, item: Transaction?) {
        helper.setText(AppResources.ViewIds.tvTransactionDate, item?.transactionDate)
        // The amount is truncated toward zero and grouped by the default locale, so 1234.9 shows
        // as "1,234".
        helper.setText(
            AppResources.ViewIds.tvTransactionAmount,
            String.format(
                "%,d", *arrayOf<Any?>(item?.amount?.toInt())
            )
        )
        // Negative amounts are shown in red, others in the default dark grey
        val color: String
        // A null item or amount is treated as 0. The test uses the truncated value, so -0.5 becomes 0
        // and is not red.
        if ((item?.amount?.toInt() ?: 0) < 0) {
            color = "#E05B67"
        } else {
            color = "#454748"
        }
        helper.setTextColor(AppResources.ViewIds.tvTransactionAmount, Color.parseColor(color))
        helper.setText(AppResources.ViewIds.tvTransactionType, item?.type)
    }
}
