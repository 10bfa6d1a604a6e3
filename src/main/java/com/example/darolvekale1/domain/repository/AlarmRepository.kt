/*
 * Declares the alarm data contract that the use cases call instead of a concrete store. Reads and
 * filters return Flow streams of lists for a collector to observe. Writes, the unsynced list, the
 * pending count and the server sync are suspend calls that each run once inside a coroutine.
 */
package com.example.darolvekale1.domain.repository

import com.example.darolvekale1.domain.models.Alarm
import kotlinx.coroutines.flow.Flow

interface AlarmRepository {
    // Basic operations
    fun getAllAlarms(): Flow<List<Alarm>>
    /**
     * The return type is nullable, so callers must handle an id that matches no stored alarm.
     */
    suspend fun getAlarmById(id: Long): Alarm?
    suspend fun createAlarm(alarm: Alarm): Long
    suspend fun updateAlarm(alarm: Alarm)
    suspend fun deleteAlarm(alarm: Alarm)
    suspend fun deleteAlarmById(id: Long)
    
    // Search and filter operations
    fun getAlarmsByUserId(userId: Long): Flow<List<Alarm>>
    fun searchAlarms(query: String): Flow<List<Alarm>>
    fun getAlarmsByImportance(importance: Int): Flow<List<Alarm>>
    fun getAlarmsByCategory(category: String): Flow<List<Alarm>>
    fun getAlarmsByCompletionStatus(completed: Boolean): Flow<List<Alarm>>
    fun getAlarmsByDate(date: String): Flow<List<Alarm>>
    
    // Status operations for sync
    suspend fun getUnsyncedAlarms(): List<Alarm>

    /**
     * Takes only an id, a flag and a timestamp string, so a caller can change completion without
     * loading the whole Alarm first.
     */
    suspend fun updateAlarmCompletionStatus(id: Long, completed: Boolean, updatedAt: String)
    
    // Statistics
    suspend fun countPendingAlarms(): Int

    suspend fun syncAlarmsFromServer(userId: Long)
}
