/*
 * Calls NotificationReceiver.updateNotification directly, without a broadcast, for a signed-in
 * user and an emptied database. It then reads the big text of notification 1001. That text must
 * name the session and reminder due today, give a count of one for each, and leave out the session
 * a week away.
 */
package com.example.darolvekale1.ui.dashboard

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.example.darolvekale1.data.local.entities.AlarmEntity
import com.example.darolvekale1.data.local.entities.TaskEntity
import com.example.darolvekale1.ui.dashboard.DashTestSupport.USER_ID
import com.example.darolvekale1.ui.dashboard.DashTestSupport.day
import com.example.darolvekale1.worker.NotificationReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationReceiverTest {

    @Test
    fun broadcastPostsTheDailySummaryOfTodaysItems() {
        DashTestSupport.signIn()
        val db = DashTestSupport.db()
        runBlocking {
            db.taskDao().insertTask(TaskEntity(userId = USER_ID, title = "Court at nine", date = day(0)))
            db.taskDao().insertTask(TaskEntity(userId = USER_ID, title = "Court next week", date = day(7)))
            // The reminder's only date is secondDate, yet it must still appear among today's
            // items.
            db.alarmDao().insertAlarm(AlarmEntity(userId = USER_ID, title = "File the appeal", secondDate = day(0)))
        }
        val context = DashTestSupport.context
        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        NotificationReceiver.updateNotification(context)
        // The notification is polled for, since it may be posted only after the database is read.
        DashTestSupport.waitFor("daily notification") { manager.getNotification(1001) != null }

        val text = manager.getNotification(1001).extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString()
        assertTrue(text, text.contains("Court at nine") && text.contains("File the appeal"))
        assertTrue(text, text.contains("1 جلسه") && text.contains("1 اقدام"))
        assertFalse(text.contains("Court next week"))
    }
}
