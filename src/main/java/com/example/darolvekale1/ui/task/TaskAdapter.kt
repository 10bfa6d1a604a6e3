/*
 * Shows the full session list. Each row binds the title, Persian date, clock, shobe and
 * importance, and has a delete icon in addition to the row click. ListAdapter compares submitted
 * lists by id and contents. Each holder looks up its views once when it is created and reuses them
 * on every bind. Both click lambdas receive the Task bound last, because they are set again on
 * each bind.
 */
package com.example.darolvekale1.ui.task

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
import com.example.darolvekale1.domain.models.Task
import com.example.darolvekale1.utils.PersianDateHelper

/**
 * The session list: a row tap hands the session to onItemClick, the delete icon to onDeleteClick.
 */
class TaskAdapter(
    private val onItemClick: (Task) -> Unit,
    private val onDeleteClick: (Task) -> Unit
) : ListAdapter<Task, TaskAdapter.TaskViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_task, parent, false)
        return TaskViewHolder(view)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The holder keeps its looked-up views, so bind calls no findViewById while the list scrolls.
     */
    inner class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        private val txtDate: TextView = itemView.findViewById(R.id.txtDate)
        private val txtClock: TextView = itemView.findViewById(R.id.txtClock)
        private val txtShobe: TextView = itemView.findViewById(R.id.txtShobe)
        private val txtImportance: TextView = itemView.findViewById(R.id.txtImportance)
        private val importanceBar: View = itemView.findViewById(R.id.importanceBar)
        private val btnDelete: ImageView = itemView.findViewById(R.id.btnDelete)

        fun bind(task: Task) {
            txtTitle.text = task.title
            // The stored date is converted with PersianDateHelper.gregorianToPersian for display;
            // a null date shows "-".
            txtDate.text = task.date?.let { PersianDateHelper.gregorianToPersian(it) } ?: "-"
            txtClock.text = task.clock ?: "-"
            txtShobe.text = task.shobe ?: ""
            // A null or blank shobe hides the field instead of leaving an empty line.
            txtShobe.visibility = if (task.shobe.isNullOrBlank()) View.GONE else View.VISIBLE
            // Values outside 1 to 5 read as "متوسط", the same label as level 2, while the bar
            // below turns gray.
            txtImportance.text = when (task.importance) {
                1 -> "کم"
                2 -> "متوسط"
                3 -> "زیاد"
                4 -> "خیلی زیاد"
                5 -> "فوری"
                else -> "متوسط"
            }
            val color = when (task.importance) {
                1 -> R.color.green
                2 -> R.color.blue
                3 -> R.color.orange
                4 -> R.color.orange_dark
                5 -> R.color.red
                else -> R.color.gray
            }
            importanceBar.setBackgroundColor(ContextCompat.getColor(itemView.context, color))

            // The delete icon has its own listener, so a tap on it goes only to onDeleteClick and
            // not to the row's onItemClick.
            btnDelete.setOnClickListener { onDeleteClick(task) }
            itemView.setOnClickListener { onItemClick(task) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Task>() {
        override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean = oldItem == newItem
    }
}
