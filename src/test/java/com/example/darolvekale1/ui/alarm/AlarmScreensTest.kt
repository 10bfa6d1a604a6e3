/*
 * Drives the reminder list and its add, view, edit and delete form through MainActivity, giving
 * each test its own user id. openList marks the subscription paid, starts the activity and
 * navigates to the list with the user id. addViaUi goes through the form and back, and filter taps
 * a filter button. Lists fill asynchronously, so counts are polled with waitFor. The last test
 * skips the UI and counts how many collections the view model keeps open over a proxied
 * repository.
 */
package com.example.darolvekale1.ui.alarm

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.darolvekale1.MainActivity
import com.example.darolvekale1.R
import com.example.darolvekale1.backend.Backend
import com.example.darolvekale1.data.local.AppDatabase
import com.example.darolvekale1.data.remote.RetrofitClient
import com.example.darolvekale1.domain.models.Alarm
import com.example.darolvekale1.domain.repository.AlarmRepository
import com.example.darolvekale1.domain.usecases.AlarmUseCases
import com.example.darolvekale1.ui.dashboard.DashTestSupport
import com.example.darolvekale1.ui.dashboard.DashTestSupport.idle
import com.example.darolvekale1.ui.dashboard.DashTestSupport.waitFor
import com.example.darolvekale1.utils.PreferenceManager
import com.google.android.material.checkbox.MaterialCheckBox
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AlarmScreensTest {

    private lateinit var activity: MainActivity

    private fun nav(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Fails with a NullPointerException when the current screen has no such view.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /** Starts the app and opens the reminder list of [userId] (each test its own user: the database outlives a test). */
    private fun openList(userId: Long, paid: Boolean = true) {
        // Stored before the activity starts, so the add button finds an active subscription. With
        // paid false nothing is stored, and adding is refused.
        if (paid) PreferenceManager(RuntimeEnvironment.getApplication()).saveSubscriptionStatus(true, null)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        nav().navigate(R.id.alarmListFragment, bundleOf("userId" to userId))
        idle()
    }

    /**
     * Counts the rows the adapter holds after the current filter and search.
     */
    private fun rows() = view<RecyclerView>(R.id.recyclerAlarms).adapter!!.itemCount

    private fun addViaUi(title: String, description: String, secondDate: String = "") {
        view<View>(R.id.fabAdd).performClick()
        idle()
        assertEquals(R.id.addEditAlarmFragment, nav().currentDestination?.id)
        view<EditText>(R.id.editTitle).setText(title)
        view<EditText>(R.id.editDescription).setText(description)
        view<EditText>(R.id.editSecondDate).setText(secondDate)
        view<View>(R.id.btnSave).performClick()
        idle()
        // Saving must return to the list, which shows that the form accepted the input.
        assertEquals(R.id.alarmListFragment, nav().currentDestination?.id)
    }

    private fun filter(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    @Test
    fun addedReminderIsPendingThenCompleted() {
        openList(8101)
        addViaUi("لایحه دفاعیه", "ارسال به دادگاه")
        waitFor("new reminder listed") { rows() == 1 }
        // The total counter shows the new reminder.
        assertEquals("1", view<TextView>(R.id.txtTotalCount).text.toString())
        filter(R.id.btnPending)
        // A new reminder is not completed, so it appears under Pending and not under Completed.
        waitFor("under Pending") { rows() == 1 }
        filter(R.id.btnCompleted)
        waitFor("not under Completed") { rows() == 0 }
        // A filter with no matches shows the empty container with a message.
        assertEquals(View.VISIBLE, view<View>(R.id.emptyContainer).visibility)
        assertTrue(view<TextView>(R.id.txtEmptyMessage).text.isNotBlank())

        // open it (VIEW), switch to EDIT, tick completed, save
        filter(R.id.btnAll)
        val list = view<RecyclerView>(R.id.recyclerAlarms)
        // The row's view holder exists only after layout, so the click waits for it.
        waitFor("row laid out") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The same form fragment opens in view mode and shows the title as text.
        assertEquals(R.id.addEditAlarmFragment, nav().currentDestination?.id)
        assertEquals("لایحه دفاعیه", view<TextView>(R.id.txtTitle).text.toString())
        view<View>(R.id.fabEdit).performClick()
        idle()
        // Ticked in edit mode, so saving stores the reminder as completed and moves it from
        // Pending to Completed.
        view<MaterialCheckBox>(R.id.chkCompletedEdit).isChecked = true
        view<View>(R.id.btnSave).performClick()
        idle()

        filter(R.id.btnCompleted)
        waitFor("reminder under Completed") { rows() == 1 }
        filter(R.id.btnPending)
        waitFor("not under Pending") { rows() == 0 }
    }

    @Test
    fun pastSecondDateIsNotPending() {
        openList(8105)
        // A second date long in the past keeps the reminder out of Pending, even though it is not
        // completed.
        addViaUi("مهلت گذشته", "", secondDate = "1400/01/01")
        waitFor("reminder listed") { rows() == 1 }
        filter(R.id.btnPending)
        waitFor("not under Pending") { rows() == 0 }
    }

    @Test
    fun rowDeleteAsksThenRemoves() {
        openList(8106)
        addViaUi("حذف شونده", "")
        val list = view<RecyclerView>(R.id.recyclerAlarms)
        waitFor("row laid out") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDelete).performClick()
        idle()
        // The row stays until the confirmation dialog's positive button is pressed.
        assertEquals(1, rows())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("row removed") { rows() == 0 }
    }

    /**
     * Fetches the server's reminders for user 8107 synchronously. A failed response makes body()
     * null, and the call throws.
     */
    private fun onServer() = runBlocking { RetrofitClient.apiService.getAlarmsByUserId(8107) }.body()!!

    /** Online, the form's add and its detail menu's delete both reach the server, though the form closes at once. */
    @Test
    fun detailMenuDeleteAsksThenLeaves() {
        DashTestSupport.db() // no other user's pending rows to upload
        openList(8107)
        // Signed in and online, so the add is uploaded rather than left pending.
        Backend.login()
        Backend.online(true)
        addViaUi("از جزئیات حذف شود", "")
        val list = view<RecyclerView>(R.id.recyclerAlarms)
        // Waits until the single listed reminder carries the id the server gave it and its row is
        // laid out.
        waitFor("reminder listed under its server id") {
            val id = onServer().firstOrNull { it.title == "از جزئیات حذف شود" }?.id
            (list.adapter as AlarmAdapter).currentList.singleOrNull()?.id == id && list.findViewHolderForAdapterPosition(0) != null
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Triggers the detail toolbar's delete item as a menu tap would.
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Once the deletion is confirmed the form is already gone, and removal from the list and
        // from the server is then polled.
        assertEquals(R.id.alarmListFragment, nav().currentDestination?.id)
        waitFor("row removed") { rows() == 0 }
        waitFor("reminder gone from the server") { onServer().none { it.title == "از جزئیات حذف شود" } }
    }

    @Test
    fun searchNarrowsByTitleOrDescriptionAndClears() {
        openList(8102)
        addViaUi("جلسه شورا", "")
        addViaUi("تماس با موکل", "پیگیری نظریه کارشناس")
        waitFor("both listed") { rows() == 2 }
        // The query matches only the second reminder's description, so search covers descriptions
        // as well as titles.
        view<EditText>(R.id.editSearch).setText("کارشناس")
        waitFor("search narrows") { rows() == 1 }
        // The clear button appears while a query is entered.
        assertEquals(View.VISIBLE, view<View>(R.id.btnClearSearch).visibility)
        view<View>(R.id.btnClearSearch).performClick()
        waitFor("search cleared") { rows() == 2 }
    }

    @Test
    fun closedHintStaysClosed() {
        openList(8103)
        // The hint shows on a first visit.
        assertEquals(View.VISIBLE, view<View>(R.id.hintCard).visibility)
        view<View>(R.id.closeHint).performClick()
        assertEquals(View.GONE, view<View>(R.id.hintCard).visibility)
        // A new activity for the same user still keeps the hint closed, so the choice is stored
        // beyond the activity.
        openList(8103)
        assertEquals(View.GONE, view<View>(R.id.hintCard).visibility)
    }

    @Test
    fun unpaidAddIsRefused() {
        openList(8104, paid = false)
        view<View>(R.id.fabAdd).performClick()
        idle()
        // The list stays open, and a toast explains the refusal.
        assertEquals(R.id.alarmListFragment, nav().currentDestination?.id)
        assertEquals("برای ثبت اقدام جدید نیاز به اشتراک فعال دارید", ShadowToast.getTextOfLatestToast())
    }

    /** Under a Persian default locale an edit still stores updatedAt in ASCII digits. */
    @Test
    fun editUnderPersianLocaleStoresAsciiUpdatedAt() {
        openList(8108)
        addViaUi("ویرایش با زبان فارسی", "")
        val list = view<RecyclerView>(R.id.recyclerAlarms)
        waitFor("row laid out") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        view<View>(R.id.fabEdit).performClick()
        idle()
        // The default locale is restored in finally, so later tests do not run under fa-IR even if
        // saving throws.
        val saved = Locale.getDefault()
        try {
            // Under fa-IR, formatting that follows the default locale can produce Persian digits.
            Locale.setDefault(Locale("fa", "IR"))
            view<View>(R.id.btnSave).performClick()
            idle()
        } finally {
            Locale.setDefault(saved)
        }
        // Reads the app's own database directly, the one the screens wrote to.
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).alarmDao()
        var updatedAt: String? = null
        // single() requires exactly one reminder for this user, and the loop waits until the saved
        // edit has an updatedAt.
        waitFor("edit stored") { updatedAt = runBlocking { dao.getAlarmsByUserIdOnce(8108) }.single().updatedAt; updatedAt != null }
        // The pattern accepts ASCII digits only: yyyy-MM-dd, a space, then eight digits and colons
        // as in hh:mm:ss.
        assertTrue(updatedAt, updatedAt!!.matches(Regex("[0-9]{4}-[0-9]{2}-[0-9]{2} [0-9:]{8}")))
    }

    /** A change of category alone redraws the row. */
    @Test
    fun changedCategoryRedrawsTheRow() {
        openList(8109)
        addViaUi("دسته عوض شد", "")
        val list = view<RecyclerView>(R.id.recyclerAlarms)
        waitFor("row laid out") { list.findViewHolderForAdapterPosition(0) != null }
        val adapter = list.adapter as AlarmAdapter
        // The new item differs from the shown one only in category, so the adapter's diff must see
        // changed content and rebind the row.
        adapter.submitList(listOf(adapter.currentList.single().copy(category = "مهلت")))
        waitFor("row redrawn") {
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.txtCategory)?.text == "مهلت"
        }
    }

    /** Reloads and syncs replace each loader's earlier collection of the table instead of adding to it. */
    @Test
    fun reloadsAndSyncsDoNotPileUpCollectors() {
        // Counts the running collections of the flow: onStart adds one as a collection begins, and
        // onCompletion removes one when it ends or is cancelled.
        var active = 0
        val rows = MutableStateFlow(emptyList<Alarm>()).onStart { active++ }.onCompletion { active-- }
        // Every method of this proxy returns the same flow, whatever is called.
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AlarmRepository::class.java)) { _, _, _ -> rows }
        val vm = AlarmViewModel(AlarmUseCases(repo as AlarmRepository))
        // Runs three rounds of loading and syncing, where each new call should cancel the
        // collection its predecessor started.
        repeat(3) { vm.loadAlarms(1); vm.syncData(1) }
        // Lets the launched coroutines start on the main looper before counting.
        idle()
        assertEquals(2, active) // one of loadAlarms, one of syncData's local load
    }
}
