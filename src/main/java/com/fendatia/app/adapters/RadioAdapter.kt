/*
 * Shows a single-choice radio list over QuestionAnswer items and reports each tap to the callback.
 * The checked row is tracked in selectedPosition rather than in the models. A tap records the row,
 * flags its model, calls onItemClick and rebinds every row so only that row stays checked. Binding
 * then reads a set isSelected flag as a pending selection, moves it into selectedPosition and
 * clears the flag.
 */
package com.fendatia.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatia.app.databinding.RadioItemBinding
import com.fendatia.app.listener.OnItemClickListener
import com.fendatia.app.models.QuestionAnswer
import com.fendatia.app.utils.setSafeOnClickListener

class RadioAdapter(
    private val monthlyIncomeItem: List<QuestionAnswer>,
    val callBack: OnItemClickListener
) :
    RecyclerView.Adapter<RadioAdapter.RadioViewHolder>() {
    /**
     * -1 means no row is checked, since no position equals it.
     */
    private var selectedPosition = -1

    inner class RadioViewHolder(val view: RadioItemBinding) :
        RecyclerView.ViewHolder(view.root) {
        init {
            view.radioButton.setSafeOnClickListener {
                selectedPosition = adapterPosition
                monthlyIncomeItem[selectedPosition].isSelected = true
                callBack.onItemClick(monthlyIncomeItem[selectedPosition])
                // A full rebind is needed so the previously checked row is redrawn unchecked.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioAdapter.RadioViewHolder {
        val binding = RadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RadioViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return monthlyIncomeItem.size
    }

    override fun onBindViewHolder(holder: RadioAdapter.RadioViewHolder, position: Int) {
        val data = monthlyIncomeItem[position]
        // The item's position field is used as the row index, so it must match the list position.
        // For example, position 2 checks the third row.
        if (data.isSelected && data?.position != null) {
            selectedPosition = data.position
            //reset selected and keep only last which is last clicked
            monthlyIncomeItem[position]?.isSelected = false
        }

        // Each row is checked only when it is the recorded selection, so rebinding after a tap
        // unchecks every other row.
        holder.view.radioButton.isChecked = selectedPosition == position
        holder.view.radioButton.text = data?.name
    }
}
