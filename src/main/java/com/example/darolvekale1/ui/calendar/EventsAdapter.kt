/*
 * Shows a mixed list of Task and Alarm items in a RecyclerView and reports taps back to the
 * caller. submitList replaces the whole backing list and redraws every row. onBindViewHolder then
 * passes each position's item to EventViewHolder.bind. bind fills the title, the subtitle and a
 * colored tag according to the item's case and importance, and wires the row click to onItemClick
 * with that item.
 */
package com.example.darolvekale1.ui.calendar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.darolvekale1.R
import com.example.darolvekale1.databinding.ItemEventBinding

class EventsAdapter(
    private val onItemClick: (EventItem) -> Unit
) : RecyclerView.Adapter<EventsAdapter.EventViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and no row is bound until submitList is first
     * called.
     */
    private var items: List<EventItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<EventItem>) {
        items = list
        // The list is swapped wholesale with no diffing, so every visible row is rebound even when
        // only one item changed.
        notifyDataSetChanged()
    }

    inner class EventViewHolder(private val binding: ItemEventBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventItem) {
            when (item) {
                is EventItem.Task -> {

                    binding.tvTitle.text = item.title

                    // An empty time drops the clock part. For example, time "10:00" shows both the
                    // time and the shobe, while time "" shows only the shobe part.
                    binding.tvSubtitle.text = if (item.time.isNotEmpty())
                        "\u23f0 ${item.time} | \ud83c\udfdb ${item.shobe}"
                    else
                        "\ud83c\udfdb ${item.shobe}"

                    // Importance 1 to 5 maps to a color running from green up to red. Any other
                    // value, such as 0 or 6, falls back to gray.
                    val color = when (item.importance) {
                        1 -> R.color.green
                        2 -> R.color.blue
                        3 -> R.color.orange
                        4 -> R.color.orange_dark
                        5 -> R.color.red
                        else -> R.color.gray
                    }

                    // Visibility is set on every bind because holders are reused between rows. The
                    // tag text differs between the Task and Alarm cases.
                    binding.tvImportance.visibility = View.VISIBLE
                    binding.tvImportance.text = "\u062c\u0644\u0633\u0647"
                    binding.tvImportance.setBackgroundColor(
                        ContextCompat.getColor(binding.root.context, color)
                    )
                }

                is EventItem.Alarm -> {
                    binding.tvTitle.text = item.title
                    binding.tvSubtitle.text = item.dateType

                    // This is the same importance-to-color table as in the Task branch, so the two
                    // must be changed together.
                    val color = when (item.importance) {
                        1 -> R.color.green
                        2 -> R.color.blue
                        3 -> R.color.orange
                        4 -> R.color.orange_dark
                        5 -> R.color.red
                        else -> R.color.gray
                    }

                    binding.tvImportance.visibility = View.VISIBLE
                    binding.tvImportance.text = "\u0627\u0642\u062f\u0627\u0645"
                    binding.tvImportance.setBackgroundColor(
                        ContextCompat.getColor(binding.root.context, color)
                    )
                }
            }

            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows, not the one it showed before.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding = ItemEventBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so the index stays within
        // items.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
