/*
 * Shows calendar cells in a RecyclerView, with each cell inflated from item_calendar_day and
 * styled by bind according to its CalendarDay kind. submitList replaces the whole list and redraws
 * every cell. Clicking a real day passes its day, month and year to the callback given to the
 * adapter.
 */
package com.example.darolvekale1.ui.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.darolvekale1.R

class CalendarAdapter(
    private val onDayClick: (day: Int, month: Int, year: Int) -> Unit
) : RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until the first submitList.
     */
    private var items: List<CalendarDay> = emptyList()

    fun submitList(list: List<CalendarDay>) {
        items = list
        // Full refresh with no diffing, so every visible cell rebinds even when only one day
        // changed.
        notifyDataSetChanged()
        android.util.Log.d("CalendarAdapter", "Items submitted: ${list.size}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_calendar_day, parent, false)
        return CalendarViewHolder(view, onDayClick)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class CalendarViewHolder(
        itemView: View,
        private val onDayClick: (Int, Int, Int) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val cardDay = itemView.findViewById<CardView>(R.id.cardDay)
        private val tvDay = itemView.findViewById<TextView>(R.id.tvDay)
        private val badgeCount = itemView.findViewById<TextView>(R.id.badgeCount)

        fun bind(item: CalendarDay) {
            // Holders are recycled across Empty and Day cells, so each branch sets visibility and
            // enabled state itself.
            when (item) {
                is CalendarDay.Empty -> {
                    // INVISIBLE rather than GONE keeps the blank cell's space in the layout.
                    cardDay.visibility = View.INVISIBLE
                    cardDay.isEnabled = false
                }

                is CalendarDay.Day -> {
                    cardDay.visibility = View.VISIBLE
                    cardDay.isEnabled = true
                    tvDay.text = item.day.toString()

                    // A count of zero or less hides the badge; a count of 3 shows "3".
                    if (item.eventCount > 0) {
                        badgeCount.visibility = View.VISIBLE
                        badgeCount.text = item.eventCount.toString()
                        android.util.Log.d("CalendarAdapter", "Day ${item.day}: eventCount = ${item.eventCount}")
                    } else {
                        badgeCount.visibility = View.GONE

                    }

                    // Runs after the day number is set, so today's cell shows a fixed label in its
                    // place, in smaller text over the today circle.
                    if (item.isToday) {
                        tvDay.text = "امروز"
                        tvDay.setTextColor(ContextCompat.getColor(itemView.context, R.color.primary))
                        tvDay.setBackgroundResource(R.drawable.bg_today_circle)
                        tvDay.textSize = 11f
                    } else {
                        // Resets colour, background and size, so a recycled holder does not keep
                        // today's styling.
                        tvDay.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary))
                        tvDay.background = null
                        tvDay.textSize = 14f
                    }

                    // Reset on each bind, so the click reports the day currently shown, in day,
                    // month, year order.
                    cardDay.setOnClickListener { onDayClick(item.day, item.month, item.year) }
                }
            }
        }
    }
}
