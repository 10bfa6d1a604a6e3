/*
 * Tests the dashboard inside MainActivity under Robolectric: today's sessions and reminders with
 * their counts and empty texts, the toolbar actions (support, update check, logout, pricing online
 * and offline), the main buttons with Back, and a subscription status refreshed at start. Each
 * test first stores a login with DashTestSupport.signIn and empties the database with
 * DashTestSupport.db, then calls DashTestSupport.start, which builds the activity and returns its
 * nav controller. Preferences and rows are written before start, because what the dashboard first
 * shows depends on them.
 */
package com.example.darolvekale1.ui.dashboard

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.example.darolvekale1.R
import com.example.darolvekale1.backend.Backend
import com.example.darolvekale1.data.local.entities.AlarmEntity
import com.example.darolvekale1.data.local.entities.TaskEntity
import com.example.darolvekale1.ui.dashboard.DashTestSupport.USER_ID
import com.example.darolvekale1.ui.dashboard.DashTestSupport.day
import com.example.darolvekale1.ui.dashboard.DashTestSupport.waitFor
import com.example.darolvekale1.utils.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /**
     * Empties the database, then inserts each (title, date) pair for USER_ID: tasks by date,
     * alarms by firstDate.
     */
    private fun seed(tasks: List<Pair<String, String>>, alarms: List<Pair<String, String>>) {
        val db = DashTestSupport.db()
        runBlocking {
            tasks.forEach { (title, date) ->
                db.taskDao().insertTask(TaskEntity(userId = USER_ID, title = title, date = date))
            }
            alarms.forEach { (title, date) ->
                db.alarmDao().insertAlarm(AlarmEntity(userId = USER_ID, title = title, firstDate = date))
            }
        }
    }

    @Test
    fun showsOnlyTodaysSessionAndReminderWithCounts() {
        DashTestSupport.signIn()
        // Only the day(0) items count as today. The session three days ahead and the reminder two
        // days back must both stay off the dashboard.
        seed(listOf("Hearing today" to day(0), "Hearing later" to day(3)),
            listOf("Deadline today" to day(0), "Deadline later" to day(-2)))
        val (activity, nav) = DashTestSupport.start()
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)

        val tasks = activity.findViewById<RecyclerView>(R.id.rvTodayTasksDashboard)
        val alarms = activity.findViewById<RecyclerView>(R.id.rvTodayAlarmsDashboard)
        // Each list must hold exactly one row. Counts and empty texts are checked only after that.
        waitFor("today's rows") { tasks.adapter?.itemCount == 1 && alarms.adapter?.itemCount == 1 }
        assertEquals("1", activity.findViewById<TextView>(R.id.txtTodayTasksCount).text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.txtTodayAlarmsCount).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtEmptyTasks).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtEmptyAlarms).visibility)
        assertEquals("Sara Test", activity.findViewById<TextView>(R.id.txtUserName).text.toString())

        // The adapter count can be right before any row is laid out, so this second wait is needed
        // before reading the row's views.
        waitFor("rows laid out") { tasks.findViewHolderForAdapterPosition(0) != null }
        val row = tasks.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Hearing today", row.findViewById<TextView>(R.id.txtTaskTitle).text.toString())
        // A row opens its session in VIEW mode.
        row.performClick()
        DashTestSupport.idle()
        // The click navigates to the task screen, which must show the tapped session's title in
        // view mode.
        assertEquals(R.id.addEditTaskFragment, nav.currentDestination?.id)
        assertEquals("Hearing today", activity.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutViewMode).visibility)
    }

    @Test
    fun emptyTextsWhenNothingIsDueToday() {
        DashTestSupport.signIn()
        // Both items fall on later days, so both lists stay empty.
        seed(listOf("Hearing later" to day(2)), listOf("Deadline later" to day(5)))
        val (activity, _) = DashTestSupport.start()
        val emptyAlarms = activity.findViewById<TextView>(R.id.txtEmptyAlarms)
        // Waits on the reminders' empty text itself, since it is set only once the load ends.
        waitFor("alarm empty text") { emptyAlarms.text.toString() == "امروز اقدامی ندارید" }
        assertEquals(View.VISIBLE, emptyAlarms.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txtEmptyTasks).visibility)
        assertEquals("0", activity.findViewById<TextView>(R.id.txtTodayTasksCount).text.toString())
    }

    @Test
    fun supportMenuOpensTheSupportScreen() {
        DashTestSupport.signIn()
        // Called only to empty the tables; the returned database is not used.
        DashTestSupport.db()
        val (activity, nav) = DashTestSupport.start()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_support, 0)
        DashTestSupport.idle()
        assertEquals(R.id.supportFragment, nav.currentDestination?.id)
    }

    @Test
    fun updateCheckOffersTheNewVersion() {
        DashTestSupport.signIn()
        DashTestSupport.db()
        val (activity, _) = DashTestSupport.start()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_update, 0)
        // Advances the main looper three seconds, so the update check can answer and show its
        // dialog.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The dialog message must name 1.0.1, the version the check offers.
        assertEquals(true, message.contains("1.0.1"))
    }

    @Test
    fun logOutClearsTheTokenAndReturnsToLogin() {
        DashTestSupport.signIn()
        DashTestSupport.db()
        val (activity, nav) = DashTestSupport.start()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.menu_logout, 0)
        DashTestSupport.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming the dialog logs out. The test then waits for the login screen and checks that
        // both the token and the user id are cleared.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("login screen") { nav.currentDestination?.id == R.id.loginFragment }
        assertNull(PreferenceManager(DashTestSupport.context).getAuthToken())
        assertNull(PreferenceManager(DashTestSupport.context).getUserId())
    }

    @Test
    fun buttonsOpenTheirScreensAndBackReturns() {
        DashTestSupport.signIn()
        DashTestSupport.db()
        val (activity, nav) = DashTestSupport.start()
        // Each button is paired with the screen it must open. After Back, the dashboard must be
        // current again, and the same activity is reused for every pair.
        for ((button, screen) in listOf(
            R.id.btnParvandeList to R.id.parvandeListFragment, R.id.btnTask to R.id.taskListFragment,
            R.id.btnAlarms to R.id.alarmListFragment, R.id.btnCalendar to R.id.calendarFragment,
            R.id.btnLegalTools to R.id.legalToolsFragment
        )) {
            activity.findViewById<View>(button).performClick()
            DashTestSupport.idle()
            assertEquals(screen, nav.currentDestination?.id)
            // Sends Back through the activity's dispatcher, as a system Back press would.
            activity.onBackPressedDispatcher.onBackPressed()
            DashTestSupport.idle()
            assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
        }
    }

    @Test
    fun pricingOpensOnlineAndWarnsOffline() {
        DashTestSupport.signIn()
        DashTestSupport.db()
        val (activity, nav) = DashTestSupport.start()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_pricing, 0)
        DashTestSupport.idle()
        // While online, the pricing action opens the pricing screen.
        assertEquals(R.id.pricingFragment, nav.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        DashTestSupport.idle()

        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network makes the device look offline for the second try.
        shadowOf(cm).setActiveNetworkInfo(null)
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_pricing, 0)
        DashTestSupport.idle()
        // Offline, the action shows a dialog asking the user to check the connection. The app
        // stays on the dashboard.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("لطفاً اتصال اینترنت خود را بررسی کرده و دوباره تلاش کنید.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
    }

    /** Job 18: a stale paid status is replaced at start by the stand-in's answer (unpaid). */
    @Test
    fun startRefreshesStatusFromServerAndGateRefuses() {
        // Stores a paid status locally, then a token from Backend.login, so the start-up status
        // check can succeed.
        val prefs = DashTestSupport.signIn(paid = true)
        prefs.saveAuthToken(Backend.login())
        DashTestSupport.db()
        val (activity, nav) = DashTestSupport.start()
        // Waits until canUserPerformAction turns false, meaning the stored paid status was
        // replaced.
        waitFor("status refreshed") { !prefs.canUserPerformAction() }
        activity.findViewById<View>(R.id.btnParvandeList).performClick()
        DashTestSupport.idle()
        // Once the status is refused, tapping add on the case list must show the subscription
        // toast and stay on the list.
        activity.findViewById<View>(R.id.fabAddParvande).performClick()
        DashTestSupport.idle()
        assertEquals(
            "برای ثبت پرونده جدید نیاز به اشتراک فعال دارید از طریق وبسایت برای خرید اشتراک اقدام کنید ",
            ShadowToast.getTextOfLatestToast()
        )
        assertEquals(R.id.parvandeListFragment, nav.currentDestination?.id)
    }
}
