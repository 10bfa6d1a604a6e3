package com.example.darolvekale1.backend

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.example.darolvekale1.data.remote.RetrofitClient
import com.example.darolvekale1.stub.BackendStub
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The stand-in of stubs/backend, started once per JVM on a free port by BackendListener (or here,
 * when run without it); the app's RetrofitClient reads its address from the system property.
 */
object Backend {
    const val EMAIL = "demo@example.com"
    const val PASSWORD = "demo1234"

    fun start() {
        synchronized(System.getProperties()) {
            if (System.getProperty("darolvekale.baseUrl") == null) {
                System.setProperty("darolvekale.baseUrl", BackendStub.start(0).url())
            }
        }
    }

    /** Signs the demo user in through the app's client and returns the token. */
    fun login(): String {
        start()
        val token = runBlocking { RetrofitClient.apiService.login(EMAIL, PASSWORD) }.body()!!.token
        RetrofitClient.setToken(token)
        return token
    }

    private val cm get() = RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Sets whether the active network has internet and tells the registered callbacks. */
    fun online(on: Boolean) {
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        if (on) shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(cm.activeNetwork!!) }
    }
}
