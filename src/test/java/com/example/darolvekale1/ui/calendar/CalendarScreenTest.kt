/*
 * Runs the calendar screen inside a real MainActivity under Robolectric and checks several things:
 * day badges and monthly totals, month stepping across the year end, the day sheet and what its
 * rows open, a sheet dismissed mid-load, and that an older month's load cannot overwrite a newer
 * one. Each test works under its own user id, and nothing here empties the database, so that id is
 * what keeps one test's rows out of another's counts. openCalendar is the base step, with dayCell
 * and openDaySheet built on it. Every wait goes through DashTestSupport.waitFor, which keeps
 * idling the main looper while Room and coroutine work finishes.
 */
package com.example.darolvekale1.ui.calendar

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.darolvekale1.MainActivity
import com.example.darolvekale1.R
import com.example.darolvekale1.data.local.AppDatabase
import com.example.darolvekale1.data.local.dao.TaskDao
import com.example.darolvekale1.data.local.entities.AlarmEntity
import com.example.darolvekale1.data.local.entities.TaskEntity
import com.example.darolvekale1.ui.dashboard.DashTestSupport.idle
import com.example.darolvekale1.ui.dashboard.DashTestSupport.waitFor
import com.example.darolvekale1.utils.PersianDateHelper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A session and a reminder on 15 Mehr 1403 (2024-10-06), the reminder of importance 5. */
@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {

    /**
     * A getter, so each use asks AppDatabase.getDatabase for the app's instance again; unlike
     * DashTestSupport.db(), it never empties the tables.
     */
    private val db get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    /** Returns the ids of the session and the reminder. */
    private fun insertSessionAndReminder(userId: Long) = runBlocking {
        // Returns the pair of generated ids (task first, alarm second), built with `to`.
        // runBlocking makes both rows exist before any screen opens. Both rows carry 2024-10-06,
        // which the tests find under day 15 of month 7 of 1403.
        db.taskDao().insertTask(TaskEntity(userId = userId, title = "جلسه دادگاه", date = "2024-10-06", clock = "10:00", shobe = "شعبه 5")) to
            db.alarmDao().insertAlarm(AlarmEntity(userId = userId, title = "ابلاغ رای", importance = 5, category = "پیگیری", firstDate = "2024-10-06"))
    }

    /** Opens calendarFragment through the nav controller, as the dashboard's button does, on the given month. */
    private fun openCalendar(userId: Long, year: Int, month: Int): CalendarFragment {
        // setup() drives the activity through create, start and resume, and the idle lets the nav
        // host settle on its start destination before navigating.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The fragment receives the user id as the "userId" argument, the same way a navigation
        // action would pass it.
        navHost.navController.navigate(R.id.calendarFragment, Bundle().apply { putLong("userId", userId) })
        idle()
        // The cast throws if navigation did not land on the calendar, which makes a wrong
        // destination fail right here.
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as CalendarFragment
        // The fragment's own first load (the current month) must end first, or it may land last.
        waitFor("current month") { text(fragment, R.id.tvMonthTitle).isNotEmpty() }
        // Asks the ViewModel in the fragment's own store for the wanted month, so the title
        // awaited next comes from this call rather than from the initial load.
        ViewModelProvider(fragment)[CalendarViewModel::class.java].loadMonthData(userId, year, month)
        // The title is the Persian month name, a space, then the year; for example, month 12 with
        // year 1403 gives that month's name followed by " 1403".
        waitForTitle(fragment, "${PersianDateHelper.getPersianMonthName(month)} $year")
        return fragment
    }

    /**
     * requireView throws once the fragment's view is gone, so this helper only works while the
     * screen is shown.
     */
    private fun text(fragment: CalendarFragment, id: Int) =
        fragment.requireView().findViewById<TextView>(id).text.toString()

    private fun waitForTitle(fragment: CalendarFragment, title: String) =
        waitFor("month $title") { text(fragment, R.id.tvMonthTitle) == title }

    /**
     * Returns the visible grid cell whose day label equals day. It polls because cells for a new
     * month arrive only after the adapter update and layout pass finish.
     */
    private fun dayCell(fragment: CalendarFragment, day: Int): View {
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerCalendar)
        var cell: View? = null
        // Cells that are not VISIBLE are skipped, so a hidden cell that carries the same number is
        // never returned.
        waitFor("cell of day $day") {
            // A new month's cells are bound on the next layout pass, not when the title changes.
            cell = if (grid.hasPendingAdapterUpdates() || grid.isLayoutRequested) null else (0 until grid.childCount).map { grid.getChildAt(it) }
                .firstOrNull { it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.tvDay).text == day.toString() }
            cell != null
        }
        // Safe to unwrap, because waitFor returns only once cell is non-null and throws on
        // timeout.
        return cell!!
    }

    /**
     * Day 15 holds one session and one reminder, so its badge reads 2. Day 14 has nothing, so its
     * badge is hidden. The month totals count one session, one reminder and one item of high
     * importance.
     */
    @Test
    fun monthShowsCountOnTheDayAndTotals() {
        insertSessionAndReminder(101)
        val fragment = openCalendar(101, 1403, 7)
        val badge = dayCell(fragment, 15).findViewById<TextView>(R.id.badgeCount)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("2", badge.text.toString())
        assertEquals(View.GONE, dayCell(fragment, 14).findViewById<TextView>(R.id.badgeCount).visibility)
        assertEquals("جلسات: 1", text(fragment, R.id.tvStatsTasks))
        assertEquals("یادآوری‌ها: 1", text(fragment, R.id.tvStatsAlarms))
        assertEquals("مهم: 1", text(fragment, R.id.tvStatsHighImportance))
    }

    /**
     * User 102 has no rows; only the titles matter here. Next from month 12 of 1403 must roll over
     * to month 1 of 1404, and Prev must come back to month 12 of 1403.
     */
    @Test
    fun nextAndPrevCrossTheYearEndAndTodayReturns() {
        val fragment = openCalendar(102, 1403, 12)
        fragment.requireView().findViewById<View>(R.id.btnNextMonth).performClick()
        waitForTitle(fragment, "فروردین 1404")
        fragment.requireView().findViewById<View>(R.id.btnPrevMonth).performClick()
        waitForTitle(fragment, "اسفند 1403")
        val toolbar = fragment.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // Fires the toolbar's today action as a tap would. The expected title is computed from the
        // current date at run time, so the test holds on any day.
        toolbar.menu.performIdentifierAction(R.id.action_today, 0)
        val (year, month, _) = PersianDateHelper.getCurrentYearMonthDay()
        waitForTitle(fragment, "${PersianDateHelper.getPersianMonthName(month)} $year")
    }

    /** Taps 15 Mehr 1403 and waits for the sheet's two rows. */
    private fun openDaySheet(userId: Long): Pair<DayEventsBottomSheet, RecyclerView> {
        val fragment = openCalendar(userId, 1403, 7)
        dayCell(fragment, 15).performClick()
        idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("DayEventsBottomSheet") as DayEventsBottomSheet
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerEvents)
        // Waits on both the adapter count and the laid-out children, since callers read rows
        // through getChildAt.
        waitFor("two rows") { list.adapter?.itemCount == 2 && list.childCount == 2 }
        return sheet to list
    }

    @Test
    fun tappedDayOpensSheetListingItsSessionAndReminder() {
        insertSessionAndReminder(103)
        val (sheet, list) = openDaySheet(103)
        // The sheet header shows day, month name and year for the tapped cell.
        assertEquals("15 مهر 1403", sheet.requireView().findViewById<TextView>(R.id.tvDate).text.toString())
        val titles = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        // Order is session first, then reminder.
        assertEquals(listOf("جلسه دادگاه", "ابلاغ رای"), titles)
    }

    /** Each row opens its item as stored; Edit then Save with nothing changed keeps its date and category. */
    @Test
    fun sheetRowsOpenTheirItemInViewMode() {
        val (task, alarm) = insertSessionAndReminder(9301)
        for ((row, screen) in listOf(0 to R.id.addEditTaskFragment, 1 to R.id.addEditAlarmFragment)) {
            val (sheet, list) = openDaySheet(9301)
            val activity = sheet.requireActivity()
            // findNavController walks up from the sheet to the activity's nav controller, the one
            // the row click navigates with.
            val nav = NavHostFragment.findNavController(sheet)
            list.getChildAt(row).performClick()
            waitFor("item screen") { nav.currentDestination?.id == screen }
            idle()
            // The item screen must receive mode "VIEW" and show its view-mode layout with the
            // stored title.
            assertEquals("VIEW", nav.currentBackStackEntry?.arguments?.getString("mode"))
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutViewMode).visibility)
            assertEquals(listOf("جلسه دادگاه", "ابلاغ رای")[row], activity.findViewById<TextView>(R.id.txtTitle).text.toString())
            // The task screen enters edit mode through its toolbar action, the alarm screen
            // through its floating button. Save is then pressed with no field changed.
            if (row == 0) activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_edit, 0)
            else activity.findViewById<View>(R.id.fabEdit).performClick()
            idle()
            activity.findViewById<View>(R.id.btnSave).performClick()
            idle()
        }
        // Waits until both rows have an updatedAt value, which the test takes as proof that both
        // saves reached the database.
        waitFor("both saved") { runBlocking { db.taskDao().getTaskById(task)?.updatedAt != null && db.alarmDao().getAlarmById(alarm)?.updatedAt != null } }
        val (storedTask, storedAlarm) = runBlocking { db.taskDao().getTaskById(task)!! to db.alarmDao().getAlarmById(alarm)!! }
        // An unchanged save must keep the session's date, clock and shobe as inserted, and the
        // reminder's category and firstDate.
        assertEquals(listOf("2024-10-06", "10:00", "شعبه 5"), listOf(storedTask.date, storedTask.clock, storedTask.shobe))
        assertEquals(listOf("پیگیری", "2024-10-06"), listOf(storedAlarm.category, storedAlarm.firstDate))
        // Deletes both rows, since this database is not emptied between tests.
        runBlocking { db.taskDao().deleteById(task); db.alarmDao().deleteById(alarm) }
    }

    @Test
    fun reminderRowShowsItsDateType() {
        insertSessionAndReminder(104)
        val (_, list) = openDaySheet(104)
        // The reminder is the second row; its subtitle must show the expected date-type label.
        assertEquals("تاریخ ابلاغ", list.getChildAt(1).findViewById<TextView>(R.id.tvSubtitle).text.toString())
    }

    /** A sheet closed before its queries return leaves the app running. */
    @Test
    fun sheetClosedWhileLoading() {
        // No rows exist for user 105, so the sheet's queries come back empty, whenever they
        // return.
        val fragment = openCalendar(105, 1403, 7)
        var crash: Throwable? = null
        val thread = Thread.currentThread()
        // Robolectric runs main-looper work on the test thread, so an exception thrown by a late
        // callback reaches this thread's handler. The handler is swapped to capture it.
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            DayEventsBottomSheet.newInstance(105, 15, 7, 1403).apply {
                // showNow and then dismissNow run synchronously, so the sheet's view is gone
                // before its queries can answer.
                showNow(fragment.childFragmentManager, "DayEventsBottomSheet")
                dismissNow()
            }
            // About thirty rounds of idle plus a 10 ms sleep give pending queries time to deliver
            // into the dismissed sheet.
            repeat(30) { idle(); Thread.sleep(10) }
        } finally {
            // Restored in finally, so a failure does not leave the capturing handler installed.
            thread.uncaughtExceptionHandler = handler
        }
        assertNull(crash)
    }

    /** A month's load still waiting when the next month is asked for does not land over it. */
    @Test
    fun earlierMonthStillLoadingDoesNotLandOverTheNext() {
        insertSessionAndReminder(106)
        val gate = CompletableDeferred<Unit>()
        var calls = 0
        // Every TaskDao method on this proxy returns getTasksByUserId for its first argument, with
        // a gate in onStart. Only the first collection waits on the gate. So month 7's query
        // blocks, while month 8's query runs at once.
        val tasks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TaskDao::class.java)) { _, _, args ->
            db.taskDao().getTasksByUserId(args[0] as Long).onStart { if (calls++ == 0) gate.await() }
        }
        val vm = CalendarViewModel(tasks as TaskDao, db.alarmDao())
        vm.loadMonthData(106, 1403, 7)
        // Month 8 is requested while month 7's flow is still held at the gate.
        vm.loadMonthData(106, 1403, 8)
        // Waits until the state reports month 8's name, meaning the later request has been shown.
        waitFor("Aban shown") { (vm.calendarState.value as? CalendarState.Success)?.monthName == "آبان" }
        // Releasing the gate lets month 7's query finish. Its session on day 15 of month 7 would
        // give totalTasks 1 if that result replaced month 8's.
        gate.complete(Unit)
        repeat(30) { idle(); Thread.sleep(10) }
        // Month 8 has no session, so 0 shows the stale month 7 result never overwrote the later
        // month.
        assertEquals(0, (vm.calendarState.value as CalendarState.Success).totalTasks)
    }
}
