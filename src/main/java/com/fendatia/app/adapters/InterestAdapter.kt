/*
 * Lists interest options as checkboxes whose checked state lives in each QuestionAnswer's
 * isSelected flag. A tap flips that flag in place, so the caller can read the choices back from
 * interestsItems.
 */
package com.fendatia.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatia.app.databinding.ConsentBinding
import com.fendatia.app.models.QuestionAnswer
import com.fendatia.app.utils.setSafeOnClickListener

class InterestAdapter(interestItem: List<QuestionAnswer>) :
    RecyclerView.Adapter<InterestAdapter.InterestViewHolder>() {

    val interestsItems: List<QuestionAnswer> = interestItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        val binding = ConsentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InterestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {

        val question = interestsItems[position]
        // Set on every bind because recycled checkboxes keep the previous row's state.
        holder.view.checkbox.isChecked = question.isSelected
        holder.view.checkbox.text = question.name

        // Only the model is updated here; the checkbox has already toggled itself on click, so no
        // notify call is needed to keep view and flag in step.
        holder.view.checkbox.setSafeOnClickListener {
            interestsItems[position].isSelected = !interestsItems[position].isSelected
        }
    }

    override fun getItemCount() = interestsItems.size

    inner class InterestViewHolder(val view: ConsentBinding) :
        RecyclerView.ViewHolder(view.root)
}
