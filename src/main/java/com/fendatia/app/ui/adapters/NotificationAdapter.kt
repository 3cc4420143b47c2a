/*
 * Lists inbox RichContent messages in a RecyclerView. Each row shows preview text taken from
 * nested JSON, a relative or absolute send time, and a background colored by read state. A tap
 * hands the bound message to the OnItemClickListener. The adapter keeps its own copy of the list,
 * so changes to the caller's list show only after updateAdapter replaces the contents or
 * updateItem swaps one entry matched by messageId.
 */
package com.fendatia.app.ui.adapters

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.acoustic.mobile.push.sdk.plugin.inbox.RichContent
import com.fendatia.app.AppResources
import com.fendatia.app.databinding.TwoTextBinding
import com.fendatia.app.listener.OnItemClickListener
import com.fendatia.app.utils.setSafeOnClickListener
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

class NotificationAdapter(
	notifications: java.util.ArrayList<RichContent>,
	val onClickListener: OnItemClickListener
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

	/**
	 * A private copy, filled in init, so the list the caller passed in can change without the
	 * adapter seeing it.
	 */
	private val notifications = java.util.ArrayList<RichContent>()

	init {
		this.notifications.addAll(notifications)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		NotificationViewHolder(
			TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		)


	class NotificationViewHolder(binding: TwoTextBinding) :
		RecyclerView.ViewHolder(binding.root) {

		val tvDateTime = binding.tvDateTime
		val tvDescription = binding.tvDescription
		val readUnReadBg = binding.readUnReadBg
	}

	override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
		val model = notifications[position]
		if (model.isRead) {
			holder.readUnReadBg.setBackgroundColor(holder.readUnReadBg.context.resources.getColor(
				AppResources.ColorRes.readNotificationBg))

		} else {
			holder.readUnReadBg.setBackgroundColor(holder.readUnReadBg.context.resources.getColor(
				AppResources.ColorRes.unreadNotificationBg))
		}
		// messagePreview holds a JSON string that is parsed again here. A missing or non-object
		// value is treated as an empty object.
		val contentObj = try {
			JSONObject(model.content.optString("messagePreview"))
		} catch (e: JSONException) {
			JSONObject()
		}
		// A missing previewContent key gives empty row text instead of an error.
		val messageText = contentObj.optString("previewContent")

		holder.tvDescription.text = messageText
		holder.tvDateTime.text = getFormattedDate(model.sendDate.time)
		// The click lambda holds the model bound at this moment, so a later updateItem takes
		// effect only once the row is rebound.
		holder.readUnReadBg.setSafeOnClickListener {
			onClickListener.onItemClick(model)
		}

	}

	/**
	 * Picks a format by how far the send time lies from the current local time, with calendar days
	 * taken in the default time zone.
	 */
	fun getFormattedDate(smsTimeInMilis: Long): String {
		var smsTime = Calendar.getInstance()
		smsTime.timeInMillis = smsTimeInMilis

		var now = Calendar.getInstance()

		val yesterday = Calendar.getInstance()
		// Copying now and subtracting a day lets Calendar roll the year, so on the first day of a
		// year yesterday falls on the previous year's last day.
		yesterday.timeInMillis = now.timeInMillis
		yesterday.add(Calendar.DAY_OF_YEAR, -1)

		var timeFormatString = "h:mm aa"
		val dateTimeFormatString = "dd MMMM"
		val dateTimeYearFormatString = "MMMM dd yyyy, h:mm aa"

		if (now[Calendar.YEAR] == smsTime[Calendar.YEAR] && now[Calendar.DAY_OF_YEAR] == smsTime[Calendar.DAY_OF_YEAR]) {
			// Same calendar day: whole hours win over whole minutes. For example, 150 minutes
			// gives 9000 s, which is 150 minutes and 2 hours, so the text is "2 hours ago". 45
			// minutes gives "45 mins ago", and under 60 seconds gives "now". A send time later
			// than now gives negative counts and also ends in "now".
			val diffInSec = (now.timeInMillis - smsTime.timeInMillis) / 1000

			val minutes = diffInSec / 60
			val hours = minutes / 60

			if (hours.toInt() > 0) {
				// Exactly one hour reads "1 hour ago", and more reads "N hours ago".
				return "$hours${if (hours <= 1) " hour ago" else " hours ago"}"
			} else if (minutes.toInt() > 0) {
				return "$minutes mins ago"
			} else {
				return "now"
			}
		} else if (yesterday[Calendar.YEAR] == smsTime[Calendar.YEAR] && yesterday[Calendar.DAY_OF_YEAR] == smsTime[Calendar.DAY_OF_YEAR]) {
			return "Yesterday at " + DateFormat.format(timeFormatString, smsTime)
		} else if (now[Calendar.YEAR] == smsTime[Calendar.YEAR]) {
			// Earlier this year: day and month name, then the time, e.g. "05 March at 3:07 PM".
			return DateFormat.format(dateTimeFormatString,
				smsTime).toString() + " at " + DateFormat.format(timeFormatString,
				smsTime)
		} else {
			return DateFormat.format(dateTimeYearFormatString, smsTime).toString()
		}
	}

	override fun getItemCount(): Int {
		return notifications.size
	}

	/**
	 * Replaces every entry and redraws the whole list.
	 */
	fun updateAdapter(data: ArrayList<RichContent>) {
		notifications.clear()
		notifications.addAll(data)
		notifyDataSetChanged()
	}

	/**
	 * A linear search on messageId; only the first match is replaced and redrawn, and if nothing
	 * matches, nothing changes.
	 */
	fun updateItem(notData: RichContent) {
		for (i in notifications.indices) {
			if (notifications[i].messageId == notData.messageId) {
				notifications[i] = notData
				notifyItemChanged(i)
				return
			}
		}
	}
}
