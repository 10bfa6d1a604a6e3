/*
 * Lets WorkManager build SyncWorker with the API service, alarm DAO, mapper and preferences that
 * this singleton holds.
 */
package com.example.darolvekale1.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.example.darolvekale1.data.local.dao.AlarmDao
import com.example.darolvekale1.data.mapper.AlarmMapper
import com.example.darolvekale1.data.remote.ApiService
import com.example.darolvekale1.utils.PreferenceManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Lets WorkManager build SyncWorker with its injected dependencies; other workers fall back to
 * WorkManager's default construction.
 */
@Singleton
class SyncWorkerFactory @Inject constructor(
    private val apiService: ApiService,
    private val alarmDao: AlarmDao,
    private val mapper: AlarmMapper,
    private val preferenceManager: PreferenceManager
) : WorkerFactory() {

    /**
     * Matching is by fully qualified class name; for any other name the method returns null.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == SyncWorker::class.java.name) {
            // The arguments go in the order newInstance expects: the four dependencies first, then
            // the context and the worker parameters.
            SyncWorker_Factory.newInstance(apiService, alarmDao, mapper, preferenceManager, appContext, workerParameters)
        } else null
}
