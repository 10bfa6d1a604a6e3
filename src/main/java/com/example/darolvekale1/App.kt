package com.example.darolvekale1

import android.app.Application
import android.util.Log
import com.example.darolvekale1.data.repository.SubscriptionRepository
import com.example.darolvekale1.utils.PreferenceManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp(DarolVekaleApp::class)
class App : Hilt_App() {

    @Inject lateinit var preferenceManager: PreferenceManager
    @Inject lateinit var subscriptionRepository: SubscriptionRepository

    override fun onCreate() {
        // Hilt fills the @Inject fields during super.onCreate, so they must not be read before
        // this call.
        super.onCreate()

        // Runs on the IO dispatcher so the token read and refresh stay off the main thread; a null
        // token skips the refresh.
        CoroutineScope(Dispatchers.IO).launch {
            Log.d("App", "🚀 Checking subscription...")
            val token = preferenceManager.getAuthToken()

            if (token != null) {
                Log.d("App", "🔄 Refreshing...")
                subscriptionRepository.refreshSubscriptionStatus(token)
            }
        }
    }
}
