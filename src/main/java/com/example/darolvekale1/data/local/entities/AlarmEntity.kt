/*
 * Room entity for the alarms table that AlarmDao reads and writes: an id of 0 lets Room assign a
 * key on insert, and isCompleted and needsSync are Int flags that the DAO queries compare against
 * 0 and 1.
 */
package com.example.darolvekale1.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "alarms")
data class AlarmEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    var userId: Long = 0,
    var importance: Int = 2,
    var category: String = "",
    var firstDate: String? = null,     // تاریخ اول (یادآوری اول)
    var secondDate: String? = null,    // تاریخ دوم (یادآوری دوم)
    var pnumber: String? = null,
    var title: String = "",
    var discription: String? = null,   // توضیحات
    var isCompleted: Int = 0,          // 0=pending
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var needsSync: Int = 0,
)
