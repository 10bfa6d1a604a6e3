/*
 * Declares the task data contract. It adds filters by execution date and by owning Parvande id
 * alongside the usual create, read, update and delete and the text search. Filters return Flow
 * streams. Sync, timestamp and count operations are suspend calls.
 */
package com.example.darolvekale1.domain.repository

import com.example.darolvekale1.domain.models.Task
import kotlinx.coroutines.flow.Flow

interface TaskRepository {
    // Basic operations
    fun getAllTasks(): Flow<List<Task>>
    suspend fun getTaskById(id: Long): Task?
    suspend fun createTask(task: Task): Long
    suspend fun updateTask(task: Task)
    suspend fun deleteTask(task: Task)
    suspend fun deleteTaskById(id: Long)
    
    // Search and filter operations
    fun getTasksByUserId(userId: Long): Flow<List<Task>>
    fun searchTasks(query: String): Flow<List<Task>>
    fun getTasksByImportance(importance: Int): Flow<List<Task>>
    fun getTasksByExecutionDate(executionDate: String): Flow<List<Task>>
    /**
     * Links tasks to a Parvande by its id, so the tasks of one Parvande can be observed as a
     * stream.
     */
    fun getTasksByParvandeId(parvandeId: Long): Flow<List<Task>>
    fun getTasksByDate(date: String): Flow<List<Task>>
    
    // Status operations for sync
    suspend fun getUnsyncedTasks(): List<Task>

    /**
     * Unlike the alarm and Parvande contracts, this updates only the timestamp string and carries
     * no completion flag.
     */
    suspend fun updateTaskTimestamp(id: Long, updatedAt: String)
    
    // Statistics
    suspend fun countAllTasks(): Int

    suspend fun syncTasksFromServer(userId: Long)
}
