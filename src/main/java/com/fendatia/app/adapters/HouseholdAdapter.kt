/*
 * Shows a list of PersonName entries in a RecyclerView, one row per person with first name and
 * surname. onCreateViewHolder inflates an ItemRowBinding row for each holder, and onBindViewHolder
 * fills its two text views from the list entry at that position.
 */
package com.fendatia.app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatia.app.databinding.ItemRowBinding
import com.fendatia.app.models.PersonName

class HouseholdAdapter(
    activity: Activity,
    val houseHoldList: ArrayList<PersonName>
) :
    RecyclerView.Adapter<HouseholdAdapter.HouseholdViewHolder>() {

    /**
     * Keeps the two TextViews from the binding, so rebinding a recycled row needs no view lookups.
     */
    class HouseholdViewHolder(itemView: ItemRowBinding) : RecyclerView.ViewHolder(itemView.root) {
        val tvFirstName = itemView.tvFirstName
        val tvSurname = itemView.tvSurname
    }

    override fun onBindViewHolder(holder: HouseholdViewHolder, position: Int) {
        holder.tvFirstName.text = houseHoldList[position].firstName
        holder.tvSurname.text = houseHoldList[position].surName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HouseholdViewHolder {
        val view = ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HouseholdViewHolder(view)
    }

    override fun getItemCount(): Int {
        return houseHoldList.size
    }


}
