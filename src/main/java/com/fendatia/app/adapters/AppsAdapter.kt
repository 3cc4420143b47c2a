/*
 * Shows a list of AppInfo entries in a RecyclerView, one row each with a name and an image, and
 * hands the tapped entry to the OnItemClickListener. onCreateViewHolder inflates a row binding,
 * AppViewHolder keeps its three views, and onBindViewHolder fills them from apps by position.
 */
package com.fendatia.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fendatia.app.databinding.ListItemBinding
import com.fendatia.app.listener.OnItemClickListener
import com.fendatia.app.utils.AppInfo
import com.fendatia.app.utils.setSafeOnClickListener
import com.bumptech.glide.Glide

class AppsAdapter(val apps: List<AppInfo>, val listener: OnItemClickListener) :
    RecyclerView.Adapter<AppsAdapter.AppViewHolder>() {
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        // The click handler captures the position given at bind time, so it reports the entry that
        // was at apps[position] when the row was bound.
        holder.appItem.setSafeOnClickListener {
            listener.onItemClick(apps[position])
        }
        holder.name.text = apps[position].name
        Glide.with(holder.image.context).load(apps[position].image).into(holder.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    class AppViewHolder(itemView: ListItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val appItem: ConstraintLayout = itemView.appItem
        val image: ImageView = itemView.image
        val name: TextView = itemView.name
    }

}
