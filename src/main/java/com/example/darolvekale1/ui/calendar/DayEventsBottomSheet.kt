/*
 * Shows one user's tasks and alarms for a single Persian-calendar day in a bottom sheet, and opens
 * a tapped item in view mode on its edit screen. newInstance puts the user and the day into the
 * arguments. onViewCreated reads them back, builds a "year/month/dd" string and converts it to a
 * Gregorian date string. It then calls setupRecyclerView before loadEvents, because loadEvents
 * submits its list to the adapter that setupRecyclerView creates. loadEvents takes the first
 * emission of each DAO flow, keeps the items whose date part equals the converted date, and either
 * fills the list or shows a message. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.example.darolvekale1.ui.calendar

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.darolvekale1.R
import com.example.darolvekale1.data.local.dao.AlarmDao
import com.example.darolvekale1.data.local.dao.TaskDao
import com.example.darolvekale1.data.mapper.AlarmMapper
import com.example.darolvekale1.data.mapper.TaskMapper
import com.example.darolvekale1.databinding.BottomSheetDayEventsBinding
import com.example.darolvekale1.utils.PersianDateHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The generated Hilt base class extends BottomSheetDialogFragment and fills the injected DAO
 * fields when the fragment is attached.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DayEventsBottomSheet : Hilt_DayEventsBottomSheet() {

    private var _binding: BottomSheetDayEventsBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    @Inject lateinit var taskDao: TaskDao
    @Inject lateinit var alarmDao: AlarmDao

    /**
     * These zeros hold only until onViewCreated copies the values from the arguments.
     */
    private var userId: Long = 0
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    private lateinit var eventsAdapter: EventsAdapter

    companion object {
        /**
         * The bundle keys must match the ones onViewCreated reads, or the defaults there take
         * over.
         */
        fun newInstance(userId: Long, day: Int, month: Int, year: Int): DayEventsBottomSheet {
            return DayEventsBottomSheet().apply {
                arguments = Bundle().apply {
                    putLong("userId", userId)
                    putInt("day", day)
                    putInt("month", month)
                    putInt("year", year)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDayEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments bundle, all four fields keep 0. If a key is missing, the day and month
        // fall back to 1 and the year to 1400.
        arguments?.let {
            userId = it.getLong("userId", 0)
            day = it.getInt("day", 1)
            month = it.getInt("month", 1)
            year = it.getInt("year", 1400)
        }

        // Only the day is zero-padded. For example, day 5, month 3, year 1402 gives "1402/3/05".
        val persianDateString = "${year}/${month}/${String.format("%02d", day)}"
        val persianDateDisplay = "$day ${PersianDateHelper.getPersianMonthName(month)} $year"
        binding.tvDate.text = persianDateDisplay

        // A null result skips loading and shows the conversion error text instead.
        val gregorianDate = PersianDateHelper.persianDateStringToGregorian(persianDateString)

        setupRecyclerView()

        if (gregorianDate != null) {
            loadEvents(gregorianDate)
        } else {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "خطا در تبدیل تاریخ"
            binding.recyclerEvents.visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        // Each tap reloads the full record by id. If the record is gone, the coroutine returns and
        // the sheet stays open.
        eventsAdapter = EventsAdapter { event ->
            when (event) {
                is EventItem.Task -> lifecycleScope.launch {
                    // The form gets the session as stored, with all its fields.
                    val task = taskDao.getTaskById(event.id)?.let { TaskMapper().fromEntity(it) } ?: return@launch
                    val bundle = Bundle().apply {
                        putLong("userId", userId)
                        putLong("parvandeId", -1L)
                        putParcelable("task", task)
                        putString("mode", "VIEW")
                    }
                    findNavController().navigate(R.id.addEditTaskFragment, bundle)
                    // The sheet is dismissed only after navigation has been requested with the
                    // bundle.
                    dismiss()
                }
                is EventItem.Alarm -> lifecycleScope.launch {
                    // The alarm path mirrors the task path. The alarm is mapped to its domain type
                    // before it is put into the bundle.
                    val alarm = alarmDao.getAlarmById(event.id)?.let { AlarmMapper().toDomain(it) } ?: return@launch
                    val bundle = Bundle().apply {
                        putString("mode", "VIEW")
                        putParcelable("alarm", alarm)
                        putLong("userId", userId)
                    }
                    findNavController().navigate(R.id.addEditAlarmFragment, bundle)
                    dismiss()
                }
            }
        }
        binding.recyclerEvents.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerEvents.adapter = eventsAdapter
    }

    private fun loadEvents(gregorianDate: String) {
        lifecycleScope.launch {
            try {
                // firstOrNull takes one snapshot, so later database changes do not refresh an open
                // sheet. A flow that ends without emitting gives an empty list.
                val tasks = taskDao.getTasksByUserId(userId).firstOrNull() ?: emptyList()
                val alarms = alarmDao.getAlarmsByUserId(userId).firstOrNull() ?: emptyList()

                // Compare only the date part (before any time component) with the selected day
                val filteredTasks = tasks.filter { task ->
                    val taskDateOnly = task.date?.substringBefore("T")?.substringBefore(" ")
                    // A task with a null date gives null here, so it never matches. The match is
                    // exact string equality, so the stored date and the converted date must use
                    // the same format.
                    taskDateOnly == gregorianDate
                }

                val filteredAlarms = alarms.filter { alarm ->
                    val firstDateOnly = alarm.firstDate?.substringBefore("T")?.substringBefore(" ")
                    val secondDateOnly = alarm.secondDate?.substringBefore("T")?.substringBefore(" ")
                    // An alarm is kept once if either of its dates matches, even when both do.
                    firstDateOnly == gregorianDate || secondDateOnly == gregorianDate
                }

                val events = mutableListOf<EventItem>()

                // Tasks are added before alarms, and each group keeps the order the DAO returned.
                filteredTasks.forEach { task ->
                    events.add(
                        EventItem.Task(
                            id = task.id,
                            title = task.title,
                            time = task.clock ?: "",
                            shobe = task.shobe ?: "",
                            importance = task.importance
                        )
                    )
                }

                filteredAlarms.forEach { alarm ->
                    val dateTypeStr = when {
                        // This test uses contains on the raw firstDate, not the trimmed value. An
                        // alarm kept only through secondDate gets the second label.
                        alarm.firstDate?.contains(gregorianDate) == true -> "تاریخ ابلاغ"
                        else -> "تاریخ اقدام"
                    }
                    events.add(
                        EventItem.Alarm(
                            id = alarm.id,
                            title = alarm.title,
                            dateType = dateTypeStr,
                            importance = alarm.importance
                        )
                    )
                }

                // When nothing matches, the adapter is not updated and only the empty message is
                // shown.
                if (events.isEmpty()) {
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.tvEmpty.text = "هیچ رویدادی برای این روز وجود ندارد"
                    binding.recyclerEvents.visibility = View.GONE
                } else {
                    binding.tvEmpty.visibility = View.GONE
                    binding.recyclerEvents.visibility = View.VISIBLE
                    eventsAdapter.submitList(events)
                }
            } catch (e: Exception) {
                // A sheet closed before the queries return has no view left to show an error on.
                if (e is CancellationException) throw e
                // Any other failure is logged, and the list is replaced by a load-error message.
                Log.e("DayEventsBottomSheet", "Error loading events", e)
                binding.tvEmpty.visibility = View.VISIBLE
                binding.tvEmpty.text = "خطا در بارگذاری رویدادها"
                binding.recyclerEvents.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
