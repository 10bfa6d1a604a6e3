/*
 * Robolectric tests of the reminder sync worker. One checks that starting the app enqueues unique
 * work named "alarm_sync". The others sign in, store a reminder in Room marked needsSync = 1,
 * build a SyncWorker with the app's own worker factory, run doWork directly and check through
 * RetrofitClient that the local change reached the server.
 */
package com.example.darolvekale1.workers

import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.example.darolvekale1.App
import com.example.darolvekale1.backend.Backend
import com.example.darolvekale1.data.local.AppDatabase
import com.example.darolvekale1.data.local.entities.AlarmEntity
import com.example.darolvekale1.data.remote.RetrofitClient
import com.example.darolvekale1.domain.models.Alarm
import com.example.darolvekale1.utils.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {

    /**
     * Cast to App for its workManagerConfiguration.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun appStartEnqueuesTheSync() {
        // get() blocks on the query; single() fails unless exactly one such work exists.
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("alarm_sync").get()
        // WorkManager adds the worker's class name as a tag of each request.
        assertTrue(infos.single().tags.contains(SyncWorker::class.java.name))
    }

    @Test
    fun workerUploadsReminderSavedOffline() {
        Backend.login()
        // Each test uses its own user id, 8201 or 8202, so rows from other tests don't mix with
        // its server list or pending rows.
        PreferenceManager(app).saveUserId(8201)
        val dao = AppDatabase.getDatabase(app).alarmDao()
        // a local id the server has never given out
        runBlocking { dao.insertAlarm(AlarmEntity(id = 900_001, userId = 8201, title = "آفلاین ثبت شد", needsSync = 1)) }
        val worker = TestListenableWorkerBuilder<SyncWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        val onServer = runBlocking { RetrofitClient.apiService.getAlarmsByUserId(8201) }.body()!!
        assertTrue(onServer.any { it.title == "آفلاین ثبت شد" })
        // After success, no reminder of this user is left waiting to sync.
        assertTrue(runBlocking { dao.getAlarmsNeedSync() }.none { it.userId == 8201L })
    }

    @Test
    fun workerUploadsPendingEditBeforeTakingServerRows() {
        Backend.login()
        PreferenceManager(app).saveUserId(8202)
        val onServer = runBlocking { RetrofitClient.apiService.createAlarm(Alarm(userId = 8202, title = "پیش‌نویس")) }.body()!!
        val dao = AppDatabase.getDatabase(app).alarmDao()
        // The local row reuses the server row's id with a changed title and a pending flag, so the
        // server's copy differs from it.
        runBlocking { dao.insertAlarm(AlarmEntity(id = onServer.id, userId = 8202, title = "ویرایش شده", needsSync = 1)) }
        val worker = TestListenableWorkerBuilder<SyncWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        // The server must end with the local title, not keep its own.
        assertEquals("ویرایش شده", runBlocking { RetrofitClient.apiService.getAlarmsByUserId(8202) }.body()!!.single { it.id == onServer.id }.title)
    }
}
