/*
 * Sets up app-wide startup work. It queues one background sync job and, off the main thread,
 * refreshes the subscription status when a saved auth token exists. As the Configuration.Provider,
 * it also gives WorkManager the injected SyncWorkerFactory to build workers.
 */
package com.example.darolvekale1

import android.app.Application
import android.util.Log
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.example.darolvekale1.data.repository.SubscriptionRepository
import com.example.darolvekale1.utils.PreferenceManager
import com.example.darolvekale1.workers.SyncWorker
import com.example.darolvekale1.workers.SyncWorkerFactory
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp(DarolVekaleApp::class)
class App : Hilt_App(), Configuration.Provider {

    @Inject lateinit var preferenceManager: PreferenceManager
    @Inject lateinit var subscriptionRepository: SubscriptionRepository
    @Inject lateinit var syncWorkerFactory: SyncWorkerFactory

    /**
     * Builds a new Configuration on each read around the injected factory, so it is only usable
     * once injection has run.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(syncWorkerFactory).build()

    override fun onCreate() {
        // Runs the Hilt-generated base, which injects the fields above, and DarolVekaleApp's
        // onCreate; the fields must not be read before this call.
        super.onCreate()

        // Background reminder sync (workers.SyncWorker), once per app start
        WorkManager.getInstance(this).enqueueUniqueWork(
            "alarm_sync", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(SyncWorker::class.java)
        )

        // The scope is unowned, so nothing cancels or awaits the token read and network refresh,
        // and startup does not block on them.
        CoroutineScope(Dispatchers.IO).launch {
            Log.d("App", "🚀 Checking subscription...")
            val token = preferenceManager.getAuthToken()

            // Only a null token skips the refresh; an empty string is still passed on.
            if (token != null) {
                Log.d("App", "🔄 Refreshing...")
                subscriptionRepository.refreshSubscriptionStatus(token)
            }
        }
    }
}
