package com.example.darolvekale1.data.repository

import android.util.Log
import com.example.darolvekale1.data.local.dao.TaskDao
import com.example.darolvekale1.data.local.entities.TaskEntity
import com.example.darolvekale1.data.mapper.TaskMapper
import com.example.darolvekale1.data.remote.ApiService
import com.example.darolvekale1.domain.models.Task
import com.example.darolvekale1.domain.repository.TaskRepository
import com.example.darolvekale1.utils.NetworkUtils
import com.example.darolvekale1.utils.PreferenceManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class TaskRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val taskDao: TaskDao,
    private val mapper: TaskMapper,
    private val preferenceManager: PreferenceManager,
    private val networkUtils: NetworkUtils
) : TaskRepository {

    /**
     * This scope is never cancelled, so it lives as long as the singleton and keeps the network
     * collector below running.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // An edit or a delete and a read of the server's list take turns, so a list read while the
    // change is on its way cannot undo it.
    private val serverLock = Mutex()

    private fun TaskEntity.toDomain(): Task = mapper.fromEntity(this)
    private fun Task.toEntity(): TaskEntity = mapper.toEntity(this)

    init {
        // Sync starts when the repository is constructed, so pending rows upload without any
        // caller asking.
        startAutoSync()
    }

    private fun startAutoSync() {
        scope.launch {
            // Every emission of true triggers a full pass over pending rows, including the first
            // one if the device is already online.
            networkUtils.getNetworkStatus().collect { isConnected ->
                if (isConnected) {
                    Log.d("TaskRepository", "Network connected, syncing pending tasks...")
                    syncPendingTasks()
                }
            }
        }
    }

    // A pass and a read of the server's list take turns, and two passes never upload one row twice.
    private suspend fun syncPendingTasks(): Unit = serverLock.withLock {
        try {
            // Deletes made offline or refused go first; a task the server no longer has is done.
            for (id in preferenceManager.getPendingIds(DELETED_TASKS)) {
                try {
                    val response = apiService.deleteTask(id)
                    if (response.isSuccessful || response.code() == 404) {
                        preferenceManager.setPending(DELETED_TASKS, id, false)
                    }
                } catch (e: Exception) {
                    Log.e("TaskRepository", "Error deleting task from server: ${e.message}")
                }
            }

            val unsynced = taskDao.getUnsyncedTasks()
            Log.d("TaskRepository", "Unsynced tasks found: ${unsynced.size}")

            unsynced.forEach { taskEntity ->
                Log.d("TaskRepository", "Syncing task: ${taskEntity.title}, local id: ${taskEntity.id}")
                val task = taskEntity.toDomain()

                // Each task has its own try, so one failure does not stop the rest; a failed task
                // stays local and is tried again on the next pass. Only a NEED_SYNC row is new to
                // the server; any other flagged row is an edit of a server task.
                try {
                    val response = if (taskEntity.updatedAt == "NEED_SYNC") apiService.createTask(task)
                        else apiService.updateTask(task.id, task)

                    if (response.isSuccessful) {
                        response.body()?.let { syncedTask ->
                            if (syncedTask.id > 0) {
                                Log.d("TaskRepository", "Task synced successfully! Server id: ${syncedTask.id}")
                                // The local row is deleted before the server copy is inserted,
                                // because the two have different ids and would otherwise both
                                // remain.
                                taskDao.deleteById(taskEntity.id)
                                val entityFromServer = syncedTask.toEntity()
                                // A null updatedAt and needsSync 0 mark the row as synced, in
                                // contrast to the "NEED_SYNC" marker set in createTask.
                                entityFromServer.updatedAt = null
                                taskDao.insertTask(entityFromServer)
                            }
                        }
                    } else {
                        Log.e("TaskRepository", "Failed to sync task: ${response.code()} - ${response.message()}")
                    }
                } catch (e: Exception) {
                    Log.e("TaskRepository", "Error syncing task: ${e.message}")
                }
            }
        } catch (e: Exception) {
            Log.e("TaskRepository", "Error in syncPendingTasks: ${e.message}")
        }
    }

    override suspend fun createTask(task: Task): Long {
        val entity = task.toEntity()
        // Every new task is first stored as pending, whether or not the device is online.
        entity.updatedAt = "NEED_SYNC"
        entity.needsSync = 1
        val id = taskDao.insertTask(entity)

        Log.d("TaskRepository", "Task saved locally with id: $id, updatedAt: ${entity.updatedAt}")

        if (networkUtils.isNetworkAvailable()) {
            Log.d("TaskRepository", "Network available, syncing immediately...")
            // This uploads all pending rows, not only this task.
            syncPendingTasks()
        } else {
            Log.d("TaskRepository", "Network not available, task will sync later")
        }
        // This is the local row id; if the sync succeeded, that row has already been replaced by
        // one carrying the server id.
        return id
    }

    override suspend fun updateTask(task: Task): Unit = serverLock.withLock {
        // A task the server has never had keeps its NEED_SYNC mark, so its upload carries this
        // edit; its local id may be another task's on the server.
        val neverUploaded = taskDao.getTaskById(task.id)?.updatedAt == "NEED_SYNC"
        taskDao.updateTask(task.toEntity().apply {
            needsSync = 1
            if (neverUploaded) updatedAt = "NEED_SYNC"
        })
        Log.d("TaskRepository", "Task updated locally with id: ${task.id}")

        // When offline, or when the server refuses it, the change stays flagged for the next pass.
        if (neverUploaded || !networkUtils.isNetworkAvailable()) return

        try {
            val response = apiService.updateTask(task.id, task)
            if (response.isSuccessful) {
                taskDao.clearSyncFlag(task.id)
                Log.d("TaskRepository", "Task updated on server successfully")
            }
        } catch (e: Exception) {
            Log.e("TaskRepository", "Error updating task on server: ${e.message}")
        }
    }

    override suspend fun deleteTask(task: Task): Unit = serverLock.withLock {
        // A task never uploaded has only its local id, which may be another task's on the server.
        val neverUploaded = taskDao.getTaskById(task.id)?.updatedAt == "NEED_SYNC"
        taskDao.deleteTask(task.toEntity())
        Log.d("TaskRepository", "Task deleted locally with id: ${task.id}")
        if (neverUploaded) return

        // Kept until the server confirms, so a delete made offline or refused is sent again.
        preferenceManager.setPending(DELETED_TASKS, task.id, true)
        if (!networkUtils.isNetworkAvailable()) return

        try {
            val response = apiService.deleteTask(task.id)
            if (response.isSuccessful) {
                preferenceManager.setPending(DELETED_TASKS, task.id, false)
                Log.d("TaskRepository", "Task deleted from server successfully")
            }
        } catch (e: Exception) {
            Log.e("TaskRepository", "Error deleting task from server: ${e.message}")
        }
    }

    override suspend fun deleteTaskById(id: Long) {
        taskDao.deleteById(id)

        if (!networkUtils.isNetworkAvailable()) return

        try {
            val response = apiService.deleteTask(id)
            if (response.isSuccessful) {
                Log.d("TaskRepository", "Task deleted from server successfully")
            }
        } catch (e: Exception) {
            Log.e("TaskRepository", "Error deleting task from server: ${e.message}")
        }
    }

    override suspend fun getTaskById(id: Long): Task? {
        // Returns null when no row has this id.
        return taskDao.getTaskById(id)?.toDomain()
    }

    override fun getAllTasks(): Flow<List<Task>> {
        return taskDao.getAllTasks().map { mapper.fromEntityList(it) }
    }

    override fun getTasksByUserId(userId: Long): Flow<List<Task>> {
        return taskDao.getTasksByUserId(userId).map { mapper.fromEntityList(it) }
    }

    override fun getTasksByParvandeId(parvandeId: Long): Flow<List<Task>> {
        return taskDao.getTasksByParvandeId(parvandeId).map { mapper.fromEntityList(it) }
    }

    override fun searchTasks(query: String): Flow<List<Task>> {
        return taskDao.searchTasks(query).map { mapper.fromEntityList(it) }
    }

    override fun getTasksByImportance(importance: Int): Flow<List<Task>> {
        return taskDao.getTasksByImportance(importance).map { mapper.fromEntityList(it) }
    }

    override fun getTasksByDate(date: String): Flow<List<Task>> {
        return taskDao.getTasksByDate(date).map { mapper.fromEntityList(it) }
    }

    override fun getTasksByExecutionDate(executionDate: String): Flow<List<Task>> {
        return taskDao.getTasksByExecutionDate(executionDate).map { mapper.fromEntityList(it) }
    }

    override suspend fun updateTaskTimestamp(id: Long, updatedAt: String) {
        taskDao.updateTaskTimestamp(id, updatedAt)
    }

    override suspend fun countAllTasks(): Int {
        return taskDao.countAllTasks()
    }

    override suspend fun getUnsyncedTasks(): List<Task> {
        return taskDao.getUnsyncedTasks().map { it.toDomain() }
    }

    override suspend fun syncTasksFromServer(userId: Long): Unit = serverLock.withLock {
        try {
            Log.d("TaskRepository", "Fetching tasks from server...")
            val response = apiService.getTasks()

            if (response.isSuccessful) {
                // A null body is treated as an empty list, and an empty list leaves the database
                // untouched.
                val serverTasks = response.body() ?: emptyList()
                Log.d("TaskRepository", "Found ${serverTasks.size} tasks on server")

                if (serverTasks.isNotEmpty()) {
                    // Rows keep the server's ids and updatedAt values exactly as received. A row
                    // with a change still on its way up, or deleted here, is not written over.
                    val pendingHere = taskDao.getUnsyncedTasks().map { it.id } + preferenceManager.getPendingIds(DELETED_TASKS)
                    val entities = serverTasks.filter { it.id !in pendingHere }.map { task ->
                        TaskEntity(
                            id = task.id,
                            userId = task.userId,
                            parvandeId = task.parvandeId,
                            title = task.title,
                            date = task.date,
                            clock = task.clock,
                            shobe = task.shobe,
                            pNumber = task.pNumber,
                            description = task.description,
                            importance = task.importance,
                            executionDate = task.executionDate,
                            createdAt = task.createdAt,
                            updatedAt = task.updatedAt
                        )
                    }
                    taskDao.insertAll(entities)
                    Log.d("TaskRepository", "Successfully saved ${entities.size} tasks to database")
                }
            } else {
                Log.e("TaskRepository", "Server error: ${response.code()} - ${response.message()}")
            }
        } catch (e: Exception) {
            Log.e("TaskRepository", "Sync failed: ${e.message}")
            e.printStackTrace()
        }
    }

    private companion object {
        const val DELETED_TASKS = "pending_deleted_tasks"
    }
}
