package com.example.darolvekale1.workers

import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.example.darolvekale1.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun appStartEnqueuesTheSync() {
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("alarm_sync").get()
        assertTrue(infos.single().tags.contains(SyncWorker::class.java.name))
    }

    @Test
    fun appFactoryBuildsTheWorker() {
        val worker = TestListenableWorkerBuilder<SyncWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
        // no stored user: nothing to sync
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
    }
}
