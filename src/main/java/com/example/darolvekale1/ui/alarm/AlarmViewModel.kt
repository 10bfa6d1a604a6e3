package com.example.darolvekale1.ui.alarm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.darolvekale1.domain.models.Alarm
import com.example.darolvekale1.domain.usecases.AlarmUseCases
import java.text.SimpleDateFormat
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

/**
 * Holds one user's alarms and today's subset as StateFlows. Error messages are one-off events.
 */
class AlarmViewModel @Inject constructor(
    private val alarmUseCases: AlarmUseCases
) : ViewModel() {

    // کیف پول (StateFlow) برای نگهداری لیست اقدامات
    private val _alarms = MutableStateFlow<List<Alarm>>(emptyList())
    val alarms: StateFlow<List<Alarm>> = _alarms.asStateFlow()

    // سیگنال (SharedFlow) برای جابجایی بین صفحات
    private val _navigateToLogin = MutableSharedFlow<Boolean>()

    // وضعیت بارگذاری
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _todayAlarms = MutableStateFlow<List<Alarm>>(emptyList())
    val todayAlarms: StateFlow<List<Alarm>> = _todayAlarms.asStateFlow()

    // سیگنال برای نمایش پیام خطا در UI
    private val _error = MutableSharedFlow<String>()
    /**
     * With no replay, a message emitted while nothing collects is lost.
     */
    val error: SharedFlow<String> = _error.asSharedFlow()

    // The running collection of each loader, cancelled when that loader starts again.
    private var loadJob: Job? = null
    private var localLoadJob: Job? = null

    /**
     * بارگذاری لیست اقدامات از دیتابیس محلی
     */
    fun loadAlarms(userId: Long) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _isLoading.value = true
            Log.d("AlarmVM", "Loading alarms for userId: $userId")

            try {
                alarmUseCases.getAlarmsByUserId(userId).collect { alarmList ->
                    Log.d("AlarmVM", "Received ${alarmList.size} alarms from DB")
                    _alarms.value = alarmList
                    // Loading is cleared inside the collector so the first emission ends it. Code
                    // placed after collect would only run once the flow completes.
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                Log.e("AlarmVM", "Error loading alarms", e)
                _isLoading.value = false
            }
        }
    }

    fun syncData(userId: Long) {
        viewModelScope.launch {
            Log.d("AlarmVM", "Starting sync for userId: $userId")
            _isLoading.value = true
            try {
                // 1. اول داده‌های محلی رو نمایش بده
                loadLocalAlarms(userId)

                // 2. حالا از سرور sync کن
                try {
                    // This call runs in this coroutine, so its failure reaches the inner catch.
                    // loadLocalAlarms launches its own coroutine, and its errors are caught there,
                    // not here.
                    alarmUseCases.syncAlarmsFromServer(userId)

                    // 3. بعد از sync دوباره داده‌های محلی رو بخون
                    loadLocalAlarms(userId)
                    Log.d("AlarmVM", "Server sync completed successfully")

                } catch (syncError: Exception) {
                    Log.e("AlarmVM", "Server sync failed, using local data only", syncError)
                    // The failure is handled here, and the alarms already loaded stay in place.
                    _error.emit("خطا در همگام‌سازی با سرور، نمایش داده‌های محلی")
                }

            } catch (e: Exception) {
                Log.e("AlarmVM", "Error in syncData", e)
                _error.emit("خطا در بارگذاری داده‌ها: ${e.message}")
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun fetchAndSyncAlarms(userId: Long) {
        syncData(userId)
    }

    /**
     * حذف یک اقدام و سپس بارگذاری مجدد لیست
     */
    fun deleteAlarm(alarm: Alarm) {
        viewModelScope.launch(NonCancellable) {
            alarmUseCases.deleteAlarm(alarm)

            loadAlarms(alarm.userId)
        }
    }

    fun toggleCompleted(alarm: Alarm, isChecked: Boolean) {
        viewModelScope.launch {
            // The stored flag is inverted, and the time is saved as epoch milliseconds in decimal
            // text.
            alarmUseCases.updateCompletionStatus(alarm.id, !alarm.isCompleted,
                System.currentTimeMillis().toString())
            loadAlarms(alarm.userId)
        }
    }

    /**
     * به‌روزرسانی اقدام و سپس بارگذاری مجدد
     */
    fun updateAlarm(alarm: Alarm) {
        viewModelScope.launch(NonCancellable) {
            try {
                alarmUseCases.updateAlarm(alarm)
                Log.d("AlarmVM", "Alarm updated: ${alarm.title}")

                // بارگذاری مجدد لیست
                loadAlarms(alarm.userId)
            } catch (e: Exception) {
                Log.e("AlarmVM", "Error updating alarm", e)
                _error.emit("خطا در به‌روزرسانی: ${e.message}")
            }
        }
    }

    /**
     * بارگذاری مستقیم از دیتابیس محلی
     */
    fun loadLocalAlarms(userId: Long) {
        localLoadJob?.cancel()
        localLoadJob = viewModelScope.launch {
            try {
                Log.d("AlarmVM", "Loading local alarms for userId: $userId")

                alarmUseCases.getAlarmsByUserId(userId).collect { alarmList ->
                    Log.d("AlarmVM", "✅ Received ${alarmList.size} alarms from DB")
                    _alarms.value = alarmList
                    // todayAlarms is derived from _alarms, so it is recomputed on every emission
                    // here.
                    filterTodayAlarms()
                }
            } catch (e: Exception) {
                Log.e("AlarmVM", "Error loading local alarms", e)
            }
        }
    }


    // Add, update and delete run NonCancellable: the form closes at once, which clears its
    // view model, and the server call must still finish.
    fun addAlarm(alarm: Alarm) {
        viewModelScope.launch(NonCancellable) {
            try {
                _isLoading.value = true
                val id = alarmUseCases.createAlarm(alarm)
                Log.d("AlarmVM", "Alarm added with id: $id")

                // بارگذاری مجدد لیست
                loadAlarms(alarm.userId)
            } catch (e: Exception) {
                Log.e("AlarmVM", "Error adding alarm", e)
                _error.emit("خطا در افزودن اقدام: ${e.message}")
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun filterTodayAlarms() {
        // تاریخ امروز به فرمت yyyy-MM-dd
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The date is formatted in the device's default time zone. Locale.US keeps the digits
        // ASCII so they can match the stored text.
        val todayDate = sdf.format(Date())

        // فیلتر کردن اقدامات
        _todayAlarms.value = _alarms.value.filter { alarm ->
            // گرفتن فقط تاریخ از secondDate (حذف ساعت)
            val alarmDate = alarm.secondDate?.substringBefore("T") ?: ""
            alarmDate == todayDate
        }
    }

}
