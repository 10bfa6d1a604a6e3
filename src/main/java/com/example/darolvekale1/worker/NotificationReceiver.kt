/*
 * Posts a persistent daily summary notification at 7 AM, listing today's tasks and deadline alarms
 * for the user stored in preferences. The companion object arms, cancels or triggers the
 * broadcast, and onReceive does the work. A one-shot exact alarm calls onReceive, which loads the
 * user's data off the main thread, filters it to today and hands counts and titles to
 * showNotification. onReceive then re-arms the alarm for the next morning, so the schedule keeps
 * going only as long as each firing reschedules. Notification id 1001 is shared by showing and
 * dismissing, so each new summary replaces the last.
 */
package com.example.darolvekale1.worker

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.example.darolvekale1.MainActivity
import com.example.darolvekale1.di.NotificationEntryPoint
import com.example.darolvekale1.utils.PersianDateHelper
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Scheduling and cancelling both build a PendingIntent from this code and an equal
         * explicit intent, which is what lets cancelAlarm match the pending alarm and
         * FLAG_UPDATE_CURRENT replace it instead of adding a second one.
         */
        private const val ALARM_REQUEST_CODE = 2001

        fun scheduleNextAlarm(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 7) // 7 AM
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            // Called at 06:59 the target stays today at 07:00; called at 07:00:00.3 (as when
            // onReceive reschedules right after firing) the target's zeroed seconds put it in the
            // past, so it moves to tomorrow at 07:00.
            if (calendar.before(Calendar.getInstance())) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }

            val intent = Intent(context, NotificationReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                ALARM_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // If the exact call throws, for example a SecurityException when exact-alarm
            // permission is missing, the code falls back to an inexact daily repeating alarm with
            // the same PendingIntent.
            try {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
                Log.d("NotificationReceiver", "✅ Daily alarm scheduled for: ${calendar.time}")
            } catch (e: Exception) {
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    AlarmManager.INTERVAL_DAY,
                    pendingIntent
                )
                Log.d("NotificationReceiver", "⚠️ Using repeating alarm for daily schedule")
            }
        }

        fun cancelAlarm(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, NotificationReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                ALARM_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarmManager.cancel(pendingIntent)
            Log.d("NotificationReceiver", "Alarm cancelled")
        }

        /**
         * Sends the same explicit intent the alarm uses, so onReceive runs at once, refreshing the
         * notification and also re-arming tomorrow's alarm.
         */
        fun updateNotification(context: Context) {
            val intent = Intent(context, NotificationReceiver::class.java)
            context.sendBroadcast(intent)
            Log.d("NotificationReceiver", "Notification update triggered")
        }

        fun dismissNotification(context: Context) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Uses the same id that showNotification posts with; the notification is ongoing, so
            // this is the code path that removes it.
            notificationManager.cancel(1001)
            Log.d("NotificationReceiver", "Notification dismissed")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("NotificationReceiver", "🔔 Alarm triggered!")

        // goAsync keeps the broadcast alive while the coroutine runs database work; the finally
        // block must call finish on every path or the system may treat the receiver as stuck.
        val pendingResult = goAsync()

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val entryPoint = EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    NotificationEntryPoint::class.java
                )
                val taskDao = entryPoint.taskDao()
                val alarmDao = entryPoint.alarmDao()

                val sharedPref = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                // A missing id reads as 0, which is treated as no signed-in user: no notification
                // is posted, but the alarm is still re-armed.
                val userId = sharedPref.getLong("user_id", 0L)

                if (userId != 0L) {
                    val tasks = taskDao.getTasksByUserIdOnce(userId)
                    val alarms = alarmDao.getAlarmsByUserIdOnce(userId)

                    // Locale.US keeps the digits ASCII so the string can equal the date prefix
                    // stored on alarms; it uses the device's default time zone.
                    val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

                    // ✅ تاریخ فارسی امروز
                    val currentPersianDate = PersianDateHelper.getCurrentPersianDate()

                    // ✅ تبدیل date جلسات به فارسی و مقایسه با امروز فارسی
                    val todayTasks = tasks.filter { task ->
                        try {
                            val date = task.date
                            // A task with no date maps to null, which never equals the current
                            // Persian date, so it is left out; a conversion that throws also drops
                            // just that task.
                            val taskPersianDate = if (date != null) {
                                PersianDateHelper.gregorianToPersian(date)
                            } else null

                            taskPersianDate == currentPersianDate
                        } catch (e: Exception) {
                            false
                        }
                    }

                    // ✅ مقایسه firstDate/secondDate آلارم‌ها با تاریخ میلادی امروز
                    val todayAlarms = alarms.filter { alarm ->
                        val date1 = alarm.firstDate?.substringBefore("T")
                        // substringBefore returns the whole string when there is no "T", so both
                        // "yyyy-MM-ddTHH:mm" and a bare "yyyy-MM-dd" reduce to the date part; an
                        // alarm counts if either of its two dates is today.
                        val date2 = alarm.secondDate?.substringBefore("T")
                        date1 == today || date2 == today
                    }

                    // These are the first matches in the order the DAO returned them, not
                    // necessarily the earliest by time.
                    val nextTaskTitle = todayTasks.firstOrNull()?.title
                    val nextAlarmTitle = todayAlarms.firstOrNull()?.title

                    showNotification(
                        context = context,
                        tasksCount = todayTasks.size,
                        alarmsCount = todayAlarms.size,
                        nextTaskTitle = nextTaskTitle,
                        nextAlarmTitle = nextAlarmTitle,
                        hasData = todayTasks.isNotEmpty() || todayAlarms.isNotEmpty(),
                        persianDate = currentPersianDate // ✅ نمایش تاریخ فارسی
                    )

                    // Each of the three outcomes (data shown, no user, exception) reschedules,
                    // since the exact alarm fires only once.
                    scheduleNextAlarm(context)
                } else {
                    Log.w("NotificationReceiver", "No userId found in preferences")
                    scheduleNextAlarm(context)
                }
            } catch (e: Exception) {
                Log.e("NotificationReceiver", "Error in onReceive", e)
                scheduleNextAlarm(context)
            } finally {
                pendingResult.finish()
            }
        }
    }

    private fun showNotification(
        context: Context,
        tasksCount: Int,
        alarmsCount: Int,
        nextTaskTitle: String?,
        nextAlarmTitle: String?,
        hasData: Boolean,
        persianDate: String
    ) {
        val channelId = "daily_summary_channel"
        val channelName = "خلاصه روزانه"
        val channelDescription = "اعلان وظایف و جلسات امروز"

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Creating a channel whose id already exists does not create a duplicate, so running this
        // on every alarm is harmless; user changes to the channel's importance are kept.
        val channel = NotificationChannel(channelId, channelName, importance).apply {
            description = channelDescription
            enableVibration(true)
            setShowBadge(true)
        }

        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)

        // With data, the body always has both a task line and an alarm line, showing the "none"
        // text for whichever count is 0; e.g. 2 tasks and 0 alarms gives the task count, the first
        // task title, then the no-deadline line.
        val bodyText = if (hasData) {
            buildString {
                append("📋 خلاصه امروز - $persianDate\n\n") // ✅ تاریخ فارسی

                if (tasksCount > 0) {
                    append("✅ $tasksCount جلسه برای امروز دارید\n")
                    nextTaskTitle?.let {
                        append("   📌 $it\n")
                    }
                } else {
                    append("✅ امروز جلسه‌ای ندارید\n")
                }

                append("\n")

                if (alarmsCount > 0) {
                    append("🔔 $alarmsCount اقدام مهلت‌دار دارید\n")
                    nextAlarmTitle?.let {
                        append("   ⏰ $it")
                    }
                } else {
                    append("🔔 امروز اقدام مهلت‌داری ندارید")
                }
            }
        } else {
            "📋 امروز $persianDate هیچ برنامه‌ای ندارید.\n\n✅ روز خوبی داشته باشید!"
        }

        // CLEAR_TASK with NEW_TASK opens MainActivity in a fresh task, discarding any existing
        // back stack.
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle("خلاصه برنامه‌های امروز")
            .setContentText(if (hasData) "$tasksCount جلسه و $alarmsCount اقدام" else "امروز برنامه‌ای ندارید")
            .setStyle(NotificationCompat.BigTextStyle().bigText(bodyText))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setAutoCancel(false)
            .build()

        notificationManager.notify(1001, notification)

        Log.d("NotificationReceiver", "✅ Persistent notification shown with Persian date: $persianDate")
    }
}
