/*
 * Robolectric tests of the session list and its add, view and edit form, plus one ViewModel test
 * with a proxy repository. openList signs in through DashTestSupport, seeds Room with TaskEntity
 * rows, starts the app and reaches the list through the dashboard's btnTask button. save then
 * drives the add form, either typing the date or going through the date and time pickers. Checks
 * read the adapter's currentList through titles, shows and shown, and read Room through count and
 * getTasksByUserIdOnce. The last test counts live collections of a repository flow across repeated
 * loadTasks and syncData calls.
 */
package com.example.darolvekale1.ui.task

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.example.darolvekale1.MainActivity
import com.example.darolvekale1.R
import com.example.darolvekale1.backend.Backend
import com.example.darolvekale1.data.local.AppDatabase
import com.example.darolvekale1.data.local.entities.TaskEntity
import com.example.darolvekale1.data.remote.RetrofitClient
import com.example.darolvekale1.domain.models.Task
import com.example.darolvekale1.domain.repository.TaskRepository
import com.example.darolvekale1.domain.usecases.TaskUseCases
import com.example.darolvekale1.ui.dashboard.DashTestSupport
import com.example.darolvekale1.ui.dashboard.DashTestSupport.USER_ID
import com.example.darolvekale1.ui.dashboard.DashTestSupport.day
import com.example.darolvekale1.ui.dashboard.DashTestSupport.idle
import com.example.darolvekale1.ui.dashboard.DashTestSupport.waitFor
import com.example.darolvekale1.utils.PersianDateHelper
import com.google.android.material.timepicker.MaterialTimePicker
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TaskScreensTest {
    private lateinit var db: AppDatabase
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    /** Signs in, seeds sessions, opens the session list from the dashboard's button. */
    private fun openList(paid: Boolean = true, vararg rows: TaskEntity, userId: Long = USER_ID) {
        DashTestSupport.signIn(paid, userId)
        db = DashTestSupport.db()
        // Rows go into Room after sign-in and before the activity starts, so the list's first load
        // already contains them.
        runBlocking { rows.forEach { db.taskDao().insertTask(it) } }
        val (a, n) = DashTestSupport.start()
        activity = a; nav = n
        // The list is reached from the dashboard's button, and the assertion below fails at once
        // if that button does not lead to it.
        activity.findViewById<View>(R.id.btnTask).performClick()
        idle()
        assertEquals(R.id.taskListFragment, nav.currentDestination?.id)
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.recyclerView)

    /** Titles shown by the list once it settles on [count] rows. */
    private fun titles(count: Int): List<String> {
        waitFor("$count rows") { list().adapter?.itemCount == count }
        @Suppress("UNCHECKED_CAST")
        return (list().adapter as TaskAdapter).currentList.map { it.title }
    }

    /** Waits until the list shows exactly these titles (a filter can leave the count unchanged). */
    private fun shows(vararg expected: String) = waitFor("rows ${expected.toList()}") {
        (list().adapter as? TaskAdapter)?.currentList?.map { it.title }?.toSet() == expected.toSet()
    }

    /**
     * importance defaults to 2, which the filter test counts as not important; date is the
     * Gregorian form that day() gives.
     */
    private fun row(title: String, date: String?, importance: Int = 2) =
        TaskEntity(userId = USER_ID, title = title, date = date, importance = importance)

    /**
     * A one-shot query for USER_ID only, so rows saved under another id are not counted.
     */
    private fun count() = runBlocking { db.taskDao().getTasksByUserIdOnce(USER_ID).size }

    /** Fills the add screen; with [pickers] the date goes through the Persian picker and 09:30 through the time picker. */
    private fun save(title: String, date: String, pickers: Boolean = false) {
        activity.findViewById<View>(R.id.fabAddTask).performClick()
        idle()
        assertEquals(R.id.addEditTaskFragment, nav.currentDestination?.id)
        activity.findViewById<EditText>(R.id.editTitle).setText(title)
        // The form's date field takes a Persian date, so the Gregorian day is converted first.
        activity.findViewById<EditText>(R.id.editDate).setText(PersianDateHelper.gregorianToPersian(date))
        if (pickers) {
            // The field is cleared after the click has opened the picker, so the date saved
            // afterwards, day(1) in the first test, must come back through the picker's OK button.
            activity.findViewById<EditText>(R.id.editDate).apply { performClick(); setText("") }
            idle()
            (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog)
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            activity.findViewById<View>(R.id.btnSelectTime).performClick()
            idle()
            val picker = activity.supportFragmentManager.findFragmentByTag("TIME_PICKER") as MaterialTimePicker
            picker.hour = 9
            picker.minute = 30
            picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
            idle()
            // The form writes the time as a two-digit hour and minute.
            assertEquals("09:30", activity.findViewById<EditText>(R.id.editClock).text.toString())
        }
        activity.findViewById<View>(R.id.btnSave).performClick()
        // Navigation back to the list may still be pending here, so callers wait for it.
        idle()
    }

    @Test
    fun addedSessionsShowUnderUpcomingAndPastToggles() {
        openList()
        // Tomorrow goes through both pickers while yesterday is typed, so both paths get stored.
        save("Tomorrow hearing", day(1), pickers = true)
        // save asserts that the add button opens the form, so the second save must wait until the
        // list is back.
        waitFor("back on list") { nav.currentDestination?.id == R.id.taskListFragment }
        save("Yesterday hearing", day(-1))
        waitFor("both saved") { count() == 2 }
        waitFor("back on list") { nav.currentDestination?.id == R.id.taskListFragment }
        // The default view lists only upcoming sessions.
        shows("Tomorrow hearing")
        activity.findViewById<View>(R.id.togglePast).performClick()
        waitFor("past row") { (list().adapter as TaskAdapter).currentList.firstOrNull()?.title == "Yesterday hearing" }
        shows("Yesterday hearing")
        val stored = runBlocking { db.taskDao().getTasksByUserIdOnce(USER_ID) }.first { it.title == "Tomorrow hearing" }
        // The date is stored in Gregorian form and the clock as picked.
        assertEquals(day(1) to "09:30", stored.date to stored.clock)
    }

    @Test
    fun emptyTitleIsRefused() {
        openList()
        // Three spaces make a blank title, which is refused like an empty one: the form stays and
        // no row is stored.
        save("   ", day(1))
        assertEquals(R.id.addEditTaskFragment, nav.currentDestination?.id)
        assertEquals(0, count())
    }

    @Test
    fun unpaidUserCannotAdd() {
        openList(paid = false)
        activity.findViewById<View>(R.id.fabAddTask).performClick()
        idle()
        assertEquals(R.id.taskListFragment, nav.currentDestination?.id)
        // A missing toast gives null, which also fails against true.
        assertEquals(true, ShadowToast.getTextOfLatestToast()?.contains("اشتراک"))
    }

    @Test
    fun filtersAndSearchPickTheRightRows() {
        // Days until the next Saturday, from 1 to 7. Calendar numbers Sunday 1 to Saturday 7, so
        // on a Wednesday (4) this gives 7 - (4 - 7 + 7) % 7 = 3, and on a Saturday it gives 7, the
        // Saturday a week later. Inheritance thus always falls just after the week the filter
        // covers.
        val nextSaturday = 7 - (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SATURDAY + 7) % 7
        // Two sessions today with importance 5 and 1, one next Saturday, one 20 days ago with
        // importance 4, and one 30 days ahead.
        openList(true, row("Divorce case", day(0), 5), row("Lease dispute", day(0), 1),
            row("Inheritance", day(nextSaturday), 2), row("Old appeal", day(-20), 4), row("Far away", day(30), 2))
        // Before any filter the session from 20 days ago is hidden, leaving the four that fall
        // today or later.
        assertEquals(setOf("Divorce case", "Lease dispute", "Inheritance", "Far away"), titles(4).toSet())

        fun filter(which: Int) {
            activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_filter, 0)
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, which, 0)
            idle()
        }
        filter(1) // today
        shows("Divorce case", "Lease dispute")
        filter(2) // important
        // The important filter keeps importance 5 and 4, including the past session, and leaves
        // out 2 and 1.
        shows("Divorce case", "Old appeal")
        filter(3) // this week: the Saturday on or before today to the Friday after it, whatever the locale's first day
        // Inheritance, next Saturday, and Far away, 30 days out, are both outside this week.
        shows("Divorce case", "Lease dispute")
        filter(0) // all
        // The all filter also brings back the past session, making five rows.
        assertEquals(5, titles(5).size)
        // Unlike the case list, the search box here is a view in the layout, not a menu action.
        activity.findViewById<SearchView>(R.id.searchView).setQuery("appeal", false)
        assertEquals(listOf("Old appeal"), titles(1))
    }

    @Test
    fun deleteAfterConfirmationRemovesTheSession() {
        openList(true, row("To remove", day(2)))
        titles(1)
        waitFor("row laid out") { list().findViewHolderForAdapterPosition(0) != null }
        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDelete).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("row deleted") { count() == 0 }
        // The adapter must empty too, after which the empty-state layout shows.
        titles(0)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutEmpty).visibility)
    }

    /** Titles in the list, none while the form is still open. */
    private fun shown() = (list()?.adapter as TaskAdapter?)?.currentList.orEmpty().map { it.title }

    /**
     * getTasks is suspend, hence runBlocking; !! fails the test if the response has no body.
     */
    private fun onServer() = runBlocking { RetrofitClient.apiService.getTasks() }.body()!!

    /** Online, the form's add, edit and delete all reach the server, though the form closes at once. */
    @Test
    fun sessionAddedEditedAndDeletedInTheFormReachesTheServer() {
        // Rows are read back for user id 1 below, so the list is opened for that id.
        openList(userId = 1) // the stand-in's demo user
        Backend.login()
        Backend.online(true)
        save("Online hearing", day(2))
        // Opens the listed row whose id matches the server's id for the title, so it also proves
        // the local row was replaced by the server's copy.
        fun open(title: String) {
            var at = -1
            waitFor("$title listed under its server id") {
                val id = onServer().firstOrNull { it.title == title }?.id
                // indexOfFirst gives -1 while the title is not on the server yet or no row carries
                // its id, so the wait keeps polling; at is kept for the click below.
                at = (list().adapter as TaskAdapter).currentList.indexOfFirst { it.id == id }
                at >= 0 && list().findViewHolderForAdapterPosition(at) != null
            }
            list().findViewHolderForAdapterPosition(at)!!.itemView.performClick()
            idle()
        }
        open("Online hearing")
        // The form opens in view mode, and the toolbar's edit action switches it to editing.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_edit, 0)
        idle()
        activity.findViewById<EditText>(R.id.editTitle).setText("Online hearing - moved")
        activity.findViewById<View>(R.id.btnSave).performClick()
        waitFor("edit on the server") { onServer().any { it.title == "Online hearing - moved" } }
        waitFor("edit kept in the list and Room") {
            val stored = runBlocking { db.taskDao().getTasksByUserIdOnce(1) }.map { it.title }
            // Both the adapter and Room must hold the new title and neither may hold the old one.
            listOf(shown(), stored).all { "Online hearing - moved" in it && "Online hearing" !in it }
        }
        open("Online hearing - moved")
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("session gone from the server") { onServer().none { it.title == "Online hearing - moved" } }
        // list() != null matters because shown() gives an empty list while the form is open, which
        // would pass the title check too early.
        waitFor("row removed") { list() != null && "Online hearing - moved" !in shown() }
    }

    @Test
    fun viewThenEditSavesTheChange() {
        openList(true, row("Draft title", day(3), 5))
        titles(1)
        waitFor("row laid out") { list().findViewHolderForAdapterPosition(0) != null }
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(R.id.addEditTaskFragment, nav.currentDestination?.id)
        assertEquals("Draft title", activity.findViewById<TextView>(R.id.txtTitle).text.toString())
        // Importance 5 is shown as this label.
        assertEquals("فوری", activity.findViewById<TextView>(R.id.txtImportance).text.toString())
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_edit, 0)
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutEditMode).visibility)
        activity.findViewById<EditText>(R.id.editTitle).setText("Final title")
        activity.findViewById<View>(R.id.btnSave).performClick()
        // singleOrNull is null if a second row appeared, so the edit must update the row, not add
        // one.
        waitFor("update stored") {
            runBlocking { db.taskDao().getTasksByUserIdOnce(USER_ID) }.singleOrNull()?.title == "Final title"
        }
    }

    /** Under a Persian default locale the picked time and the stored timestamps keep ASCII digits. */
    @Test
    fun persianLocaleKeepsAsciiDigits() {
        openList()
        // The default locale is changed only around save and restored in finally, even if save's
        // assertions fail.
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale("fa", "IR"))
            save("Persian locale", day(1), pickers = true) // checks the picked time reads 09:30
        } finally {
            Locale.setDefault(saved)
        }
        waitFor("saved") { count() == 1 }
        val stored = runBlocking { db.taskDao().getTasksByUserIdOnce(USER_ID) }.single()
        assertEquals("09:30", stored.clock)
        // The pattern accepts only ASCII digits: a four-two-two date, a space and eight digits or
        // colons for the time. The value is the failure message, and !! fails on a null createdAt.
        assertTrue(stored.createdAt, stored.createdAt!!.matches(Regex("[0-9]{4}-[0-9]{2}-[0-9]{2} [0-9:]{8}")))
    }

    /** Reloads and syncs replace each loader's earlier collection of the table instead of adding to it. */
    @Test
    fun reloadsAndSyncsDoNotPileUpCollectors() {
        var active = 0
        // onStart counts each new collection and onCompletion each ended one; a MutableStateFlow
        // never completes, so a collection ends only when its coroutine is cancelled.
        val rows = MutableStateFlow(emptyList<Task>()).onStart { active++ }.onCompletion { active-- }
        // The proxy answers every repository call with the same counted flow, whatever the method
        // or arguments.
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TaskRepository::class.java)) { _, _, _ -> rows }
        val vm = TaskViewModel(TaskUseCases(repo as TaskRepository))
        // Three rounds make six calls; if each kept its collection, active would end above two.
        repeat(3) { vm.loadTasks(USER_ID); vm.syncData(USER_ID) }
        idle()
        assertEquals(2, active) // one of loadTasks, one of syncData's local load
    }
}
