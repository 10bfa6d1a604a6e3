/*
 * Room data-access interface for the tasks table: suspend members run once, and Flow members
 * re-emit whenever the table changes. Tasks can be read by user, date, importance or parvandeId,
 * and the needsSync column marks rows for a sync pass that reads getUnsyncedTasks and then resets
 * each row with clearSyncFlag.
 */
package com.example.darolvekale1.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.darolvekale1.data.local.entities.TaskEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskDao {

    // ─── INSERT ───────────────────────────────────────────────
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTask(task: TaskEntity): Long

    /**
     * REPLACE upserts by id, so reinserting a task with an existing id overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(tasks: List<TaskEntity>)

    // ─── UPDATE ───────────────────────────────────────────────
    @Update
    suspend fun updateTask(task: TaskEntity)

    /**
     * Touches only updatedAt and leaves every other column unchanged.
     */
    @Query("UPDATE tasks SET updatedAt = :updatedAt WHERE id = :id")
    suspend fun updateTaskTimestamp(id: Long, updatedAt: String)

    // ─── DELETE ───────────────────────────────────────────────
    @Delete
    suspend fun deleteTask(task: TaskEntity)

    @Query("DELETE FROM tasks WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM tasks")
    suspend fun deleteAll()

    // ─── QUERY - REACTIVE (Flow) ──────────────────────────────

    @Query("SELECT * FROM tasks ORDER BY date ASC")
    fun getAllTasks(): Flow<List<TaskEntity>>

    /**
     * Sorted by createdAt, newest first, while getTasksByUserIdOnce sorts the same user's rows by
     * date ascending, so the two need not list tasks in the same order.
     */
    @Query("SELECT * FROM tasks WHERE userId = :userId ORDER BY createdAt DESC")
    fun getTasksByUserId(userId: Long): Flow<List<TaskEntity>>

    @Query("SELECT * FROM tasks WHERE userId = :userId ORDER BY date ASC")
    suspend fun getTasksByUserIdOnce(userId: Long): List<TaskEntity>

    /**
     * Exact string match on date; getTasksByExecutionDate runs the same filter and ordering.
     */
    @Query("SELECT * FROM tasks WHERE date = :date ORDER BY createdAt DESC")
    fun getTasksByDate(date: String): Flow<List<TaskEntity>>

    /**
     * Substring match on title or body; an empty query gives %% and matches every row with a
     * non-null title or body.
     */
    @Query("SELECT * FROM tasks WHERE title LIKE '%' || :query || '%' OR body LIKE '%' || :query || '%'")
    fun searchTasks(query: String): Flow<List<TaskEntity>>

    // جستجو بر اساس importance
    @Query("SELECT * FROM tasks WHERE importance = :importance ORDER BY date ASC")
    fun getTasksByImportance(importance: Int): Flow<List<TaskEntity>>

    // جستجو تاسک‌های مربوط به یک مرجع
    @Query("SELECT * FROM tasks WHERE parvandeId = :parvandeId ORDER BY createdAt DESC")
    fun getTasksByParvandeId(parvandeId: Long): Flow<List<TaskEntity>>

    // تاسک‌های یک روز خاص
    @Query("SELECT * FROM tasks WHERE date = :executionDate ORDER BY createdAt DESC")
    fun getTasksByExecutionDate(executionDate: String): Flow<List<TaskEntity>>

    // ─── QUERY - ONE-SHOT (suspend) ───────────────────────────

    @Query("SELECT * FROM tasks WHERE id = :id")
    suspend fun getTaskById(id: Long): TaskEntity?

    @Query("SELECT * FROM tasks WHERE needsSync = 1")
    suspend fun getUnsyncedTasks(): List<TaskEntity>

    /**
     * Resets one row after it has been synced; an unknown id updates nothing.
     */
    @Query("UPDATE tasks SET needsSync = 0 WHERE id = :id")
    suspend fun clearSyncFlag(id: Long)

    // تعداد کل تاسک‌ها
    @Query("SELECT COUNT(*) FROM tasks")
    suspend fun countAllTasks(): Int
}
