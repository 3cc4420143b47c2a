/*
 * Lists supplier outlets by address and highlights the one last tapped. A tap first reports the
 * outlet to onItemClickListener, then stores its position in selectedPosition and redraws every
 * row. On each bind, the colours are reset to the defaults and then inverted for the selected row.
 */
package com.fendatia.app.ui.vouchers.outlets

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fendatia.app.R
import com.fendatia.app.databinding.TextMessageBinding
import com.fendatia.app.models.SupplierOutletsItem
import com.fendatia.app.utils.setSafeOnClickListener

class OutletListAdapter(
    val outlets: List<SupplierOutletsItem>,
) : RecyclerView.Adapter<OutletListAdapter.OutletViewHolder>() {

    /**
     * Must be set with setListener before any outlet is tapped, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: OnOutletClickListener

    fun setListener(listener: OnOutletClickListener) {
        onItemClickListener = listener
    }

    interface OnOutletClickListener {
        fun onItemClick(outlet: SupplierOutletsItem)
    }

    /**
     * A value of -1 means no row is highlighted yet, since no position equals it.
     */
    private var selectedPosition = -1

    class OutletViewHolder(itemView: TextMessageBinding) : RecyclerView.ViewHolder(itemView.root) {
        val tvOutletName: TextView = itemView.tvOutletName
        val clOutlet: ConstraintLayout = itemView.clOutlet
    }

    override fun onBindViewHolder(holder: OutletViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val outlet = outlets[position]
        holder.tvOutletName.text = outlet.address

        // Redrawing all rows is what clears the old highlight. After tapping row 2, row 2 shows
        // white text on black and every other row returns to default text on white.
        holder.clOutlet.setSafeOnClickListener {
            onItemClickListener.onItemClick(outlet)
            selectedPosition = position
            notifyDataSetChanged()
        }

        // The default colours are set first on every bind so a recycled holder that was the
        // selected row loses its black background.
        holder.tvOutletName.setTextColor(
            ContextCompat.getColor(holder.tvOutletName.context, androidx.appcompat.R.color.primary_text_default_material_light)
        )
        holder.tvOutletName.setBackgroundColor(ContextCompat.getColor(holder.tvOutletName.context, R.color.white))

        if (selectedPosition == position) {
            holder.tvOutletName.setTextColor(ContextCompat.getColor(holder.tvOutletName.context, R.color.white))
            holder.tvOutletName.setBackgroundColor(ContextCompat.getColor(holder.tvOutletName.context, R.color.black))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletViewHolder {
        val binding = TextMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OutletViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return outlets.size
    }
}
