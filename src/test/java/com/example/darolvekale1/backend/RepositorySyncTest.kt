/*
 * Builds the task, case and alarm repositories over a fresh in-memory database and the shared
 * RetrofitClient, after signing in and reporting the network off. Rows are written while offline,
 * and then Backend.online brings the network back; its callback lets each repository upload its
 * pending rows. Tests poll with waitFor until nothing is left unsynced. Server rows are also
 * created straight through the API and pulled down with the sync calls. The server keeps its data
 * for the whole JVM, so lookups go by title and take the last match.
 */
package com.example.darolvekale1.backend

import androidx.room.Room
import com.example.darolvekale1.data.local.AppDatabase
import com.example.darolvekale1.data.local.entities.TaskEntity
import com.example.darolvekale1.data.mapper.AlarmMapper
import com.example.darolvekale1.data.mapper.ParvandeMapper
import com.example.darolvekale1.data.mapper.TaskMapper
import com.example.darolvekale1.data.remote.RetrofitClient
import com.example.darolvekale1.data.repository.AlarmRepositoryImpl
import com.example.darolvekale1.data.repository.ParvandeRepositoryImpl
import com.example.darolvekale1.data.repository.TaskRepositoryImpl
import com.example.darolvekale1.domain.models.Alarm
import com.example.darolvekale1.domain.models.Parvande
import com.example.darolvekale1.domain.models.Task
import com.example.darolvekale1.ui.dashboard.DashTestSupport.waitFor
import com.example.darolvekale1.utils.NetworkUtils
import com.example.darolvekale1.utils.PreferenceManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repositories as the view models call them, against the stand-in of stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class RepositorySyncTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read on each use, so a token set later through RetrofitClient applies.
     */
    private val api get() = RetrofitClient.apiService
    private lateinit var db: AppDatabase
    private lateinit var tasks: TaskRepositoryImpl
    private lateinit var parvandes: ParvandeRepositoryImpl
    private lateinit var alarms: AlarmRepositoryImpl

    @Before
    fun setUp() {
        // Login puts a valid token on the shared client. Going offline next keeps the repositories
        // from uploading before a test is ready.
        Backend.login()
        Backend.online(false)
        // A new database for each test, closed in tearDown, so pending counts start at zero.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val net = NetworkUtils(app)
        val prefs = PreferenceManager(app)
        tasks = TaskRepositoryImpl(api, db.taskDao(), TaskMapper(), prefs, net)
        parvandes = ParvandeRepositoryImpl(api, db.parvandeDao(), ParvandeMapper(), prefs, net)
        // The alarm repository takes the context where the others take preferences.
        alarms = AlarmRepositoryImpl(api, db.alarmDao(), AlarmMapper(), app, net)
    }

    @After
    fun tearDown() = db.close()

    /**
     * Counts pending rows across all three tables, so 0 means every upload has finished.
     */
    private fun unsynced() = runBlocking {
        tasks.getUnsyncedTasks().size + parvandes.getUnsyncedParvandes().size + alarms.getUnsyncedAlarms().size
    }

    @Test
    fun rowsCreatedOfflineAreUploadedAndComeBackWithServerIds() = runBlocking<Unit> {
        tasks.createTask(Task(title = "جلسه دادگاه", userId = 1))
        parvandes.createParvande(Parvande(userId = 1, movakelName = "رضا", status = "open"))
        alarms.createAlarm(Alarm(userId = 1, title = "پیگیری", category = "court"))
        // Offline, each create stays pending, and one row per table makes 3.
        assertEquals(3, unsynced())

        Backend.online(true)
        // Bringing the network back with tell left on calls onAvailable on the repositories'
        // callbacks, which starts the upload.
        waitFor("sync") { unsynced() == 0 }

        // last picks the newest match, since earlier tests in the same JVM may have left rows with
        // this title.
        val serverTask = api.getTasks().body()!!.last { it.title == "جلسه دادگاه" }
        // After the upload, the only local row carries the server's id, not the one it was given
        // offline.
        assertEquals(serverTask.id, tasks.getAllTasks().first().single().id)
        val serverCase = api.getParvandes().body()!!.last { it.movakelName == "رضا" }
        assertEquals(serverCase.ParvandeId, parvandes.getAllParvandes().first().single().ParvandeId)
        val serverAlarm = api.getAllAlarms().body()!!.last { it.title == "پیگیری" }
        assertEquals(serverAlarm.id, alarms.getAllAlarms().first().single().id)
    }

    @Test
    fun rowsOnTheServerComeDown() = runBlocking<Unit> {
        Backend.online(true)
        val task = api.createTask(Task(title = "از سرور", userId = 1)).body()!!
        val case = api.createParvande(Parvande(userId = 1, movakelName = "سرور")).body()!!
        val alarm = api.createAlarm(Alarm(userId = 1, title = "از سرور")).body()!!

        // Each sync pulls the user's rows down into the local tables.
        tasks.syncTasksFromServer(1)
        parvandes.syncParvandesFromServer(1)
        alarms.syncAlarmsFromServer(1)

        assertEquals("از سرور", tasks.getTaskById(task.id)?.title)
        assertEquals("سرور", parvandes.getParvandeById(case.ParvandeId)?.movakelName)
        assertEquals("از سرور", alarms.getAlarmById(alarm.id)?.title)
    }

    @Test
    fun editsAndDeletesMadeOfflineReachTheServerWhenTheNetworkReturns() = runBlocking<Unit> {
        Backend.online(true)
        val task = api.createTask(Task(title = "جلسه", userId = 1)).body()!!
        val gone = api.createTask(Task(title = "جلسه حذفی", userId = 1)).body()!!
        val case = api.createParvande(Parvande(userId = 1, movakelName = "رضا")).body()!!
        val goneCase = api.createParvande(Parvande(userId = 1, movakelName = "حذفی")).body()!!
        val alarm = api.createAlarm(Alarm(userId = 1, title = "پیگیری")).body()!!
        val goneAlarm = api.createAlarm(Alarm(userId = 1, title = "یادآور حذفی")).body()!!
        tasks.syncTasksFromServer(1)
        parvandes.syncParvandesFromServer(1)
        alarms.syncAlarmsFromServer(1)

        Backend.online(false)
        // Edits and deletes made offline stay local and pending until the network returns.
        tasks.updateTask(tasks.getTaskById(task.id)!!.copy(title = "جلسه - تمدید"))
        tasks.deleteTask(tasks.getTaskById(gone.id)!!)
        parvandes.updateParvande(parvandes.getParvandeById(case.ParvandeId)!!.copy(movakelName = "رضا ویرایش"))
        parvandes.deleteParvande(parvandes.getParvandeById(goneCase.ParvandeId)!!)
        alarms.updateAlarm(alarms.getAlarmById(alarm.id)!!.copy(title = "پیگیری ویرایش"))
        alarms.deleteAlarm(alarms.getAlarmById(goneAlarm.id)!!)
        // A read of the server's list before the upload writes neither back.
        tasks.syncTasksFromServer(1)
        // The pull must neither overwrite the pending edit with the server's title nor bring the
        // deleted row back.
        assertEquals("جلسه - تمدید", tasks.getTaskById(task.id)?.title)
        assertEquals(null, tasks.getTaskById(gone.id))

        Backend.online(true)
        // Done once nothing is pending and all three deleted ids are absent from the server.
        waitFor("upload") {
            runBlocking {
                unsynced() == 0 && api.getTasks().body()!!.none { it.id == gone.id } &&
                    api.getParvandes().body()!!.none { it.ParvandeId == goneCase.ParvandeId } &&
                    api.getAllAlarms().body()!!.none { it.id == goneAlarm.id }
            }
        }
        // Each edit updated its own row: same id, no copy beside it.
        assertEquals(listOf(task.id), api.getTasks().body()!!.filter { it.title == "جلسه - تمدید" }.map { it.id })
        // As with tasks, exactly one case carries the new name, and it keeps its id.
        assertEquals(listOf(case.ParvandeId), api.getParvandes().body()!!.filter { it.movakelName == "رضا ویرایش" }.map { it.ParvandeId })
        assertEquals(listOf(alarm.id), api.getAllAlarms().body()!!.filter { it.title == "پیگیری ویرایش" }.map { it.id })
        // The upload of the edit leaves the local title as edited.
        assertEquals("جلسه - تمدید", tasks.getTaskById(task.id)?.title)
    }

    @Test
    fun aSessionNotYetUploadedLeavesTheServersSessionOfItsIdAlone() = runBlocking<Unit> {
        // The collectors have seen the network off; it comes on without telling them.
        waitFor("collectors") { Backend.callbacks() >= 3 }
        // The network is up for direct calls, but no callback runs, so no automatic upload
        // interferes.
        Backend.online(true, tell = false)
        // The server's id for this task is reused below for an unrelated local row.
        val other = api.createTask(Task(title = "جلسه دیگر", userId = 1)).body()!!
        // A session whose upload failed, under a local id that the server uses for another one
        db.taskDao().insertTask(TaskEntity(id = other.id, userId = 1, title = "جلسه محلی", updatedAt = "NEED_SYNC", needsSync = 1))

        // The edit targets a row that was never uploaded, so the server's task with the same id
        // keeps its title and the local row stays pending.
        tasks.updateTask(tasks.getTaskById(other.id)!!.copy(title = "جلسه محلی - تمدید"))
        assertEquals("جلسه دیگر", api.getTasks().body()!!.single { it.id == other.id }.title)
        assertEquals(1, tasks.getUnsyncedTasks().size)
        // Deleting that local row must not delete the server's task either.
        tasks.deleteTask(tasks.getTaskById(other.id)!!)
        assertEquals("جلسه دیگر", api.getTasks().body()!!.single { it.id == other.id }.title)
    }

    @Test
    fun refusedTokenGets401AndRowsStayPending() = runBlocking<Unit> {
        // Direct API calls work while offline, since going offline only changes what the
        // connectivity service reports.
        val onServer = api.createTask(Task(title = "از سرور", userId = 1)).body()!!
        tasks.syncTasksFromServer(1)
        // From here on the server answers 401, as the next line shows.
        RetrofitClient.setToken("1|refused")
        assertEquals(401, api.getTasks().code())
        Backend.online(true)
        // The create and the edit are attempted with the refused token, and both stay pending.
        tasks.createTask(Task(title = "بی‌اجازه", userId = 1))
        // An edit the server refuses stays pending too.
        tasks.updateTask(tasks.getTaskById(onServer.id)!!.copy(title = "ویرایش بی‌اجازه"))
        assertEquals(setOf("بی‌اجازه", "ویرایش بی‌اجازه"), tasks.getUnsyncedTasks().map { it.title }.toSet())
        // Restores a valid token on the shared client, which later tests in the JVM reuse.
        Backend.login()
    }
}
