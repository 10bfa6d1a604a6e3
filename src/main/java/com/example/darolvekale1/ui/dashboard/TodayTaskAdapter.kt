/*
 * Lists Task rows through ListAdapter, with a diff that matches rows by id. bind writes the title,
 * clock, shobe and an importance label and color strip, and sets the row click. The two private
 * mappers turn the importance level into text and into a color resource.
 */
package com.example.darolvekale1.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.darolvekale1.R
import com.example.darolvekale1.databinding.ItemTaskSimpleBinding
import com.example.darolvekale1.domain.models.Task

/**
 * Today's sessions on the dashboard: title, time, branch and importance; a tap hands the session
 * to onTaskClick.
 */
class TodayTaskAdapter(
    private val onTaskClick: (Task) -> Unit
) : ListAdapter<Task, TodayTaskAdapter.TaskViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = ItemTaskSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class TaskViewHolder(private val binding: ItemTaskSimpleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(task: Task) {
            val context = binding.root.context
            binding.txtTaskTitle.text = task.title
            // A missing clock shows "-".
            binding.txtTaskTime.text = task.clock ?: "-"
            binding.txtTaskShobe.text = task.shobe ?: ""
            // A null or blank shobe hides the view completely, so no empty gap is left.
            binding.txtTaskShobe.visibility = if (task.shobe.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.txtTaskImportance.text = importanceText(task.importance)
            binding.viewImportanceStrip.setBackgroundColor(
                ContextCompat.getColor(context, importanceColor(task.importance))
            )
            // The lambda captures the task from this bind, so a recycled row reports the task it
            // currently shows.
            binding.root.setOnClickListener { onTaskClick(task) }
        }
    }

    /**
     * Levels 1 to 5 each get their own label; any other value uses the level-2 label.
     */
    private fun importanceText(importance: Int): String = when (importance) {
        1 -> "کم"
        2 -> "متوسط"
        3 -> "زیاد"
        4 -> "خیلی زیاد"
        5 -> "فوری"
        else -> "متوسط"
    }

    /**
     * Any level outside 1 to 5 gives gray here, so such a task shows the level-2 label next to a
     * gray strip.
     */
    private fun importanceColor(importance: Int): Int = when (importance) {
        1 -> R.color.green
        2 -> R.color.blue
        3 -> R.color.orange
        4 -> R.color.orange_dark
        5 -> R.color.red
        else -> R.color.gray
    }

    class DiffCallback : DiffUtil.ItemCallback<Task>() {
        /**
         * Contents are compared with Task's equals, so any changed field rebinds the row.
         */
        override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean = oldItem == newItem
    }
}
