/*
 * Shows Parvande items in a RecyclerView, with ListAdapter and DiffCallback working out row
 * changes between submitted lists. Each holder fills its text views, using fallback labels for
 * null fields. It forwards taps on the row, taps on the delete button and checkbox changes to the
 * three callbacks given to the adapter.
 */
package com.example.darolvekale1.ui.parvande

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.darolvekale1.databinding.ItemParvandeBinding
import com.example.darolvekale1.domain.models.Parvande
import com.example.darolvekale1.utils.PersianDateHelper

class ParvandeAdapter(
    private val onItemClick: (Parvande) -> Unit,
    private val onDeleteClick: (Parvande) -> Unit,
    private val onCheckedChange: (Parvande, Boolean) -> Unit
) : ListAdapter<Parvande, ParvandeAdapter.ParvandeViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParvandeViewHolder {
        val binding = ItemParvandeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ParvandeViewHolder(binding, onItemClick, onDeleteClick, onCheckedChange)
    }

    override fun onBindViewHolder(holder: ParvandeViewHolder, position: Int) {
        // getItem reads from the list last submitted to the ListAdapter.
        holder.bind(getItem(position))
    }

    class ParvandeViewHolder(
        private val binding: ItemParvandeBinding,
        private val onItemClick: (Parvande) -> Unit,
        private val onDeleteClick: (Parvande) -> Unit,
        private val onCheckedChange: (Parvande, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Parvande) {
            binding.apply {
                // A null name part becomes empty before trimming. Names "Ali" and null give "Ali "
                // and then "Ali"; two nulls give " ", which trims to empty and shows the fallback
                // label.
                val fullName = "${item.movakelName ?: ""} ${item.movakelLastName ?: ""}".trim()
                txtClientName.text = if (fullName.isEmpty()) "بدون نام" else fullName
                txtParvandeNumber.text = "شماره: ${item.parvandeNumber ?: "نامشخص"}"
                txtParvandeMozo.text = item.parvandeMozo ?: "بدون موضوع"

                // A null createdAt shows a fallback label; otherwise
                // PersianDateHelper.gregorianToPersian formats the value.
                txtDate.text = item.createdAt?.let {
                    PersianDateHelper.gregorianToPersian(it)
                } ?: "تاریخ نامشخص"

                root.setOnClickListener { onItemClick(item) }
                btnDelete.setOnClickListener { onDeleteClick(item) }
                // The old listener is removed before isChecked is set, so restoring state on a
                // recycled holder does not report a change to onCheckedChange.
                checkboxCompleted.setOnCheckedChangeListener(null)
                // Only isCompleted == 1 checks the box; any other value leaves it unchecked.
                checkboxCompleted.isChecked = item.isCompleted == 1
                checkboxCompleted.setOnCheckedChangeListener { _, isChecked -> onCheckedChange(item, isChecked) }
            }
        }
    }


    class DiffCallback : DiffUtil.ItemCallback<Parvande>() {
        /**
         * Rows are matched by ParvandeId, and a matched row is redrawn only when == reports a
         * difference.
         */
        override fun areItemsTheSame(old: Parvande, new: Parvande) = old.ParvandeId == new.ParvandeId
        override fun areContentsTheSame(old: Parvande, new: Parvande) = old == new
    }
}
