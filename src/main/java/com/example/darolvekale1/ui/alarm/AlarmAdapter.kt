/*
 * Shows alarms as RecyclerView rows and reports row taps and delete taps through the two
 * constructor lambdas. ListAdapter diffs each submitted list with DiffCallback and rebinds changed
 * rows through AlarmViewHolder.bind. bind fills in the text, flags past dates as expired and picks
 * colors and an icon from the category and importance. The view holder looks up its views once, in
 * its fields, so bind only sets values and listeners.
 */
package com.example.darolvekale1.ui.alarm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.darolvekale1.R
import com.example.darolvekale1.domain.models.Alarm
import com.example.darolvekale1.utils.PersianDateHelper

class AlarmAdapter(
    private val onItemClick: (Alarm) -> Unit,
    private val onDeleteClick: (Alarm) -> Unit
) : ListAdapter<Alarm, AlarmAdapter.AlarmViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_alarm, parent, false)
        return AlarmViewHolder(view)
    }

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AlarmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        private val txtDate: TextView = itemView.findViewById(R.id.txtDate)
        private val txtCategory: TextView = itemView.findViewById(R.id.txtCategory)
        private val txtImportance: TextView = itemView.findViewById(R.id.txtImportance)
        private val badgeExpired: TextView = itemView.findViewById(R.id.badgeExpired)
        private val btnDelete: ImageView = itemView.findViewById(R.id.btnDelete)
        private val importanceBar: View = itemView.findViewById(R.id.importanceBar)
        private val imgCategoryIcon: ImageView = itemView.findViewById(R.id.imgCategoryIcon)

        fun bind(alarm: Alarm) {
            // A null title shows a fixed fallback string, while an empty title is shown as it is.
            txtTitle.text = alarm.title ?: "\u0628\u062f\u0648\u0646 \u0639\u0646\u0648\u0627\u0646"
            // Convert Gregorian date to Persian for display
            txtDate.text = PersianDateHelper.gregorianToPersian(alarm.secondDate)

            //  Check if alarm is expired
            val isExpired = checkIfExpired(alarm.secondDate)

            // Show/hide expired badge
            badgeExpired.visibility = if (isExpired) View.VISIBLE else View.GONE

            // Different styling for expired alarms
            if (isExpired) {
                // Red text for expired date
                txtDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.error_color))    
            } else {
                // Normal color
                txtDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_secondary))    
            }

            //  Set category with color and icon
            val category = alarm.category.ifEmpty { "\u0639\u0645\u0648\u0645\u06cc"
            }
            // The empty-category fallback is also the key used for the color and icon below, so it
            // is styled like any other category string.
            txtCategory.text = category
            txtCategory.setBackgroundColor(getCategoryColor(category))   

            //  Set category icon
            setCategoryIcon(category)

            //  Set importance bar color
            importanceBar.setBackgroundColor(getImportanceColor(alarm.importance))     

            // Delete button click
            btnDelete.setOnClickListener {
                // Each bind replaces both listeners, so a recycled row reports the alarm it now
                // shows.
                onDeleteClick(alarm)     
            }
            // Item click
            itemView.setOnClickListener {
                onItemClick(alarm)     
            }
        }

        /**
         * Returns true only when the date part parses and falls on a day strictly before today;
         * null, blank or unparseable input counts as not expired.
         */
        private fun checkIfExpired(date: String?): Boolean {
            if (date.isNullOrBlank()) return false

            return try {
                // The cut-off is today's midnight. An alarm dated today parses to that same
                // midnight, which is not before it, so it stays unexpired; an alarm dated
                // yesterday is expired.
                val today = java.util.Calendar.getInstance().apply {
                    set(java.util.Calendar.HOUR_OF_DAY, 0)
                    set(java.util.Calendar.MINUTE, 0)
                    set(java.util.Calendar.SECOND, 0)
                    set(java.util.Calendar.MILLISECOND, 0)
                }

                // Only the text before the first T is kept, so a yyyy-MM-ddTHH:mm:ss value is cut
                // down to its yyyy-MM-dd part.
                val alarmDateStr = date.split("T").firstOrNull() ?: date
                // SimpleDateFormat is lenient by default, so an out-of-range part such as month 13
                // rolls over into the next year instead of failing to parse.
                val sdf = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())      
                val alarmDate = sdf.parse(alarmDateStr)

                alarmDate?.before(today.time) ?: false
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Matches the lowercased category against three fixed groups of strings; any other
         * category gets gray_400.
         */
        private fun getCategoryColor(category: String): Int {
            return when (category.lowercase()) {
                "\u062f\u0627\u062f\u06af\u0627\u0647", "\u062c\u0644\u0633\u0647" -> ContextCompat.getColor(itemView.context,R.color.purple_light)
                "\u062d\u0642\u0648\u0642\u06cc", "\u0642\u0627\u0646\u0648\u0646\u06cc","\u0645\u0647\u0644\u062a" -> ContextCompat.getColor(itemView.context,       
                    R.color.blue_light)
                "\u0645\u0644\u0627\u0642\u0627\u062a","\u062f\u06cc\u062f\u0627\u0631" -> ContextCompat.getColor(itemView.context,R.color.teal_light)  
                else -> ContextCompat.getColor(itemView.context,R.color.gray_400)     
            }
        }

        /**
         * Uses the first two groups from getCategoryColor; the third color group has no icon of
         * its own here and shows the general icon.
         */
        private fun setCategoryIcon(category: String) {
            val iconRes = when (category.lowercase()) {
                "\u062f\u0627\u062f\u06af\u0627\u0647", "\u062c\u0644\u0633\u0647" -> R.drawable.ic_category_meeting
                "\u062d\u0642\u0648\u0642\u06cc", "\u0642\u0627\u0646\u0648\u0646\u06cc", "\u0645\u0647\u0644\u062a" -> R.drawable.ic_category_legal    
                else -> R.drawable.ic_category_general
            }
            imgCategoryIcon.setImageResource(iconRes)
        }

        /**
         * Importance 1, 2 and 3 map to the low, medium and high colors; 0, negative values or 4
         * and above fall back to gray.
         */
        private fun getImportanceColor(importance: Int): Int {
            return when (importance) {
                1 -> itemView.context.getColor(R.color.importance_low)
                2 -> itemView.context.getColor(R.color.importance_medium)
                3 -> itemView.context.getColor(R.color.importance_high)
                else -> itemView.context.getColor(R.color.gray)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Alarm>() {
        override fun areItemsTheSame(oldItem: Alarm, newItem: Alarm): Boolean {
            // Rows are matched by id, so an edited alarm with the same id updates in place instead
            // of being removed and inserted again.
            return oldItem.id == newItem.id
        }

        /**
         * Every field is compared, so any change rebinds the row and its listeners get the new
         * Alarm.
         */
        override fun areContentsTheSame(oldItem: Alarm, newItem: Alarm): Boolean {
            return oldItem == newItem
        }
    }
}
