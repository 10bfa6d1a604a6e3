package com.example.darolvekale1.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.example.darolvekale1.data.local.dao.AlarmDao
import com.example.darolvekale1.data.mapper.AlarmMapper
import com.example.darolvekale1.data.remote.ApiService
import com.example.darolvekale1.utils.PreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class SyncWorker @Inject constructor(
    private val apiService: ApiService,
    private val alarmDao: AlarmDao,
    private val mapper: AlarmMapper,
    private val preferenceManager: PreferenceManager,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Without a stored user id there is nothing to sync, so the run ends as success rather
            // than retrying.
            val userId = preferenceManager.getUserId() ?: return@withContext Result.success()

            // Upload pending changes
            val pendingAlarms = alarmDao.getAlarmsNeedSync()
            // Each alarm is tried on its own: a thrown error is logged and the alarm keeps its
            // sync flag for the next run, while the rest still upload.
            pendingAlarms.forEach { entity ->
                try {
                    val alarm = mapper.toDomain(entity)
                    // A positive id means update; any other id goes through create. An id the
                    // server does not know (a reminder saved offline) is created there, and the
                    // download below brings it back under its server id.
                    if (entity.id > 0) {
                        if (apiService.updateAlarm(alarm.id, alarm).code() == 404 &&
                            apiService.createAlarm(alarm).isSuccessful) alarmDao.deleteById(entity.id)
                    } else {
                        apiService.createAlarm(alarm)
                    }
                    alarmDao.clearSyncFlag(entity.id)
                    Timber.d("Synced alarm: ${alarm.title}")
                } catch (e: Exception) {
                    Timber.e(e, "Failed to sync alarm: ${entity.id}")
                }
            }

            // Download alarms from server (after the upload, so it does not overwrite pending edits)
            val response = apiService.getAlarmsByUserId(userId)
            // A non-successful download response is skipped, and the run still succeeds.
            if (response.isSuccessful) {
                val alarms = response.body() ?: emptyList()
                val entities = mapper.toEntityList(alarms)
                alarmDao.insertAll(entities)
                Timber.d("Downloaded ${entities.size} alarms from server")
            }

            Result.success()
        } catch (e: Exception) {
            Timber.e(e, "Sync failed")
            // Errors outside the per-alarm loop make WorkManager reschedule the whole sync.
            Result.retry()
        }
    }
}
