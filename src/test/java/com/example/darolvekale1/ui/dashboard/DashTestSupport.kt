package com.example.darolvekale1.ui.dashboard

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.darolvekale1.MainActivity
import com.example.darolvekale1.R
import com.example.darolvekale1.data.local.AppDatabase
import com.example.darolvekale1.utils.PreferenceManager
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the dashboard and session tests: a signed-in user, a clean database, waiting. */
object DashTestSupport {
    const val USER_ID = 7L

    val context get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    fun waitFor(what: String, timeoutMs: Long = 15_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
    }

    /** The app's Room database, emptied (its instance outlives a test in the same sandbox). */
    fun db(): AppDatabase {
        val db = AppDatabase.getDatabase(context)
        Thread { db.clearAllTables() }.apply { start(); join() }
        return db
    }

    /** Stores what a login stores, so the app opens on the dashboard. */
    fun signIn(paid: Boolean = false, userId: Long = USER_ID): PreferenceManager {
        val prefs = PreferenceManager(context)
        prefs.saveAuthToken("test-token")
        prefs.saveUserId(userId)
        prefs.saveUserName("Sara Test")
        if (paid) prefs.saveSubscriptionStatus(true, null)
        return prefs
    }

    /** Gregorian yyyy-MM-dd, [days] from today. */
    fun day(days: Int): String {
        val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time)
    }

    fun start(): Pair<MainActivity, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return activity to host.navController
    }
}
