/*
 * Holds one user's tasks from a use-case flow and derives a filtered, searched list from them for
 * the screen, along with a loading flag and one-shot error messages. loadTasks and loadLocalTasks
 * each collect the task flow into _tasks, and every emission runs applyFilter. applyFilter reads
 * currentFilter, parvandeFilter and searchQuery, so filterByType and searchTasks change those
 * fields and then rerun it against the last list. Add, update and delete call the use case and
 * then restart loadTasks. syncData shows local data first, then refreshes it after a server sync.
 */
package com.example.darolvekale1.ui.task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.darolvekale1.domain.models.Task
import com.example.darolvekale1.domain.usecases.TaskUseCases
import com.example.darolvekale1.utils.PersianDateHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TaskViewModel @Inject constructor(
    private val taskUseCases: TaskUseCases
) : ViewModel() {

    /**
     * The full unfiltered list from the latest emission; getTaskById and applyFilter read it.
     */
    private val _tasks = MutableStateFlow<List<Task>>(emptyList())
    val tasks: StateFlow<List<Task>> = _tasks.asStateFlow()

    /**
     * Written only by applyFilter, so it always derives from _tasks and the current filter fields.
     */
    private val _filteredTasks = MutableStateFlow<List<Task>>(emptyList())
    val filteredTasks: StateFlow<List<Task>> = _filteredTasks.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * No replay and no buffer, so a message emitted while nothing collects is dropped, and emit
     * waits for active collectors to take it.
     */
    private val _error = MutableSharedFlow<String>()
    val error: SharedFlow<String> = _error.asSharedFlow()

    private val _navigateToLogin = MutableSharedFlow<Boolean>()
    private val _selectedTask = MutableStateFlow<Task?>(null)

    /**
     * Because this starts as UPCOMING, the first list shown holds only tasks dated today or later,
     * plus those whose date fails to convert.
     */
    private var currentFilter: FilterType = FilterType.UPCOMING  // پیش‌فرض: آتی
    enum class FilterType {
        ALL, TODAY, IMPORTANT, THIS_WEEK, THIS_MONTH, BY_PARVANDE, PAST, UPCOMING
    }
    /**
     * filterByType resets this to null on every call; BY_PARVANDE keeps tasks whose parvandeId
     * equals it.
     */
    private var parvandeFilter: Long? = null
    /**
     * Empty means no search. ALL matches title, description and pNumber, while every other filter
     * matches the title only.
     */
    private var searchQuery: String = ""

    // The running collection of each loader, cancelled when that loader starts again.
    private var loadJob: Job? = null
    private var localLoadJob: Job? = null

    fun loadTasks(userId: Long) {
        // Cancelling the old collector keeps repeated calls, such as those after each add, update
        // or delete, from piling up collectors.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Stays true if the flow never emits, since only an emission clears it.
            _isLoading.value = true
            // The collector keeps running until the next loadTasks or until viewModelScope is
            // cancelled. Every database emission replaces _tasks and reapplies the current filter
            // and search. Loading is cleared on the first emission.
            taskUseCases.getTasksByUserId(userId).collect { tasks ->
                android.util.Log.d("TaskVM", "New list received from DB: ${tasks.size}")
                _tasks.value = tasks
                applyFilter()
                _isLoading.value = false
            }
        }
    }

    fun syncData(userId: Long) {
        viewModelScope.launch {
            android.util.Log.d("TaskVM", "Starting sync for userId: $userId")
            _isLoading.value = true
            try {
                // loadLocalTasks only launches a collector and returns, so the server sync starts
                // without waiting for local data.
                loadLocalTasks(userId)
                try {
                    taskUseCases.syncTasksFromServer(userId)
                    // Restarts the local collector, cancelling the previous one, so _tasks is read
                    // again after the sync.
                    loadLocalTasks(userId)
                    android.util.Log.d("TaskVM", "Server sync completed successfully")
                } catch (e: Exception) {
                    android.util.Log.e("TaskVM", "Server sync failed, using local data only", e)
                    _error.emit("خطا در همگام‌سازی با سرور، نمایش داده‌های محلی")
                }
            } catch (e: Exception) {
                android.util.Log.e("TaskVM", "Error in syncData", e)
                _error.emit("خطا در بارگذاری داده‌ها: ${e.message}")
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun deleteTask(task: Task) {
        viewModelScope.launch(NonCancellable) {
            try {
                _isLoading.value = true
                taskUseCases.deleteTask(task)
                android.util.Log.d("TaskVM", "Task deleted: ${task.id}")
                // A task without a userId reloads the list for user 0.
                loadTasks(task.userId ?: 0)
            } catch (e: Exception) {
                android.util.Log.e("TaskVM", "Error deleting task", e)
                _error.emit("خطا در حذف وظیفه: ${e.message}")
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun filterByType(type: FilterType) {
        currentFilter = type
        // The search text is kept across filter changes.
        parvandeFilter = null
        applyFilter()
    }

    /**
     * A null date is never past and a date that fails to convert is not past either. UPCOMING
     * treats that case the other way, so such a task appears only under UPCOMING, while a
     * null-dated task appears in neither.
     */
    private fun isTaskPast(task: Task): Boolean {
        val taskDate = task.date ?: return false
        val currentPersianDate = PersianDateHelper.getCurrentPersianDate()

        return try {
            val taskPersianDate = PersianDateHelper.gregorianToPersian(taskDate)
            // The comparison relies on the ordering of the values PersianDateHelper returns.
            taskPersianDate < currentPersianDate
        } catch (e: Exception) {
            false
        }
    }

    private fun isTaskUpcoming(task: Task): Boolean {
        val taskDate = task.date ?: return false
        val currentPersianDate = PersianDateHelper.getCurrentPersianDate()

        return try {
            val taskPersianDate = PersianDateHelper.gregorianToPersian(taskDate)
            taskPersianDate >= currentPersianDate
        } catch (e: Exception) {
            true // اگر تاریخ نامعتبر باشد، آتی فرض می‌شود
        }
    }

    /**
     * Runs synchronously on the current _tasks value. It is called from both collectors,
     * filterByType and searchTasks.
     */
    private fun applyFilter() {
        var filtered = _tasks.value
        val calendar = Calendar.getInstance()
        // Locale.US keeps the digits ASCII so the string can equal the date prefix of task dates.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        when (currentFilter) {
            FilterType.ALL -> {
                if (searchQuery.isNotEmpty()) {
                    filtered = filtered.filter {
                        it.title.contains(searchQuery, ignoreCase = true) ||
                                it.description?.contains(searchQuery, ignoreCase = true) == true ||
                                it.pNumber?.contains(searchQuery, ignoreCase = true) == true
                    }
                }
            }
            FilterType.TODAY -> {
                filtered = filtered.filter {
                    // A null date becomes an empty string, which never equals today.
                    val taskDate = it.date?.substringBefore("T") ?: ""
                    taskDate == today
                }.filter {
                    searchQuery.isEmpty() || it.title.contains(searchQuery, ignoreCase = true)
                }
            }
            FilterType.IMPORTANT -> {
                filtered = filtered.filter { it.importance >= 4 }
                    .filter {
                        searchQuery.isEmpty() || it.title.contains(searchQuery, ignoreCase = true)
                    }
            }
            FilterType.THIS_WEEK -> {
                val startOfWeek = getStartOfWeek(calendar)
                val endOfWeek = getEndOfWeek(calendar)
                filtered = filtered.filter {
                    // The comparison is on strings, so it holds only while task dates start with
                    // yyyy-MM-dd, where text order equals date order. Any time part after "T" is
                    // dropped, as for TODAY, so a task on the last day still counts.
                    it.date?.substringBefore("T")?.let { date -> date >= startOfWeek && date <= endOfWeek } == true
                }.filter {
                    searchQuery.isEmpty() || it.title.contains(searchQuery, ignoreCase = true)
                }
            }
            FilterType.THIS_MONTH -> {
                // Calendar.MONTH counts from 0, so 1 is added to match the month field of the date
                // string.
                val currentMonth = calendar.get(Calendar.MONTH) + 1
                val currentYear = calendar.get(Calendar.YEAR)
                filtered = filtered.filter {
                    it.date?.let { date -> isDateInMonth(date, currentMonth, currentYear) } == true
                }.filter {
                    searchQuery.isEmpty() || it.title.contains(searchQuery, ignoreCase = true)
                }
            }
            FilterType.BY_PARVANDE -> {
                filtered = filtered.filter { it.parvandeId == parvandeFilter }
                    .filter {
                        searchQuery.isEmpty() || it.title.contains(searchQuery, ignoreCase = true)
                    }
            }
            FilterType.PAST -> {
                filtered = filtered.filter { task ->
                    isTaskPast(task)
                }.filter {
                    searchQuery.isEmpty() || it.title.contains(searchQuery, ignoreCase = true)
                }
            }
            FilterType.UPCOMING -> {
                filtered = filtered.filter { task ->
                    isTaskUpcoming(task)
                }.filter {
                    searchQuery.isEmpty() || it.title.contains(searchQuery, ignoreCase = true)
                }
            }
        }

        _filteredTasks.value = filtered
    }

    private fun getStartOfWeek(calendar: Calendar): String {
        val cal = calendar.clone() as Calendar
        // Back to the Saturday on or before today, whichever day the locale's week starts on.
        cal.add(Calendar.DAY_OF_YEAR, -((cal.get(Calendar.DAY_OF_WEEK) - Calendar.SATURDAY + 7) % 7))
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time)
    }

    private fun getEndOfWeek(calendar: Calendar): String {
        val cal = calendar.clone() as Calendar
        // The Friday six days after the week's Saturday (see getStartOfWeek).
        cal.add(Calendar.DAY_OF_YEAR, 6 - (cal.get(Calendar.DAY_OF_WEEK) - Calendar.SATURDAY + 7) % 7)
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time)
    }

    private fun isDateInMonth(date: String, month: Int, year: Int): Boolean {
        return try {
            // Only the first two parts are read, so a time part after the day does not matter. A
            // non-numeric year or month throws and yields false, as does a string with fewer than
            // two parts.
            val parts = date.split("-")
            if (parts.size >= 2) {
                val dateYear = parts[0].toInt()
                val dateMonth = parts[1].toInt()
                dateYear == year && dateMonth == month
            } else false
        } catch (e: Exception) {
            false
        }
    }

    fun selectTask(task: Task?) {
        _selectedTask.value = task
    }

    // Add, update and delete run NonCancellable: the form closes at once, which clears its
    // view model, and the server call must still finish.
    fun addTask(task: Task) {
        viewModelScope.launch(NonCancellable) {
            try {
                _isLoading.value = true
                // The returned id is only logged; the list is refreshed through loadTasks.
                val id = taskUseCases.createTask(task)
                android.util.Log.d("TaskVM", "Task added with id: $id")
                loadTasks(task.userId ?: 0)
            } catch (e: Exception) {
                android.util.Log.e("TaskVM", "Error adding task", e)
                _error.emit("خطا در افزودن وظیفه: ${e.message}")
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun updateTask(task: Task) {
        viewModelScope.launch(NonCancellable) {
            try {
                _isLoading.value = true
                taskUseCases.updateTask(task)
                android.util.Log.d("TaskVM", "Task updated: ${task.id}")
                // The reload restarts the loadTasks collector rather than changing _tasks
                // directly.
                loadTasks(task.userId ?: 0)
            } catch (e: Exception) {
                android.util.Log.e("TaskVM", "Error updating task", e)
                _error.emit("خطا در به‌روزرسانی وظیفه: ${e.message}")
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun getTaskById(id: Long): Task? {
        // Searches the unfiltered list, so it finds tasks hidden by the current filter; returns
        // null before the first emission or when the id is absent.
        return _tasks.value.find { it.id == id }
    }

    fun searchTasks(query: String) {
        // currentFilter and parvandeFilter are kept; only the text changes.
        searchQuery = query
        applyFilter()
    }

    /**
     * It has its own job, separate from loadTasks, and leaves the loading flag alone.
     */
    fun loadLocalTasks(userId: Long) {
        localLoadJob?.cancel()
        localLoadJob = viewModelScope.launch {
            taskUseCases.getTasksByUserId(userId).collect { tasks ->
                _tasks.value = tasks
                applyFilter()
            }
        }
    }
}
