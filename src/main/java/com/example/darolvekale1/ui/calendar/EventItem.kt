/*
 * Two-case sealed type for calendar list rows. A Task has a time and a shobe, an Alarm has a
 * dateType, and both have an importance level.
 */
package com.example.darolvekale1.ui.calendar

sealed class EventItem {
    data class Task(
        val id: Long,
        val title: String,
        val time: String,
        val shobe: String,
        val importance: Int
    ) : EventItem()

    data class Alarm(
        val id: Long,
        val title: String,
        val dateType: String,
        val importance: Int
    ) : EventItem()
}
