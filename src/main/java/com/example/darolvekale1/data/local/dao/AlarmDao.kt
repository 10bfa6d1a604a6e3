/*
 * Room data-access interface for the alarms table: suspend members run once and return, while Flow
 * members re-emit their list each time the table changes. The needsSync column links the sync
 * members: markForSync sets it to 1, getUnsyncedAlarms and getAlarmsNeedSync read the flagged
 * rows, and clearSyncFlag resets a row to 0 once it has been handled.
 */
package com.example.darolvekale1.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.darolvekale1.data.local.entities.AlarmEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AlarmDao {

    // ─── INSERT ───────────────────────────────────────────────
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlarm(alarm: AlarmEntity): Long

    /**
     * REPLACE deletes any row with the same id before inserting, so entities with id 0 get new ids
     * while those with existing ids overwrite their stored rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(alarms: List<AlarmEntity>)

    // ─── UPDATE ───────────────────────────────────────────────
    @Update
    suspend fun updateAlarm(alarm: AlarmEntity)

    /**
     * Room binds the Boolean as 1 or 0 to match the Int isCompleted column, where 0 means pending;
     * an id with no row updates nothing and raises no error.
     */
    @Query("UPDATE alarms SET isCompleted = :isCompleted, updatedAt = :updatedAt WHERE id = :id")
    suspend fun updateCompletionStatus(id: Long, isCompleted: Boolean, updatedAt: String)

    // ─── DELETE ───────────────────────────────────────────────
    @Delete
    suspend fun deleteAlarm(alarm: AlarmEntity)

    @Query("DELETE FROM alarms WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM alarms")
    suspend fun deleteAll()

    // ─── QUERY - REACTIVE (Flow) ──────────────────────────────

    @Query("SELECT * FROM alarms ORDER BY firstDate ASC")
    fun getAllAlarms(): Flow<List<AlarmEntity>>

    /**
     * firstDate is text and sorts as text, with nulls first, so the order is chronological only
     * when all dates share one fixed-width format.
     */
    @Query("SELECT * FROM alarms WHERE userId = :userId ORDER BY firstDate ASC")
    fun getAlarmsByUserId(userId: Long): Flow<List<AlarmEntity>>

    @Query("SELECT * FROM alarms WHERE isCompleted = :completed ORDER BY firstDate ASC")
    fun getAlarmsByCompletionStatus(completed: Boolean): Flow<List<AlarmEntity>>

    @Query("SELECT * FROM alarms WHERE firstDate = :date OR secondDate = :date")
    fun getAlarmsByDate(date: String): Flow<List<AlarmEntity>>

    /**
     * Substring match on title or discription: the query "call" becomes %call%, while an empty
     * query gives %% and matches every alarm, because title is never null. LIKE here ignores case
     * only for ASCII letters.
     */
    @Query("SELECT * FROM alarms WHERE title LIKE '%' || :query || '%' OR discription LIKE '%' || :query || '%'")
    fun searchAlarms(query: String): Flow<List<AlarmEntity>>

    // جستجو بر اساس importance
    @Query("SELECT * FROM alarms WHERE importance = :importance ORDER BY firstDate ASC")
    fun getAlarmsByImportance(importance: Int): Flow<List<AlarmEntity>>

    @Query("SELECT * FROM alarms WHERE category = :category ORDER BY firstDate ASC")
    fun getAlarmsByCategory(category: String): Flow<List<AlarmEntity>>

    // ─── QUERY - ONE-SHOT (suspend) ───────────────────────────

    @Query("SELECT * FROM alarms WHERE id = :id")
    suspend fun getAlarmById(id: Long): AlarmEntity?

    @Query("SELECT * FROM alarms WHERE needsSync = 1")
    suspend fun getUnsyncedAlarms(): List<AlarmEntity>

    @Query("SELECT COUNT(*) FROM alarms WHERE isCompleted = 0")
    suspend fun countPendingAlarms(): Int

    @Query("SELECT * FROM alarms WHERE userId = :userId ORDER BY firstDate ASC")
    suspend fun getAlarmsByUserIdOnce(userId: Long): List<AlarmEntity>

    // ─── SYNC ──────────────────────────────────────────────
    @Query("UPDATE alarms SET needsSync = 1 WHERE id = :id")
    suspend fun markForSync(id: Long)

    @Query("UPDATE alarms SET needsSync = 0 WHERE id = :id")
    suspend fun clearSyncFlag(id: Long)

    @Query("SELECT * FROM alarms WHERE needsSync = 1")
    suspend fun getAlarmsNeedSync(): List<AlarmEntity>
}
