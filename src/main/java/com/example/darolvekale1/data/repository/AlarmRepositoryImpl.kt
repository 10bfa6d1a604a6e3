package com.example.darolvekale1.data.repository

import android.content.Context
import android.util.Log

import com.example.darolvekale1.data.local.dao.AlarmDao
import com.example.darolvekale1.data.mapper.AlarmMapper
import com.example.darolvekale1.data.remote.ApiService
import com.example.darolvekale1.domain.models.Alarm
import com.example.darolvekale1.domain.repository.AlarmRepository
import com.example.darolvekale1.utils.NetworkUtils
import com.example.darolvekale1.utils.PreferenceManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class AlarmRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val alarmDao: AlarmDao,
    private val mapper: AlarmMapper,
    private val context: Context,
    private val networkUtils: NetworkUtils
) : AlarmRepository {

    /**
     * The scope lives as long as this singleton, so the network collector runs for the whole
     * process.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // An edit or a delete and a read of the server's list take turns, so a list read while the
    // change is on its way cannot undo it.
    private val serverLock = Mutex()

    // Holds the deletes that have yet to reach the server.
    private val preferenceManager = PreferenceManager(context)

    init {
        // The collector starts at construction, so pending alarms sync without any caller asking.
        startAutoSync()
    }

    // Uploads pending local alarms every time the network becomes available.
    private fun startAutoSync() {
        scope.launch {
            // A sync runs on every true emission, including repeated ones.
            networkUtils.getNetworkStatus().collect { isConnected ->
                if (isConnected) {
                    Log.d("AlarmRepository", "Network connected, syncing pending alarms...")
                    syncPendingAlarms()
                }
            }
        }
    }

    // A pass and a read of the server's list take turns, and two passes never upload one row twice.
    private suspend fun syncPendingAlarms(): Unit = serverLock.withLock {
        try {
            // Deletes made offline or refused go first; an alarm the server no longer has is done.
            for (id in preferenceManager.getPendingIds(DELETED_ALARMS)) {
                try {
                    val response = apiService.deleteAlarm(id)
                    if (response.isSuccessful || response.code() == 404) {
                        preferenceManager.setPending(DELETED_ALARMS, id, false)
                    }
                } catch (e: Exception) {
                    Log.e("AlarmRepository", "Error deleting alarm from server: ${e.message}")
                }
            }

            val unsyncedEntities = alarmDao.getAlarmsNeedSync()
            Log.d("AlarmRepository", "Unsynced alarms found: ${unsyncedEntities.size}")

            for (entity in unsyncedEntities) {
                Log.d("AlarmRepository", "Syncing alarm: ${entity.title}, local id: ${entity.id}")

                val alarm = mapper.toDomain(entity)

                // Each alarm has its own try, so one failed upload does not stop the rest. Failed
                // rows keep needsSync = 1 and are retried on the next connection. Only a row without
                // the server's createdAt is new to the server; any other one is an edit of its alarm.
                try {
                    val response = if (entity.createdAt == null) apiService.createAlarm(alarm)
                        else apiService.updateAlarm(alarm.id, alarm)
                    if (response.isSuccessful) {
                        val serverAlarm = response.body()
                        // A body without a positive server id leaves the local row as it is, with
                        // needsSync still 1, so it is tried again on the next sync.
                        if (serverAlarm != null && serverAlarm.id > 0) {
                            Log.d("AlarmRepository", "Alarm synced successfully! Server id: ${serverAlarm.id}")
                            // Replace the local row with the server copy under the server id
                            alarmDao.deleteById(entity.id)
                            val newEntity = mapper.toEntity(serverAlarm)
                            newEntity.needsSync = 0
                            alarmDao.insertAlarm(newEntity)
                        }
                    } else {
                        Log.e("AlarmRepository", "Failed to sync alarm: ${response.code()} - ${response.message()}")
                    }
                } catch (e: Exception) {
                    Log.e("AlarmRepository", "Error syncing alarm: ${e.message}")
                }
            }
        } catch (e: Exception) {
            Log.e("AlarmRepository", "Error in syncPendingAlarms: ${e.message}")
        }
    }

    override fun getAlarmsByUserId(userId: Long): Flow<List<Alarm>> {
        // The Flow emits a newly mapped list each time the DAO query emits.
        return alarmDao.getAlarmsByUserId(userId).map { entities ->
            mapper.toDomainList(entities)
        }
    }

    override suspend fun getAlarmById(id: Long): Alarm? {
        return alarmDao.getAlarmById(id)?.let { mapper.toDomain(it) }
    }

    override suspend fun createAlarm(alarm: Alarm): Long {
        val entity = mapper.toEntity(alarm)
        // The flag is set before the insert, so if the upload below fails or is skipped, the
        // auto-sync collector still finds the row.
        entity.needsSync = 1
        val id = alarmDao.insertAlarm(entity)
        Log.d("AlarmRepository", "Alarm saved locally with id: $id, needsSync: 1")

        if (networkUtils.isNetworkAvailable()) {
            Log.d("AlarmRepository", "Network available, syncing immediately...")
            // This uploads every pending row, not only this one. The returned id is the local
            // insert id, and a successful upload replaces that row under the server id.
            syncPendingAlarms()
        } else {
            Log.d("AlarmRepository", "Network not available, alarm will sync later")
        }

        return id
    }

    override suspend fun updateAlarm(alarm: Alarm): Unit = serverLock.withLock {
        val entity = mapper.toEntity(alarm)
        entity.needsSync = 1
        alarmDao.updateAlarm(entity)
        Log.d("AlarmRepository", "Alarm updated locally with id: ${alarm.id}, needsSync: 1")

        // An alarm never uploaded (no createdAt from the server) has only its local id, which may be
        // another alarm's on the server; its upload carries this edit.
        if (alarm.createdAt != null && networkUtils.isNetworkAvailable()) {
            try {
                val response = apiService.updateAlarm(alarm.id, alarm)
                if (response.isSuccessful) {
                    // The flag is cleared only after a successful server update. Otherwise the row
                    // stays pending.
                    alarmDao.clearSyncFlag(alarm.id)
                    Log.d("AlarmRepository", "Alarm updated on server successfully")
                }
            } catch (e: Exception) {
                Log.e("AlarmRepository", "Error updating alarm on server: ${e.message}")
            }
        }
    }

    override suspend fun deleteAlarm(alarm: Alarm): Unit = serverLock.withLock {
        val entity = mapper.toEntity(alarm)
        // The alarm is deleted locally whether or not the device is online. An alarm the server has
        // is kept as a pending delete until the server confirms, so one made offline or refused is
        // sent again by the next pass.
        alarmDao.deleteAlarm(entity)
        Log.d("AlarmRepository", "Alarm deleted locally with id: ${alarm.id}")
        if (alarm.createdAt == null) return
        preferenceManager.setPending(DELETED_ALARMS, alarm.id, true)

        if (networkUtils.isNetworkAvailable()) {
            try {
                val response = apiService.deleteAlarm(alarm.id)
                if (response.isSuccessful) {
                    preferenceManager.setPending(DELETED_ALARMS, alarm.id, false)
                    Log.d("AlarmRepository", "Alarm deleted from server successfully")
                }
            } catch (e: Exception) {
                Log.e("AlarmRepository", "Error deleting alarm from server: ${e.message}")
            }
        }
    }

    override suspend fun deleteAlarmById(id: Long) {
        alarmDao.deleteById(id)
        Log.d("AlarmRepository", "Alarm deleted locally by id: $id")

        if (networkUtils.isNetworkAvailable()) {
            try {
                val response = apiService.deleteAlarm(id)
                if (response.isSuccessful) {
                    Log.d("AlarmRepository", "Alarm deleted from server successfully")
                }
            } catch (e: Exception) {
                Log.e("AlarmRepository", "Error deleting alarm from server: ${e.message}")
            }
        }
    }

    override fun getAllAlarms(): Flow<List<Alarm>> {
        return alarmDao.getAllAlarms().map { mapper.toDomainList(it) }
    }

    override fun searchAlarms(query: String): Flow<List<Alarm>> {
        return alarmDao.searchAlarms(query).map { mapper.toDomainList(it) }
    }

    override fun getAlarmsByImportance(importance: Int): Flow<List<Alarm>> {
        return alarmDao.getAlarmsByImportance(importance).map { mapper.toDomainList(it) }
    }

    override fun getAlarmsByCategory(category: String): Flow<List<Alarm>> {
        return alarmDao.getAlarmsByCategory(category).map { mapper.toDomainList(it) }
    }

    override fun getAlarmsByCompletionStatus(completed: Boolean): Flow<List<Alarm>> {
        return alarmDao.getAlarmsByCompletionStatus(completed).map { mapper.toDomainList(it) }
    }

    override fun getAlarmsByDate(date: String): Flow<List<Alarm>> {
        return alarmDao.getAlarmsByDate(date).map { mapper.toDomainList(it) }
    }

    override suspend fun updateAlarmCompletionStatus(id: Long, completed: Boolean, updatedAt: String) {
        alarmDao.updateCompletionStatus(id, completed, updatedAt)
        Log.d("AlarmRepository", "Alarm completion status updated locally: $id, completed: $completed")

        if (networkUtils.isNetworkAvailable()) {
            try {
                // Only is_completed is sent. updatedAt is stored locally only.
                val updateData = mapOf("is_completed" to completed)
                if (apiService.updateAlarmPartial(id, updateData).isSuccessful) {
                    Log.d("AlarmRepository", "Completion status updated on server")
                } else {
                    alarmDao.markForSync(id)
                }
            } catch (e: Exception) {
                Log.e("AlarmRepository", "Failed to update completion status on server: ${e.message}")
            }
        }
    }

    override suspend fun countPendingAlarms(): Int {
        return alarmDao.countPendingAlarms()
    }

    override suspend fun getUnsyncedAlarms(): List<Alarm> {
        return alarmDao.getUnsyncedAlarms().map { mapper.toDomain(it) }
    }

    override suspend fun syncAlarmsFromServer(userId: Long): Unit = serverLock.withLock {
        // When offline, this returns without error and callers keep reading the cached rows.
        if (!networkUtils.isNetworkAvailable()) {
            Log.d("AlarmRepository", "No internet - using cached data")
            return
        }
        try {
            Log.d("AlarmRepository", "Syncing alarms from server for userId: $userId")
            val response = apiService.getAlarmsByUserId(userId)
            if (response.isSuccessful) {
                // A null body counts as empty. An empty result leaves the local table untouched.
                val alarms = response.body() ?: emptyList()
                Log.d("AlarmRepository", "Found ${alarms.size} alarms on server")
                if (alarms.isNotEmpty()) {
                    // A row with a change still on its way up, or deleted here, is not written over.
                    val pendingHere = alarmDao.getAlarmsNeedSync().map { it.id } + preferenceManager.getPendingIds(DELETED_ALARMS)
                    val entities = alarms.filter { it.id !in pendingHere }.map { alarm ->
                        mapper.toEntity(alarm).apply { needsSync = 0 }
                    }
                    alarmDao.insertAll(entities)
                    Log.d("AlarmRepository", "Saved ${entities.size} alarms to database")
                }
            } else {
                Log.e("AlarmRepository", "Server error: ${response.code()}")
            }
        } catch (e: Exception) {
            Log.e("AlarmRepository", "Failed to sync from server: ${e.message}")
        }
    }

    private companion object {
        const val DELETED_ALARMS = "pending_deleted_alarms"
    }
}
