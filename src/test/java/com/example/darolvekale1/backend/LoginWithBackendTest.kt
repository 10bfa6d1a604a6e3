/*
 * Fills in and submits the login form of a fresh MainActivity against the backend. The successful
 * case also listens to the OkHttp logger to show that the request went out without the password or
 * the secret part of the token appearing in the log. The failing case expects a toast and no
 * stored token. Both poll with waitFor because the request completes off the main thread.
 */
package com.example.darolvekale1.backend

import android.os.Looper
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.example.darolvekale1.MainActivity
import com.example.darolvekale1.R
import com.example.darolvekale1.ui.dashboard.DashTestSupport.waitFor
import com.example.darolvekale1.utils.PreferenceManager
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginWithBackendTest {
    private val prefs get() = PreferenceManager(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = Backend.start()

    /**
     * Returns the nav host without idling after the click, and the caller polls for the result.
     */
    private fun submit(email: String, password: String): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Idled so that the login form is inflated before its fields are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.etEmail).setText(email)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<android.view.View>(R.id.btnLogin).performClick()
        return navHost
    }

    @Test
    fun loginReachesDashboardWithTokenSaved() {
        // What the HTTP client writes to the log
        val log = StringBuilder()
        val handler = object : Handler() {
            // Synchronized because OkHttp may log from its worker threads while the test thread
            // reads.
            override fun publish(record: LogRecord) { synchronized(log) { log.append(record.message).append('\n') } }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(handler)
        val navHost = submit(Backend.EMAIL, Backend.PASSWORD)
        waitFor("dashboard") { navHost.navController.currentDestination?.id == R.id.dashboardFragment }
        assertTrue(prefs.getAuthToken()!!.isNotEmpty())
        assertEquals(1L, prefs.getUserId())
        // Removed before reading, so later tests don't append to this log.
        Logger.getLogger(OkHttpClient::class.java.name).removeHandler(handler)
        val logged = synchronized(log) { log.toString() }
        assertTrue(logged, "api/login" in logged)
        // A token has the form id|secret, and substringAfter keeps only the secret, so "1|abc"
        // gives "abc". With no bar it returns the whole token.
        assertTrue(logged, Backend.PASSWORD !in logged && prefs.getAuthToken()!!.substringAfter('|') !in logged)
    }

    @Test
    fun wrongPasswordShowsRefusal() {
        val navHost = submit(Backend.EMAIL, "wrong-pass")
        // The refusal arrives as a toast once the request fails.
        waitFor("toast") { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("خطا در ورود"))
        assertEquals(R.id.loginFragment, navHost.navController.currentDestination?.id)
        assertNull(prefs.getAuthToken())
    }
}
