/*
 * Lists alarms in a RecyclerView through ListAdapter, which compares each submitted list using
 * DiffCallback and rebinds only the rows that changed. bind fills one row from an Alarm and sets
 * its click, and importanceColor maps the importance level to a color resource.
 */
package com.example.darolvekale1.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.darolvekale1.R
import com.example.darolvekale1.databinding.NotItemBinding
import com.example.darolvekale1.domain.models.Alarm

/**
 * Today's reminders on the dashboard: title, importance and done mark; a tap hands the reminder
 * to onAlarmClick.
 */
class TodayAlarmAdapter(
    private val onAlarmClick: (Alarm) -> Unit
) : ListAdapter<Alarm, TodayAlarmAdapter.AlarmViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        val binding = NotItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlarmViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The holder is inner so it can reach onAlarmClick and importanceColor.
     */
    inner class AlarmViewHolder(private val binding: NotItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(alarm: Alarm) {
            val context = binding.root.context
            binding.notTitle.text = alarm.title
            binding.checkBoxIv.setImageResource(
                if (alarm.isCompleted) android.R.drawable.checkbox_on_background
                else android.R.drawable.checkbox_off_background
            )
            binding.importanceView.setBackgroundColor(
                ContextCompat.getColor(context, importanceColor(alarm.importance))
            )
            // The listener is set on every bind, so a recycled row reports the alarm it shows now,
            // not the one it showed before.
            binding.root.setOnClickListener { onAlarmClick(alarm) }
        }
    }

    /**
     * Levels 1 to 5 run from green to red, and any other value, such as 0, gives gray. The model's
     * default of 2 gives blue.
     */
    private fun importanceColor(importance: Int): Int = when (importance) {
        1 -> R.color.green
        2 -> R.color.blue
        3 -> R.color.orange
        4 -> R.color.orange_dark
        5 -> R.color.red
        else -> R.color.gray
    }

    class DiffCallback : DiffUtil.ItemCallback<Alarm>() {
        /**
         * Rows are matched by id, so a changed field on the same id updates that row in place
         * instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: Alarm, newItem: Alarm): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Alarm, newItem: Alarm): Boolean = oldItem == newItem
    }
}
