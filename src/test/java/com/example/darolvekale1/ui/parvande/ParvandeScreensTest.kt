/*
 * Robolectric tests that drive MainActivity through the case list and its add, view and edit form.
 * They check both what the list's adapter holds and what the Room table stores. Each test starts
 * from an empty table and may seed rows with insert; openList then writes the subscription flag,
 * builds the activity, navigates to the list for user and waits for the expected row count.
 * Helpers read the adapter's currentList rather than drawn views, and row waits for a bound view
 * holder before returning it. Dialogs are found as ShadowDialog's latest one, so each is clicked
 * only after the idle() that lets it appear.
 */
package com.example.darolvekale1.ui.parvande

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.darolvekale1.MainActivity
import com.example.darolvekale1.R
import com.example.darolvekale1.backend.Backend
import com.example.darolvekale1.data.local.AppDatabase
import com.example.darolvekale1.data.mapper.ParvandeMapper
import com.example.darolvekale1.data.remote.RetrofitClient
import com.example.darolvekale1.domain.models.Parvande
import com.example.darolvekale1.ui.dashboard.DashTestSupport.idle
import com.example.darolvekale1.ui.dashboard.DashTestSupport.waitFor
import com.example.darolvekale1.utils.PreferenceManager
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Cases (jobs 9-10): the list, the add/view/edit form, search, filters, delete, the gate. */
@RunWith(RobolectricTestRunner::class)
class ParvandeScreensTest {
    /**
     * Every seeded case is rewritten to this id and stored() reads by it, so a row saved under
     * another id, like userId 99 in searchAndFiltersChooseRows, stays out of both stored() and the
     * list.
     */
    private val user = 1L // the stand-in's demo user, whose cases the server lists
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getDatabase(app).parvandeDao()
    /**
     * Both are set only by openList, so every helper that touches views or navigation needs
     * openList to have run first.
     */
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    /**
     * Clears the whole table before each test, so stored() and the list start empty; runBlocking
     * finishes the DAO call before the test body begins.
     */
    @Before
    fun emptyTable() = runBlocking { dao.deleteAll() }

    private fun insert(vararg cases: Parvande) = runBlocking {
        // copy forces userId to user whatever the Parvande was built with, and each insert
        // completes before the next starts.
        cases.forEach { dao.insertParvande(ParvandeMapper().toEntity(it.copy(userId = user))) }
    }

    /**
     * first() takes one emission of the user's flow and stops collecting, giving a snapshot of the
     * rows at that moment.
     */
    private fun stored() = runBlocking { dao.getParvandesByUserId(user).first() }

    /** Starts the app and opens the case list; the paid status is set here, in test code only. */
    private fun openList(paid: Boolean, expectedRows: Int = 0) {
        // Written before the activity is built, so the flag is already stored when the screens
        // start.
        PreferenceManager(app).saveSubscriptionStatus(paid, null)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The user id travels as the "userId" argument of the list destination.
        nav.navigate(R.id.parvandeListFragment, bundleOf("userId" to user))
        // With expectedRows 0 the condition already holds once the RecyclerView exists, because
        // cases() gives an empty list while the adapter is missing; with seeded rows it waits for
        // the first load to reach the adapter.
        waitFor("$expectedRows rows") { list() != null && shown().size == expectedRows }
    }

