/*
 * Gives the rest of the app one injected entry point for tasks by passing each call straight to a
 * TaskRepository without validating or changing the values. Queries return the repository's Flows,
 * and collecting them is up to the caller. Lookups, writes, the count and sync are suspend
 * functions, so they must be called from a coroutine.
 */
package com.example.darolvekale1.domain.usecases

import com.example.darolvekale1.data.repository.TaskRepositoryImpl
import com.example.darolvekale1.domain.models.Task
import com.example.darolvekale1.domain.repository.TaskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TaskUseCases @Inject constructor(
    private val repository: TaskRepository
) {
    // Basic CRUD operations
    fun getAllTasks(): Flow<List<Task>> {
        return repository.getAllTasks()
    }

    /**
     * The result is nullable, so callers must handle the case where no task is returned for the
     * id.
     */
    suspend fun getTaskById(id: Long): Task? {
        return repository.getTaskById(id)
    }

    /**
     * Returns the Long that the repository gives back for the new task; nothing here checks that
     * value.
     */
    suspend fun createTask(task: Task): Long {
        return repository.createTask(task)
    }

    suspend fun updateTask(task: Task) {
        repository.updateTask(task)
    }

    suspend fun deleteTask(task: Task) {
        repository.deleteTask(task)
    }

    suspend fun deleteTaskById(id: Long) {
        repository.deleteTaskById(id)
    }

    // Task-specific queries
    fun getTasksByUserId(userId: Long): Flow<List<Task>> {
        return repository.getTasksByUserId(userId)
    }

    fun getTasksByParvandeId(parvandeId: Long): Flow<List<Task>> {
        return repository.getTasksByParvandeId(parvandeId)
    }

    fun searchTasks(query: String): Flow<List<Task>> {
        return repository.searchTasks(query)
    }

    fun getTasksByImportance(importance: Int): Flow<List<Task>> {
        return repository.getTasksByImportance(importance)
    }

    fun getTasksByDate(date: String): Flow<List<Task>> {
        return repository.getTasksByDate(date)
    }

    fun getTasksByExecutionDate(executionDate: String): Flow<List<Task>> {
        return repository.getTasksByExecutionDate(executionDate)
    }

    // Update operations
    suspend fun updateTaskTimestamp(id: Long, updatedAt: String) {
        // updatedAt is passed through as is, so the caller decides its text format.
        repository.updateTaskTimestamp(id, updatedAt)
    }

    // Statistics
    suspend fun countAllTasks(): Int {
        return repository.countAllTasks()
    }

    // Sync operations
    suspend fun syncTasksFromServer(userId: Long) {
        // Server sync exists only on TaskRepositoryImpl, so with any other TaskRepository this
        // call returns without doing anything.
        if (repository is TaskRepositoryImpl) {
            repository.syncTasksFromServer(userId)
        }
    }
}
