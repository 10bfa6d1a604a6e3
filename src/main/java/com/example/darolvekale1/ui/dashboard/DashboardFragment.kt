/*
 * Builds the home screen for the stored user: it shows today's tasks and today's alarms in two
 * lists with counts and empty-state messages, and adds buttons and a toolbar menu that navigate
 * elsewhere. onViewCreated reads the user id and today's Persian date, binds the views and
 * adapters, then starts two collectors that narrow the activity-scoped view models' lists to today
 * and redraw the cards. loadData only asks the view models to filter and sync, and results reach
 * the screen through those collectors. It runs after view creation and again on every resume, but
 * only when a non-zero user id is stored. Notification and exact-alarm permission prompts, a
 * notification schedule and a subscription refresh are also started from onViewCreated.
 */
package com.example.darolvekale1.ui.dashboard

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.darolvekale1.R
import com.example.darolvekale1.data.repository.SubscriptionRepository
import com.example.darolvekale1.ui.alarm.AlarmViewModel
import com.example.darolvekale1.ui.task.TaskViewModel
import com.example.darolvekale1.utils.PersianDateHelper
import com.example.darolvekale1.utils.PreferenceManager
import com.example.darolvekale1.worker.NotificationReceiver
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class DashboardFragment : Hilt_DashboardFragment(R.layout.fragment_dashboard_simple) {

    /**
     * Used by refreshSubscription only.
     */
    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    // متغیرهای ذخیره‌سازی آمار
    private var todayTasksCount = 0
    /**
     * Counts and first titles from the latest emission of each collector; each new emission is
     * compared against these before they are overwritten.
     */
    private var todayAlarmsCount = 0
    private var nextTaskTitle: String? = null
    private var nextAlarmTitle: String? = null
    private var nextAlarmTime: String? = null
    /**
     * Set to true whenever either daily count differs from the previously stored one; it is never
     * reset here.
     */
    private var dataChanged = false

    /**
     * Bound in initViews. Touching any of these lateinit views before that call throws, which is
     * why initViews runs first in onViewCreated.
     */
    private lateinit var txtEmptyTasks: TextView
    private lateinit var rvTodayTasks: RecyclerView
    private lateinit var txtTodayTasksCount: TextView

    private lateinit var txtEmptyAlarms: TextView
    private lateinit var txtTodayAlarmsCount: TextView
    private lateinit var cardTodayAlarms: View
    private lateinit var rvTodayAlarms: RecyclerView
    private lateinit var txtUserName: TextView

    /**
     * activityViewModels returns the instance scoped to the host activity, so the TODAY filter set
     * in loadData is set on the same object that other fragments of that activity obtain the same
     * way.
     */
    private val taskViewModel: TaskViewModel by activityViewModels()
    private val alarmViewModel: AlarmViewModel by activityViewModels()

    private lateinit var taskAdapter: TodayTaskAdapter
    private lateinit var alarmAdapter: TodayAlarmAdapter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * A value of 0L means no user id was stored, and in that case loadData is skipped both here
     * and in onResume.
     */
    private var userId: Long = 0L
    /**
     * Computed once per view creation and compared with each task's converted date; it is not
     * recomputed while the view stays alive.
     */
    private var todayPersianDate: String = ""

    // ========== مدیریت اجازه اعلان ==========
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // The launcher is created as a property initialiser because the Activity Result
                // API requires registration before the fragment is created; launching it later
                // from the check or the rationale dialog ends here.
                Log.d("Dashboard", "Notification permission granted")
            } else {
                // A denial only produces a long toast; nothing asks again until the next view
                // creation.
                Toast.makeText(
                    requireContext(),
                    "برای دریافت اعلان‌ها، لطفاً دسترسی را از تنظیمات فعال کنید",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing stored id becomes 0L, which disables the data loading below.
        userId = preferenceManager.getUserId() ?: 0L
        todayPersianDate = PersianDateHelper.getCurrentPersianDate()

        // Order matters: setupUserInfo and setupRecyclerViews use views bound by initViews, and
        // the collectors started below call submitList on adapters that setupRecyclerViews must
        // already have created.
        initViews(view)
        setupUserInfo()
        setupRecyclerViews(view)
        setupClickListeners(view)
        setTodayDate(view)
        checkAndRequestNotificationPermission()

        observeTodayTasks()
        observeTodayAlarms()

        setupToolbarMenu(view)
        scheduleBackgroundNotification()
        requestExactAlarmPermission()

        // رفرش خودکار اشتراک
        refreshSubscription()

        // Runs after the collectors are subscribed, so whatever the sync publishes is drawn. On
        // first display onResume calls loadData again.
        if (userId != 0L) loadData()

    }

    private fun loadData() {

        // The TODAY filter is set before syncing so filteredTasks emits under it; the collector
        // still filters again by comparing Persian dates.
        taskViewModel.filterByType(TaskViewModel.FilterType.TODAY)
        taskViewModel.syncData(userId)
        alarmViewModel.syncData(userId)
    }

    private fun checkAndRequestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip
        // the request. The when branches run in order: granted just logs, a pending rationale
        // shows the explanatory dialog, and otherwise the system prompt is launched directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    Log.d("Dashboard", "Notification permission already granted")
                }

                // True when the user has denied once before without choosing not to be asked
                // again, so an explanation is shown before re-prompting.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    showNotificationPermissionRationale()
                }

                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * The positive button relaunches the same permission launcher; the negative button only
     * dismisses.
     */
    private fun showNotificationPermissionRationale() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("دسترسی به اعلان‌ها")
            .setMessage("برای دریافت خلاصه روزانه وظایف و جلسات، نیاز به دسترسی به اعلان‌ها داریم.")
            .setPositiveButton("فعال کردن") { _, _ ->
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            .setNegativeButton("بعداً", null)
            .show()
    }

    private fun scheduleBackgroundNotification() {
        // Called on every view creation, so scheduling is repeated each time the dashboard is
        // rebuilt.
        NotificationReceiver.scheduleNextAlarm(requireContext())
        Log.d("Dashboard", "✅ AlarmManager scheduled for notifications")
    }

    private fun observeTodayTasks() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle so collection stops at onStop and restarts at onStart,
            // and never outlives the views it writes to. Each restart collects the flow again and
            // redraws.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                taskViewModel.filteredTasks.collect { tasks ->
                    Log.d("Dashboard", "📋 Tasks received: ${tasks.size}")

                    // Each task's Gregorian date is converted to a Persian string and compared
                    // with today's. A null date yields null, which never equals the non-null
                    // field, and a conversion exception drops the task instead of ending the
                    // collector.
                    val todayTasks = tasks.filter { task ->
                        try {
                            val persianDate = task.date?.let {
                                PersianDateHelper.gregorianToPersian(it)
                            }
                            persianDate == todayPersianDate
                        } catch (e: Exception) {
                            false
                        }
                    }

                    Log.d("Dashboard", "📋 Today tasks: ${todayTasks.size}")

                    // When nothing is left, only visibility changes; the adapter keeps its
                    // previous list while hidden.
                    if (todayTasks.isEmpty()) {
                        txtEmptyTasks.visibility = View.VISIBLE
                        rvTodayTasks.visibility = View.GONE
                    } else {
                        txtEmptyTasks.visibility = View.GONE
                        rvTodayTasks.visibility = View.VISIBLE
                        taskAdapter.submitList(todayTasks)

                        // Posting defers the height calculation until after a layout pass, when
                        // recyclerView.width is set; that width is needed to measure a row.
                        rvTodayTasks.post {
                            setRecyclerViewHeight(rvTodayTasks, todayTasks.size)
                        }
                    }

                    txtTodayTasksCount.text = todayTasks.size.toString()

                    // ذخیره آمار
                    if (todayTasksCount != todayTasks.size) {
                        dataChanged = true
                        Log.d(
                            "Dashboard",
                            "📋 Tasks count changed: $todayTasksCount -> ${todayTasks.size}"
                        )
                    }
                    todayTasksCount = todayTasks.size
                    // The first task in the filtered order, or null when there are none.
                    nextTaskTitle = todayTasks.firstOrNull()?.title
                }
            }
        }
    }

    private fun observeTodayAlarms() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                alarmViewModel.alarms.collect { alarms ->
                    Log.d("Dashboard", "🔔 Alarms received: ${alarms.size}")

                    // Today's date as yyyy-MM-dd in the device's default time zone; alarms match
                    // when the text before "T" in either stored date string equals it.
                    val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

                    // An alarm matches if either date falls on today; a null date never matches,
                    // and a string without "T" is compared whole.
                    val todayAlarms = alarms.filter { alarm ->
                        alarm.firstDate?.substringBefore("T") == today ||
                                alarm.secondDate?.substringBefore("T") == today
                    }

                    Log.d("Dashboard", "🔔 Today alarms: ${todayAlarms.size}")

                    if (todayAlarms.isEmpty()) {
                        txtEmptyAlarms.visibility = View.VISIBLE
                        rvTodayAlarms.visibility = View.GONE
                        // Two empty messages: one when the user has no alarms at all, another when
                        // alarms exist but none fall on today.
                        txtEmptyAlarms.text =
                            if (alarms.isEmpty()) "هنوز اقدامی ثبت نشده است" else "امروز اقدامی ندارید"
                    } else {
                        txtEmptyAlarms.visibility = View.GONE
                        rvTodayAlarms.visibility = View.VISIBLE
                        alarmAdapter.submitList(todayAlarms)

                        rvTodayAlarms.post {
                            setRecyclerViewHeight(rvTodayAlarms, todayAlarms.size)
                        }
                    }

                    txtTodayAlarmsCount.text = todayAlarms.size.toString()

                    // ذخیره آمار
                    if (todayAlarmsCount != todayAlarms.size) {
                        dataChanged = true
                        Log.d(
                            "Dashboard",
                            "🔔 Alarms count changed: $todayAlarmsCount -> ${todayAlarms.size}"
                        )
                    }
                    todayAlarmsCount = todayAlarms.size
                    nextAlarmTitle = todayAlarms.firstOrNull()?.title
                    // The time comes from firstDate when present, even if the match was on
                    // secondDate; with both null the empty string makes extractTime return null.
                    nextAlarmTime = todayAlarms.firstOrNull()?.let { alarm ->
                        val dateTime = alarm.firstDate ?: alarm.secondDate ?: ""
                        extractTime(dateTime)
                    }
                }
            }
        }
    }

    /**
     * Gives the list a fixed height tall enough for all rows, so it does not scroll inside the
     * dashboard. It creates and binds a throwaway view holder for view type 0 and position 0,
     * measures it at the list's width with unbounded height, and multiplies. Example: a first row
     * measuring 72 px with 3 items gives 216 px. Every row is treated as having the first row's
     * height.
     */
    private fun setRecyclerViewHeight(recyclerView: RecyclerView, itemCount: Int) {
        if (itemCount == 0) return
        // Returns without resizing if no adapter is attached, which cannot happen after
        // setupRecyclerViews.
        val adapter = recyclerView.adapter ?: return

        val viewHolder = adapter.onCreateViewHolder(recyclerView, 0)
        adapter.onBindViewHolder(viewHolder, 0)
        viewHolder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val singleItemHeight = viewHolder.itemView.measuredHeight
        val newHeight = singleItemHeight * itemCount
        val layoutParams = recyclerView.layoutParams
        layoutParams.height = newHeight
        recyclerView.layoutParams = layoutParams
    }

    /**
     * Parses a UTC timestamp with milliseconds and a trailing Z, then formats hours and minutes in
     * the device's default time zone, since timeFormat keeps that zone. Example: "T08:30:00.000Z"
     * on a date with a UTC+03:30 device zone gives "12:00". Strings without milliseconds fail to
     * parse and give null.
     */
    private fun extractTime(dateTime: String): String? {
        if (dateTime.isEmpty()) return null
        return try {
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = utcFormat.parse(dateTime)
            val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
            timeFormat.format(date)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The date TextView is looked up with a safe call, so a layout without it is tolerated. The
     * local todayPersianDate shadows the field of the same name.
     */
    private fun initViews(view: View) {
        txtEmptyTasks = view.findViewById(R.id.txtEmptyTasks)
        rvTodayTasks = view.findViewById(R.id.rvTodayTasksDashboard)
        txtTodayTasksCount = view.findViewById(R.id.txtTodayTasksCount)
        txtEmptyAlarms = view.findViewById(R.id.txtEmptyAlarms)
        txtTodayAlarmsCount = view.findViewById(R.id.txtTodayAlarmsCount)
        cardTodayAlarms = view.findViewById(R.id.cardTodayAlarms)
        rvTodayAlarms = view.findViewById(R.id.rvTodayAlarmsDashboard)
        txtUserName = view.findViewById(R.id.txtUserName)

        val todayPersianDate = PersianDateHelper.getCurrentPersianDate()
        view.findViewById<TextView>(R.id.txtTodayDate)?.text = todayPersianDate
    }

    /**
     * Falls back to a generic label when no name is stored.
     */
    private fun setupUserInfo() {
        val userName = preferenceManager.getUserName()
        txtUserName.text = userName ?: "کاربر"
    }

    private fun setTodayDate(view: View) {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.US)
        dateFormat.format(Date())

    }

    /**
     * A task tap opens the add/edit screen in VIEW mode. The bundle keys (userId, parvandeId,
     * task, mode) must match what that destination reads, and parvandeId is passed as -1L.
     */
    private fun setupRecyclerViews(view: View) {
        // لیست وظایف امروز
        taskAdapter = TodayTaskAdapter { task ->
            val bundle = Bundle().apply {
                putLong("userId", userId)
                putLong("parvandeId", -1L)
                putParcelable("task", task)
                putString("mode", "VIEW")
            }
            findNavController().navigate(
                R.id.addEditTaskFragment,
                bundle
            )
        }

        rvTodayTasks.adapter = taskAdapter
        rvTodayTasks.layoutManager = LinearLayoutManager(requireContext())

        // لیست یادآوری‌های امروز
        alarmAdapter = TodayAlarmAdapter { alarm ->
            val bundle = Bundle().apply {
                putString("mode", "VIEW")
                putLong("userId", userId)
                putParcelable("alarm", alarm)
            }
            findNavController().navigate(R.id.addEditAlarmFragment, bundle)
        }

        rvTodayAlarms.adapter = alarmAdapter
        rvTodayAlarms.layoutManager = LinearLayoutManager(requireContext())

        view.findViewById<Button>(R.id.btnCalendar).setOnClickListener {

            findNavController().navigate(
                R.id.calendarFragment,
                Bundle().apply {
                    putLong("userId", userId)
                }
            )
        }


    }

    /**
     * These buttons navigate without arguments, except the calendar, which receives userId.
     */
    private fun setupClickListeners(view: View) {
        view.findViewById<Button>(R.id.btnParvandeList).setOnClickListener {

            findNavController().navigate(
                R.id.parvandeListFragment
            )
        }
        view.findViewById<Button>(R.id.btnTask).setOnClickListener {

            findNavController().navigate(
                R.id.taskListFragment
            )
        }
        view.findViewById<Button>(R.id.btnAlarms).setOnClickListener {
            findNavController().navigate(
                R.id.alarmListFragment

            )
        }
        view.findViewById<Button>(R.id.btnCalendar).setOnClickListener {
            findNavController().navigate(
                R.id.calendarFragment,
                Bundle().apply { putLong("userId", userId) }
            )
        }

        view.findViewById<Button>(R.id.btnLegalTools).setOnClickListener {
            findNavController().navigate(
                R.id.legalToolsFragment

            )

        }

        view.findViewById<TextView>(R.id.txtViewAllTasks).setOnClickListener {

            findNavController().navigate(
                R.id.taskListFragment

            )

        }
        view.findViewById<Button>(R.id.btnViewAllAlarms).setOnClickListener {

            findNavController().navigate(
                R.id.alarmListFragment

            )

        }
    }

    /**
     * Only the sync is repeated here. The collectors started in onViewCreated stay subscribed, so
     * returning from another screen redraws the lists from fresh data.
     */
    override fun onResume() {
        super.onResume()
        Log.e("NOTIFICATION_DEBUG", "Dashboard onResume")

        // فقط داده‌ها رو رفرش کن (نه observer)
        if (userId != 0L) {
            loadData()
        }

    }


    /**
     * The listener returns true for handled items. Pricing and support check connectivity at click
     * time and show a dialog instead of navigating when offline.
     */
    private fun setupToolbarMenu(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.menu_dashboard)

        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_logout -> {
                    showLogoutDialog()
                    true
                }

                R.id.menu_pricing -> {
                    handleMenuItemClick("تعرفه‌ها") {
                        if (isNetworkAvailable()) {

                            findNavController().navigate(
                                R.id.pricingFragment
                            )
                        } else {
                            showNoInternetDialog()
                        }
                    }
                    true
                }

                R.id.menu_support -> {
                    handleMenuItemClick("پشتیبانی") {
                        if (isNetworkAvailable()) {
                            findNavController().navigate(
                                R.id.supportFragment
                            )
                        } else {
                            showNoInternetDialog()
                        }
                    }
                    true
                }

                R.id.menu_update -> {
                    handleMenuItemClick("بروزرسانی") {
                        checkForUpdate()
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * The toast appears first, then the action runs synchronously on the main thread.
     */
    private fun handleMenuItemClick(title: String, action: () -> Unit) {
        Toast.makeText(requireContext(), "در حال باز کردن $title ...", Toast.LENGTH_SHORT).show()
        action()
    }

    /**
     * Uses the older NetworkInfo API. A missing service, no active network, or any exception while
     * checking all yield false.
     */
    private fun isNetworkAvailable(): Boolean {
        // استفاده از روش قدیمی (سازگار با همه نسخه‌های اندروید)
        try {
            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        } catch (e: Exception) {
            Log.e("Dashboard", "Error checking network", e)
            return false
        }
    }

    private fun showNoInternetDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("⚠️ عدم اتصال به اینترنت")
            .setMessage("لطفاً اتصال اینترنت خود را بررسی کرده و دوباره تلاش کنید.")
            .setPositiveButton("تلاش مجدد") { _, _ ->
            }
            .setNegativeButton("باشه", null)
            .show()
    }

    /**
     * Shows a non-cancelable dialog, waits two seconds in the fragment's lifecycleScope, then
     * compares the installed versionName with serverVersion. A missing name or a failed lookup
     * counts as "1.0.0". Any string inequality, in either direction, shows the download dialog;
     * equality shows a toast.
     */
    private fun checkForUpdate() {
        val progressDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle("🔄 بررسی بروزرسانی")
            .setMessage("در حال بررسی نسخه جدید...")
            .setCancelable(false)
            .create()

        progressDialog.show()

        // Uses the fragment's scope rather than the view's, so the coroutine is cancelled when the
        // fragment is destroyed, which raises CancellationException inside delay.
        lifecycleScope.launch {
            try {
                delay(2000) // شبیه‌سازی بررسی
                progressDialog.dismiss()

                val currentVersion = try {
                    requireContext().packageManager.getPackageInfo(
                        requireContext().packageName,
                        0
                    ).versionName ?: "1.0.0"
                } catch (e: Exception) {
                    "1.0.0"
                }

                val serverVersion = "1.0.1"

                if (serverVersion != currentVersion) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle("🔄 بروزرسانی موجود است!")
                        .setMessage("نسخه جدید $serverVersion منتشر شده است.\nآیا مایل به دانلود هستید؟")
                        .setPositiveButton("دانلود") { _, _ ->
                            Toast.makeText(requireContext(), "شروع دانلود...", Toast.LENGTH_SHORT)
                                .show()
                        }
                        .setNegativeButton("بعداً", null)
                        .show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "✅ شما از آخرین نسخه استفاده می‌کنید",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                // The dialog is dismissed before the rethrow so it is not left on screen.
                progressDialog.dismiss()
                // A fragment destroyed during the delay has no context left for the toast.
                if (e is CancellationException) throw e
                Toast.makeText(
                    requireContext(),
                    "خطا در بررسی بروزرسانی",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * On confirmation, preferences are cleared inside a coroutine and then the global action to
     * the login screen runs. The clear finishes first because both steps are sequential in the
     * same coroutine.
     */
    private fun showLogoutDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("خروج از حساب")
            .setMessage("آیا مطمئن هستید که می‌خواهید خارج شوید؟")
            .setPositiveButton("خروج") { _, _ ->
                lifecycleScope.launch {
                    preferenceManager.clear()
                    findNavController().navigate(
                        R.id.action_global_loginFragment
                    )
                }
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    private fun requestExactAlarmPermission() {
        // Exact-alarm permission exists from Android 12. While it is denied, this dialog appears
        // on every view creation, and its positive button opens the system settings screen for
        // granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager =
                requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager

            if (!alarmManager.canScheduleExactAlarms()) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("دسترسی به اعلان‌ها")
                    .setMessage("برای دریافت به‌موقع اعلان‌ها، لطفاً دسترسی آلارم دقیق را فعال کنید.")
                    .setPositiveButton("تنظیمات") { _, _ ->
                        // باز کردن تنظیمات سیستم

                        startActivity(Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                    }
                    .setNegativeButton("بعداً", null)
                    .show()
            }
        }
    }

    /**
     * Runs in the fragment's lifecycleScope and stops early when no auth token is stored. The
     * refresh result and the permission flag read afterwards are only logged; nothing on this
     * screen changes.
     */
    private fun refreshSubscription() {
        lifecycleScope.launch {
            val token = preferenceManager.getAuthToken() ?: return@launch

            Log.d("AlarmList", "🔄 Refreshing subscription from Pricing API...")
            val result = subscriptionRepository.refreshSubscriptionStatus(token)
            Log.d("AlarmList", "📊 Refresh result: $result")
            Log.d("AlarmList", "✅ Can Perform: ${preferenceManager.canUserPerformAction()}")
        }
    }
}
