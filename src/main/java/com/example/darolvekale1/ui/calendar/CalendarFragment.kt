/*
 * Shows a month grid of days with counts of sessions, reminders and important items, for the user
 * passed in the arguments or stored in preferences. The view model owns the month. The arrows and
 * the Today menu item ask it to move, and every change arrives through calendarState, which render
 * turns into the visible views. A tap on a day opens a bottom sheet for that day and user. The
 * binding exists only between onViewCreated and onDestroyView.
 */
package com.example.darolvekale1.ui.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.darolvekale1.R
import com.example.darolvekale1.databinding.FragmentCalendarBinding
import com.example.darolvekale1.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CalendarFragment : Hilt_CalendarFragment(R.layout.fragment_calendar) {

    private var _binding: FragmentCalendarBinding? = null
    /**
     * Reading this after onDestroyView throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: CalendarViewModel by viewModels()

    @Inject
    lateinit var preferenceManager: PreferenceManager

    private lateinit var calendarAdapter: CalendarAdapter
    private var userId: Long = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCalendarBinding.bind(view)

        // A missing key reads as 0. In that case the saved id is used, and if no id is saved
        // either, userId becomes 1.
        userId = arguments?.getLong("userId") ?: 0
        if (userId == 0L) {
            userId = preferenceManager.getUserId() ?: 1
        }

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.toolbar.inflateMenu(R.menu.calendar_menu)
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_today) {
                viewModel.goToToday()
                // Returning true marks the Today item as handled; every other item falls through
                // with false.
                true
            } else false
        }

        calendarAdapter = CalendarAdapter { day, month, year ->
            DayEventsBottomSheet.newInstance(userId, day, month, year)
                .show(childFragmentManager, "DayEventsBottomSheet")
        }
        // Seven cells per row, so calendarDays is laid out one week to a row.
        binding.recyclerCalendar.layoutManager = GridLayoutManager(requireContext(), 7)
        binding.recyclerCalendar.adapter = calendarAdapter

        binding.btnPrevMonth.setOnClickListener { viewModel.prevMonth() }
        binding.btnNextMonth.setOnClickListener { viewModel.nextMonth() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.calendarState.collect { render(it) }
            }
        }

        // Only the first creation loads data; after recreation the surviving view model still
        // holds its state.
        if (savedInstanceState == null) {
            viewModel.loadMonthData(userId)
        }
    }

    private fun render(state: CalendarState) {
        when (state) {
            is CalendarState.Loading -> {
                // Loading does not change the grid's visibility, so a grid that is already shown
                // stays visible under the progress bar.
                binding.progressBar.visibility = View.VISIBLE
                binding.tvError.visibility = View.GONE
            }
            is CalendarState.Success -> {
                binding.progressBar.visibility = View.GONE
                binding.tvError.visibility = View.GONE
                binding.recyclerCalendar.visibility = View.VISIBLE
                binding.tvMonthTitle.text = "${state.monthName} ${state.year}"
                binding.tvStatsTasks.text = "جلسات: ${state.totalTasks}"
                binding.tvStatsAlarms.text = "یادآوری‌ها: ${state.totalAlarms}"
                binding.tvStatsHighImportance.text = "مهم: ${state.highImportanceCount}"
                calendarAdapter.submitList(state.calendarDays)
            }
            is CalendarState.Error -> {
                binding.progressBar.visibility = View.GONE
                binding.recyclerCalendar.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = state.message
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
