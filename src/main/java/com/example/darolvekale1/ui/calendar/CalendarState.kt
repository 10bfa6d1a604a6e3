/*
 * Sealed set of calendar screen states: Loading, Success with days, month label and counts, or
 * Error carrying a message.
 */
package com.example.darolvekale1.ui.calendar

/**
 * State برای Calendar Fragment
 */
sealed class CalendarState {
    object Loading : CalendarState()
    data class Success(
        val calendarDays: List<CalendarDay>,
        val monthName: String,
        val year: Int,
        val totalTasks: Int,
        val totalAlarms: Int,
        val highImportanceCount: Int
    ) : CalendarState()
    data class Error(val message: String) : CalendarState()
}
