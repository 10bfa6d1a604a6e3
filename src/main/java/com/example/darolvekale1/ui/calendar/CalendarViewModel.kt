/*
 * Builds a user's month grid for a calendar screen from the task and alarm stores and publishes it
 * through a state flow as Loading, Success or Error. loadMonthData stores the requested user, year
 * and month in fields. It then starts a coroutine that reads one snapshot of each store, keeps the
 * items inside the month's boundaries, groups them by Persian day number and lays the days out
 * after leading blank cells. prevMonth, nextMonth and goToToday only work out a new year and
 * month, then call loadMonthData again with the user id kept from the last call.
 */
package com.example.darolvekale1.ui.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.darolvekale1.data.local.dao.AlarmDao
import com.example.darolvekale1.data.local.dao.TaskDao
import com.example.darolvekale1.data.local.entities.AlarmEntity
import com.example.darolvekale1.data.local.entities.TaskEntity
import com.example.darolvekale1.utils.PersianDateHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class CalendarViewModel @Inject constructor(
    private val taskDao: TaskDao,
    private val alarmDao: AlarmDao
) : ViewModel() {

    /**
     * Starts as Loading and is set back to Loading at the start of every load, so the screen shows
     * a spinner between months.
     */
    private val _calendarState = MutableStateFlow<CalendarState>(CalendarState.Loading)
    val calendarState: StateFlow<CalendarState> = _calendarState.asStateFlow()

    /**
     * These three fields hold the last requested user and month; they are written before the
     * coroutine starts, so month stepping works even when a load fails or is still running.
     */
    private var currentYear: Int = 0
    private var currentMonth: Int = 0
    private var userId: Long = 0
    // The load still running, cancelled by the next one so it cannot show its month under the new fields.
    private var loadJob: Job? = null

    private val monthNames = mapOf(
        1 to "فروردین",
        2 to "اردیبهشت",
        3 to "خرداد",
        4 to "تیر",
        5 to "مرداد",
        6 to "شهریور",
        7 to "مهر",
        8 to "آبان",
        9 to "آذر",
        10 to "دی",
        11 to "بهمن",
        12 to "اسفند"
    )

    /**
     * A null year or month falls back to today's Persian year or month, each on its own; for
     * example, passing only year 1402 gives today's month in 1402.
     */
    fun loadMonthData(userId: Long, year: Int? = null, month: Int? = null) {
        this.userId = userId
        val (curYear, curMonth, _) = PersianDateHelper.getCurrentYearMonthDay()
        currentYear = year ?: curYear
        currentMonth = month ?: curMonth

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _calendarState.value = CalendarState.Loading
            try {
                val (monthStart, monthEnd) = PersianDateHelper.getMonthBoundaries(currentYear, currentMonth)
                
                // Get all tasks and alarms for this user
                val allTasks = taskDao.getTasksByUserId(userId).firstOrNull() ?: emptyList()
                val allAlarms = alarmDao.getAlarmsByUserId(userId).firstOrNull() ?: emptyList()

                // Filter tasks and alarms in this month's range
                val monthTasks = allTasks.filter {
                    val date = it.date
                    // Both bounds are inclusive, and tasks with no date are left out.
                    date != null && date >= monthStart && date <= monthEnd
                }
                // An alarm counts for the month if either of its two dates falls inside the
                // boundaries, even when the other is null or outside.
                val monthAlarms = allAlarms.filter { 
                    (it.firstDate != null && it.firstDate!! >= monthStart && it.firstDate!! <= monthEnd) ||
                        (it.secondDate != null && it.secondDate!! >= monthStart && it.secondDate!! <= monthEnd)
                }

                // Group tasks by day
                val tasksByDay = groupTasksByDay(monthTasks, currentYear, currentMonth)

                // Group alarms by day
                val alarmsByDay = groupAlarmsByDay(monthAlarms, currentYear, currentMonth)

                // Calculate stats
                val totalTasks = monthTasks.size
                // Each alarm is counted once here, though the grid may list it on two days.
                val totalAlarms = monthAlarms.size
                // Only alarms with importance 4 or higher feed the high-importance count; tasks
                // never do.
                val importantAlarms = monthAlarms.count { it.importance >= 4 }

                // Generate calendar days
                val days = generateCalendarDays(currentYear, currentMonth, tasksByDay, alarmsByDay)

                _calendarState.value = CalendarState.Success(
                    calendarDays = days,
                    monthName = monthNames[currentMonth] ?: "",
                    year = currentYear,
                    totalTasks = totalTasks,
                    totalAlarms = totalAlarms,
                    highImportanceCount = importantAlarms
                )
            } catch (e: Exception) {
                // A load cancelled by a newer one leaves the state to it.
                if (e is CancellationException) throw e
                _calendarState.value = CalendarState.Error(e.message ?: "خطا در بارگذاری تقویم")
            }
        }
    }

    /**
     * Turns each task's date into a Persian year/month/day string and files the task under its day
     * number. Only tasks whose converted year and month match the requested ones are kept, so a
     * date inside the boundaries that converts to another month is dropped.
     */
    private fun groupTasksByDay(tasks: List<TaskEntity>, year: Int, month: Int): Map<Int, List<TaskEntity>> {
        val result = mutableMapOf<Int, MutableList<TaskEntity>>()
        for (task in tasks) {
            val date = task.date
            if (date != null) {
                try {
                    // Persian date as "year/month/day"
                    val parts = PersianDateHelper.gregorianToPersian(date).split("/")
                    // A string that does not split into exactly three parts is skipped, and a part
                    // that is not a number throws and is caught below.
                    if (parts.size == 3) {
                        val taskYear = parts[0].toInt()
                        val taskMonth = parts[1].toInt()
                        val day = parts[2].toInt()
                        if (taskYear == year && taskMonth == month) {
                            result.getOrPut(day) { mutableListOf() }.add(task)
                        }
                    }
                } catch (e: Exception) {
                    // Skip dates that can't be parsed
                }
            }
        }
        return result
    }

    /**
     * Files each alarm under the day of its first date and, separately, of its second date. An
     * alarm set for days 3 and 20 appears on both days, while one whose two dates both fall on day
     * 10 appears once.
     */
    private fun groupAlarmsByDay(alarms: List<AlarmEntity>, year: Int, month: Int): Map<Int, List<AlarmEntity>> {
        val result = mutableMapOf<Int, MutableList<AlarmEntity>>()
        for (alarm in alarms) {
            // Check first date
            val firstDate = alarm.firstDate
            if (firstDate != null) {
                try {
                    val parts = PersianDateHelper.gregorianToPersian(firstDate).split("/")
                    if (parts.size == 3) {
                        val alarmYear = parts[0].toInt()
                        val alarmMonth = parts[1].toInt()
                        val day = parts[2].toInt()
                        if (alarmYear == year && alarmMonth == month) {
                            result.getOrPut(day) { mutableListOf() }.add(alarm)
                        }
                    }
                } catch (e: Exception) {
                    // Skip dates that can't be parsed
                }
            }

            // Check second date
            val secondDate = alarm.secondDate
            if (secondDate != null) {
                try {
                    val parts = PersianDateHelper.gregorianToPersian(secondDate).split("/")
                    if (parts.size == 3) {
                        val alarmYear = parts[0].toInt()
                        val alarmMonth = parts[1].toInt()
                        val day = parts[2].toInt()
                        if (alarmYear == year && alarmMonth == month) {
                            val existingAlarms = result.getOrPut(day) { mutableListOf() }
                            // This check uses the alarm's equals, so it stops the second date from
                            // adding the same alarm twice to a day already filled by the first
                            // date.
                            if (!existingAlarms.contains(alarm)) {
                                existingAlarms.add(alarm)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Skip dates that can't be parsed
                }
            }
        }
        return result
    }

    private fun generateCalendarDays(
        year: Int,
        month: Int,
        tasksByDay: Map<Int, List<TaskEntity>>,
        alarmsByDay: Map<Int, List<AlarmEntity>>
    ): List<CalendarDay> {
        val daysInMonth = PersianDateHelper.getDaysInMonth(year, month)
        val firstDayOfWeek = PersianDateHelper.getFirstDayOfWeek(year, month)
        val (currentYearToday, currentMonthToday, currentDayToday) = PersianDateHelper.getCurrentYearMonthDay()

        val calendarDays = mutableListOf<CalendarDay>()

        // Add empty days before the first day
        repeat(firstDayOfWeek) {
            calendarDays.add(CalendarDay.Empty)
        }

        // Add actual days
        for (day in 1..daysInMonth) {
            val dayTasks = tasksByDay[day] ?: emptyList()
            val dayAlarms = alarmsByDay[day] ?: emptyList()
            // eventCount adds tasks and alarms, so a day with 2 tasks and 1 alarm shows 3.
            val totalItems = dayTasks.size + dayAlarms.size
            // Today's date is read again when the grid is built, so only the month that contains
            // today marks a day.
            val isToday = year == currentYearToday && month == currentMonthToday && day == currentDayToday

            calendarDays.add(
                CalendarDay.Day(
                    day = day,
                    year = year,
                    month = month,
                    isToday = isToday,
                    tasks = dayTasks,
                    alarms = dayAlarms,
                    eventCount = totalItems
                )
            )
        }

        return calendarDays
    }

    fun prevMonth() {
        var newMonth = currentMonth - 1
        var newYear = currentYear
        
        // Stepping back from month 1 of 1403 gives month 12 of 1402.
        if (newMonth < 1) {
            newMonth = 12
            newYear--
        }
        
        loadMonthData(userId, newYear, newMonth)
    }

    fun nextMonth() {
        var newMonth = currentMonth + 1
        var newYear = currentYear
        
        // Stepping forward from month 12 of 1402 gives month 1 of 1403.
        if (newMonth > 12) {
            newMonth = 1
            newYear++
        }
        
        loadMonthData(userId, newYear, newMonth)
    }

    /**
     * Passes today's year and month explicitly, which resets the fields the same way as calling
     * loadMonthData with nulls.
     */
    fun goToToday() {
        val (year, month, _) = PersianDateHelper.getCurrentYearMonthDay()
        loadMonthData(userId, year, month)
    }
}
