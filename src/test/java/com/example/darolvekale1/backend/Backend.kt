package com.example.darolvekale1.backend

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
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

    private var lostInfo: NetworkInfo? = null

    /**
     * Sets whether the active network has internet and, unless [tell] is false, tells the registered
     * callbacks. Off takes the active network away, as a change of its capabilities would make the
     * shadow call onAvailable at the next idle.
     */
    fun online(on: Boolean, tell: Boolean = true) {
        val network = cm.activeNetwork
        if (!on) {
            if (network == null) return
            lostInfo = cm.activeNetworkInfo
            shadowOf(cm).setActiveNetworkInfo(null)
            if (tell) shadowOf(cm).networkCallbacks.toList().forEach { it.onLost(network) }
            return
        }
        if (network == null) shadowOf(cm).setActiveNetworkInfo(lostInfo)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        if (tell) shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(cm.activeNetwork!!) }
    }

    /** The network callbacks registered, e.g. one for each repository's network collector. */
    fun callbacks() = shadowOf(cm).networkCallbacks.size
}