    private fun list(): RecyclerView? = activity.findViewById(R.id.recyclerView)
    /**
     * currentList is the list last submitted to the adapter, so it can be read before rows are
     * drawn; a missing RecyclerView or adapter gives an empty list.
     */
    private fun cases() = (list()?.adapter as ParvandeAdapter?)?.currentList.orEmpty()
    /**
     * Only first names are compared, in adapter order, so seeded cases need distinct movakelName
     * values.
     */
    private fun shown() = cases().map { it.movakelName }
    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)
    private fun row(i: Int): View {
        // findViewHolderForAdapterPosition gives null until position i has been bound and laid
        // out, so the !! below relies on this wait.
        waitFor("row $i laid out") { list()?.findViewHolderForAdapterPosition(i) != null }
        return list()!!.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Empty or blank arguments are passed straight through; requiredFieldsBlockSaving uses them to
     * leave fields unfilled.
     */
    private fun fill(name: String, last: String, number: String, subject: String) {
        view<EditText>(R.id.editTextMovakelName).setText(name)
        view<EditText>(R.id.editTextMovakelLastName).setText(last)
        view<EditText>(R.id.editTextParvandeNumber).setText(number)
        view<EditText>(R.id.editTextParvandeMozo).setText(subject)
    }

    private fun chooseFilter(which: Int) {
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_filter, 0)
        idle()
        // The dialog just opened is the latest one, which is why idle() must run before this
        // lookup.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // which is the item's position; the tests use 0 for all cases, 1 and 3 for two statuses
        // and 4 for completed cases.
        dialog.listView.performItemClick(dialog.listView, which, which.toLong())
        idle()
    }

    @Test
    fun paidUserAddsCaseThroughFormAndSeesItInList() {
        openList(paid = true)
        assertEquals(View.VISIBLE, view<View>(R.id.layoutEmpty).visibility)
        view<View>(R.id.fabAddParvande).performClick()
        idle()
        assertEquals(R.id.addEditParvandeFragment, nav.currentDestination?.id)
        fill("Reza", "Karimi", "140-12", "Lease")
        view<View>(R.id.btnSelectGharardadDate).performClick() // Persian picker, opens on today
        idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The field shows a Persian date in year/month/day form, with a year starting 13 or 14 and
        // a two-digit month and day.
        assertTrue(view<EditText>(R.id.editTextMovakelBirthDate).text.matches(Regex("1[34]\\d\\d/\\d\\d/\\d\\d")))
        view<View>(R.id.btnSave).performClick()
        // Saving navigates back; the wait needs both the list destination and exactly one listed
        // case.
        waitFor("new case listed") {
            nav.currentDestination?.id == R.id.parvandeListFragment && shown() == listOf("Reza")
        }
        // The row's name view joins first and last name with one space.
        assertEquals("Reza Karimi", row(0).findViewById<TextView>(R.id.txtClientName).text.toString())
        assertEquals("140-12", stored().single().parvandeNumber)
        // stored in Gregorian form
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), stored().single().movakelBirthDate)
    }

    @Test
    fun caseAddedOnlineReachesTheServerWithItsId() {
        Backend.login()
        Backend.online(true)
        openList(paid = true)
        view<View>(R.id.fabAddParvande).performClick()
        idle()
        fill("Nima", "Sadeghi", "140-99", "Claim")
        view<View>(R.id.btnSave).performClick()
        // singleOrNull stays null while the table holds no row or two rows, so this passes only
        // once a single row remains and it no longer needs sync.
        waitFor("case replaced by the server's copy") { stored().singleOrNull()?.needsSync == 0 }
        val copy = stored().single() // the server's answer, stored under the server's id
        assertEquals("140-99" to user, copy.parvandeNumber to copy.userId)
        waitFor("row laid out") { shown() == listOf("Nima") }
        // Clicking a row opens the form in view mode, whose toolbar carries the delete action.
        row(0).performClick()
        idle()
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("case gone from the server") {
            // getParvandes is suspend, hence runBlocking; a null body counts as an empty server
            // list.
            runBlocking { RetrofitClient.apiService.getParvandes() }.body().orEmpty().none { it.ParvandeId == copy.ParvandeId }
        }
        // Both the adapter and Room must be empty, not just one of them.
        waitFor("row removed") { shown().isEmpty() && stored().isEmpty() }
    }

    @Test
    fun requiredFieldsBlockSaving() {
        openList(paid = true)
        view<View>(R.id.fabAddParvande).performClick()
        idle()
        // The subject is a single space, so a blank value must be refused like an empty one.
        fill("Reza", "", "", " ")
        view<View>(R.id.btnSave).performClick()
        // Advances the main looper two simulated seconds instead of waiting for a change, because
        // the expected result is that nothing happens: no navigation and no insert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(view<EditText>(R.id.editTextMovakelName).error)
        assertNotNull(view<EditText>(R.id.editTextMovakelLastName).error)
        assertNotNull(view<EditText>(R.id.editTextParvandeNumber).error)
        assertNotNull(view<EditText>(R.id.editTextParvandeMozo).error)
        assertEquals(R.id.addEditParvandeFragment, nav.currentDestination?.id)
        assertEquals(0, stored().size)
    }

    @Test
    fun searchAndFiltersChooseRows() {
        // Each row differs in one field, so each query matches exactly one case: "lease" matches
        // Ali's subject despite its capital L, "77" matches Sara's number and "rahimi" matches
        // Omid's last name.
        insert(
            Parvande(movakelName = "Ali", parvandeMozo = "Lease", status = "فعال"),
            Parvande(movakelName = "Sara", parvandeNumber = "77", status = "مختومه", isCompleted = 1),
            Parvande(movakelName = "Omid", movakelLastName = "Rahimi", status = "در حال بررسی")
        )
        openList(paid = false, expectedRows = 3)

        // A fresh MenuBuilder is filled through the activity's panel-menu callback to reach the
        // search item's SearchView; the test relies on the listeners set up there driving the
        // list.
        val menu = MenuBuilder(activity)
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        val search = menu.findItem(R.id.action_search).actionView as SearchView
        for ((query, expected) in listOf("lease" to "Ali", "77" to "Sara", "rahimi" to "Omid")) {
            search.setQuery(query, false)
            waitFor("search $query") { shown() == listOf(expected) }
        }
        search.setQuery("", false)
        waitFor("search cleared") { shown().size == 3 }

        chooseFilter(1) // فعال
        waitFor("status filter") { shown() == listOf("Ali") }
        chooseFilter(3) // در حال بررسی
        waitFor("status filter") { shown() == listOf("Omid") }
        chooseFilter(4) // تکمیل شده
        waitFor("completed filter") { shown() == listOf("Sara") }
        chooseFilter(0)
        waitFor("all") { shown().size == 3 }
        // Another user's new case re-runs every query on the table; the earlier status queries no
        // longer write to the list.
        runBlocking { dao.insertParvande(ParvandeMapper().toEntity(Parvande(userId = 99, movakelName = "Other"))) }
        // Sampled fifty times about 20 ms apart rather than waited for, since the failure would be
        // a passing change in the rows; user 99's case must never count.
        repeat(50) { idle(); Thread.sleep(20); assertEquals(3, shown().size) }
    }

    @Test
    fun deleteAsksThenRemoves() {
        insert(Parvande(movakelName = "Ali"), Parvande(movakelName = "Sara"))
        openList(paid = false, expectedRows = 2)
        // Row 0 holds Sara, the case inserted last, as the remaining Ali shows.
        row(0).findViewById<View>(R.id.btnDelete).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("row removed") { shown() == listOf("Ali") }
        assertEquals(listOf("Ali"), stored().map { it.movakelName })
    }

    @Test
    fun checkboxTogglesCompletion() {
        insert(Parvande(movakelName = "Ali"))
        openList(paid = false, expectedRows = 1)
        // One click from the inserted case's default stores isCompleted 1.
        row(0).findViewById<CheckBox>(R.id.checkboxCompleted).performClick()
        waitFor("stored as completed") { stored().single().isCompleted == 1 }
    }

    /** Each reload replaces the list's database collector instead of adding one. */
    @Test
    fun togglesLeaveOneListCollector() {
        insert(Parvande(movakelName = "Ali"))
        openList(paid = false, expectedRows = 1)
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        // The ViewModel comes from the fragment's own ViewModelStore; its viewModelScope Job has
        // one child for each coroutine launched there that is still running.
        val scope = ViewModelProvider(fragment)[ParvandeViewModel::class.java].viewModelScope
        for (completed in listOf(1, 0, 1)) {
            row(0).findViewById<CheckBox>(R.id.checkboxCompleted).performClick()
            waitFor("stored as $completed") { stored().single().isCompleted == completed }
        }
        // Exactly one child means only the current collector is running; a collector left from any
        // earlier load would raise the count. This wait is given the larger limit 3_000.
        waitFor("one collector", 3_000) { scope.coroutineContext[Job]!!.children.count() == 1 }
    }

    /** A change to the user's cases keeps a chosen status filter's rows. */
    @Test
    fun statusFilterSurvivesNewData() {
        insert(Parvande(movakelName = "Ali", status = "فعال"), Parvande(movakelName = "Sara", status = "مختومه"))
        openList(paid = false, expectedRows = 2)
        chooseFilter(1) // فعال
        waitFor("status filter") { shown() == listOf("Ali") }
        // Omid shares Sara's status, so he must not appear; showing him would mean the new data
        // replaced the filtered rows.
        insert(Parvande(movakelName = "Omid", status = "مختومه"))
        // Checked on every sample, as in searchAndFiltersChooseRows, because the wrong rows could
        // appear only briefly.
        repeat(50) { idle(); Thread.sleep(20); assertEquals(listOf("Ali"), shown()) }
    }

    @Test
    fun rowOpensInViewThenEditSaves() {
        insert(Parvande(movakelName = "Ali", movakelLastName = "Ahmadi", parvandeNumber = "5", parvandeMozo = "Lease"))
        openList(paid = false, expectedRows = 1)
        row(0).performClick()
        idle()
        // A click on a row opens the form in view mode: the view layout shows and the edit layout
        // is gone.
        assertEquals(View.VISIBLE, view<View>(R.id.layoutViewMode).visibility)
        assertEquals(View.GONE, view<View>(R.id.layoutEditMode).visibility)
        assertEquals("Ahmadi", view<TextView>(R.id.txtMovakelLastNameValue).text.toString())
        view<View>(R.id.fabEdit).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.layoutEditMode).visibility)
        view<EditText>(R.id.editTextParvandeMozo).setText("Appeal")
        view<View>(R.id.btnSave).performClick()
        // cases() is used here because shown() compares first names only, while the edit changes
        // the subject.
        waitFor("edited case listed") {
            nav.currentDestination?.id == R.id.parvandeListFragment &&
                cases().map { it.parvandeMozo } == listOf("Appeal")
        }
        // single() also proves the save updated the case instead of adding a second one.
        assertEquals("Appeal", stored().single().parvandeMozo)
    }

    @Test
    fun unpaidAddShowsRefusal() {
        openList(paid = false)
        // Unpaid, the add button shows a toast and stays on the list instead of opening the form.
        view<View>(R.id.fabAddParvande).performClick()
        idle()
        // Compared exactly, including the trailing space.
        assertEquals(
            "برای ثبت پرونده جدید نیاز به اشتراک فعال دارید از طریق وبسایت برای خرید اشتراک اقدام کنید ",
            ShadowToast.getTextOfLatestToast()
        )
        assertEquals(R.id.parvandeListFragment, nav.currentDestination?.id)
    }
}
