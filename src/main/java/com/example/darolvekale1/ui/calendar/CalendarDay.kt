/*
 * Models a calendar cell as either an Empty filler or a Day holding its tasks, alarms and event
 * count; the Day constructor takes year before month.
 */
package com.example.darolvekale1.ui.calendar

import com.example.darolvekale1.data.local.entities.AlarmEntity
import com.example.darolvekale1.data.local.entities.TaskEntity

sealed class CalendarDay {
    data class Day(
        val day: Int,
        val year: Int,
        val month: Int,
        val isToday: Boolean,
        val tasks: List<TaskEntity>,
        val alarms: List<AlarmEntity>,
        val eventCount: Int
    ) : CalendarDay()

    object Empty : CalendarDay()
}
