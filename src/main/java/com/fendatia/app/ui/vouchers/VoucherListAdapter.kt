/*
 * Shows VoucherRedemption entries as card rows in a RecyclerView, with the date line picked by a
 * voucherType fixed at construction: "expired", "used" or "available". onCreateViewHolder inflates
 * CardLayoutBinding. VoucherViewHolder keeps its views, and onBindViewHolder fills them and sends
 * a tap on the card to onItemClickListener. The list is the same ArrayList the caller passed in.
 * updateList adds to it and clear empties it, and each is followed by a full refresh.
 */
package com.fendatia.app.ui.vouchers

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fendatia.app.databinding.CardLayoutBinding
import com.fendatia.app.models.vouchers.VoucherRedemption
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.setSafeOnClickListener
import com.facebook.drawee.view.SimpleDraweeView

import unnamed.gone
import unnamed.setImageRequest
import unnamed.visible

class VoucherListAdapter(
    val data: ArrayList<VoucherRedemption>,
    private val voucherType: String,
) : RecyclerView.Adapter<VoucherListAdapter.VoucherViewHolder>() {

    /**
     * Keeps the bound views as fields so each bind reads them without looking them up again.
     */
    class VoucherViewHolder(itemView: CardLayoutBinding) : RecyclerView.ViewHolder(itemView.root) {
        val tvAwardName: TextView = itemView.tvAwardName
        val liExpiryDate: LinearLayout = itemView.liExpiryDate
        val tvDescription: TextView = itemView.tvDescription
        val voucherImage: SimpleDraweeView = itemView.voucherImage
        val tvExpiryDate: TextView = itemView.tvExpiryDate
        val liVoucher: ConstraintLayout = itemView.liVoucher
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val voucher = data[position]
        holder.tvDescription.text = voucher.awardName
        holder.tvAwardName.text = voucher.supplierName

        // Each known branch either fills and shows liExpiryDate or hides it, so a recycled holder
        // does not keep the previous voucher's date line.
        when (voucherType) {
            "expired" -> {
                if (!TextUtils.isEmpty(voucher.expiredDate)) {
                    holder.liExpiryDate.visible()
                    holder.tvExpiryDate.text = "Expiry date: ${
                        AppUtils.getDate(voucher.expiredDate.toString(), "MM/dd/yyyy", "dd MMM yyyy")
                    }"
                } else {
                    holder.liExpiryDate.gone()
                }
            }

            "used" -> {
                // Used vouchers read usedDateTime with a pattern that includes time and
                // milliseconds, unlike the expired branch's date-only pattern.
                if (!TextUtils.isEmpty(voucher.usedDateTime)) {
                    holder.liExpiryDate.visible()
                    holder.tvExpiryDate.text = "Used at ${
                        AppUtils.getDate(voucher.usedDateTime.toString(), "yyyy-MM-dd hh:mm:ss.SSS", "dd MMM yyyy")
                    }"
                } else {
                    holder.liExpiryDate.gone()
                }
            }

            "available" -> {
                if (!TextUtils.isEmpty(voucher.expiryDate)) {
                    holder.liExpiryDate.visible()
                    // This branch shows the count from AppUtils.getExpiresIn instead of a
                    // reformatted date.
                    val daysLeft = AppUtils.getExpiresIn(voucher.expiryDate.toString())
                    holder.tvExpiryDate.text = "Expires in ${daysLeft} Days"
                } else {
                    holder.liExpiryDate.gone()
                }
            }
        }

        // Passing null through the String overload clears the image, so a recycled row with no
        // logo does not keep the last row's logo.
        if (voucher.logo == null) holder.voucherImage.setImageURI(null as String?)
        voucher.logo?.let { url ->
            setImageRequest(holder.voucherImage, url)
        }

        holder.liVoucher.setSafeOnClickListener {
            onItemClickListener.onItemClick(voucher)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(voucher: VoucherRedemption)
    }

    /**
     * Must be set with setListener before any card is tapped, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: OnItemClickListener

    fun setListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val binding = CardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoucherViewHolder(binding)
    }

    /**
     * Empties the caller's list itself, since data is not a copy, and then redraws every row.
     */
    fun clear() {
        this.data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Both branches give data.size, so an empty list reports 0 rows.
        return if (data.size == 0) 0 else data.size
    }

    /**
     * Appends to the current rows rather than replacing them. Loading pages 1 and 2 of 10 items
     * each leaves 20 rows, unless clear runs first.
     */
    fun updateList(voucherRedemption: List<VoucherRedemption>) {
        this.data.addAll(voucherRedemption)
        notifyDataSetChanged()
    }
}
