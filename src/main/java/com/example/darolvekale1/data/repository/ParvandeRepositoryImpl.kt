/*
 * Keeps parvande records in the local DAO, which every read comes from, and mirrors changes to the
 * remote API. Each write goes to the DAO first with needsSync set to 1. Edits and deletes of
 * records the server already has are also noted as pending ids in PreferenceManager, then sent at
 * once when the network is up. A background collector of network status runs a sync pass on each
 * reconnection. That pass resends whatever is still flagged or pending, and serverLock makes
 * passes, edits, deletes and the pull of the server list run one at a time.
 */
package com.example.darolvekale1.data.repository

import android.util.Log
import com.example.darolvekale1.data.local.dao.ParvandeDao
import com.example.darolvekale1.data.local.entities.ParvandeEntity
import com.example.darolvekale1.data.mapper.ParvandeMapper
import com.example.darolvekale1.data.remote.ApiService
import com.example.darolvekale1.domain.models.Parvande
import com.example.darolvekale1.domain.repository.ParvandeRepository
import com.example.darolvekale1.utils.NetworkUtils
import com.example.darolvekale1.utils.PreferenceManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The init block starts a collector for each instance, so one instance per component means one
 * network collector and one shared serverLock.
 */
@Singleton
class ParvandeRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val parvandeDao: ParvandeDao,
    private val mapper: ParvandeMapper,
    private val preferenceManager: PreferenceManager,
    private val networkUtils: NetworkUtils
) : ParvandeRepository {

    /**
     * Runs the auto-sync collector on the IO dispatcher for as long as the repository lives.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // An edit or a delete and a read of the server's list take turns, so a list read while the
    // change is on its way cannot undo it.
    private val serverLock = Mutex()

    init {
        // Sync starts from construction, so no caller has to start it.
        startAutoSync()
    }

    /**
     * Wrappers over the mapper keep all entity and domain conversion in one place.
     */
    private fun toEntity(parvande: Parvande): ParvandeEntity {
        return mapper.toEntity(parvande)
    }

    private fun toDomain(entity: ParvandeEntity): Parvande {
        return mapper.fromEntity(entity)
    }

    // Pushes pending local changes whenever the network becomes available
    private fun startAutoSync() {
        scope.launch {
            // Only a true status starts a pass. The pass runs inside collect, so the next status
            // value is not handled until it returns.
            networkUtils.getNetworkStatus().collect { isAvailable ->
                if (isAvailable) {
                    Log.d("ParvandeRepository", "Network connected, syncing pending parvandes...")
                    syncPendingParvandes()
                }
            }
        }
    }

    /**
     * Each row is pushed on its own. A failure on one is logged and the loop moves on, leaving
     * that row flagged for the next pass. The outer catch covers a failing DAO read.
     */
    // A pass and a read of the server's list take turns, and two passes never upload one row twice.
    private suspend fun syncPendingParvandes(): Unit = serverLock.withLock {
        try {
            // Deletes made offline or refused go first; a record the server no longer has is done.
            for (id in preferenceManager.getPendingIds(DELETED_PARVANDES)) {
                try {
                    // Any other failing status, or an exception, leaves the id in the set for the
                    // next pass.
                    val response = apiService.deleteParvande(id)
                    if (response.isSuccessful || response.code() == 404) {
                        preferenceManager.setPending(DELETED_PARVANDES, id, false)
                    }
                } catch (e: Exception) {
                    Log.e("ParvandeRepository", "Error deleting parvande from server: ${e.message}")
                }
            }

            // A snapshot taken once before the loop, so ids cleared inside the loop do not change
            // the edit or create choice for later rows.
            val edited = preferenceManager.getPendingIds(EDITED_PARVANDES)
            val unsyncedParvandes = parvandeDao.getUnsyncedParvandes()
            Log.d("ParvandeRepository", "Unsynced parvandes found: ${unsyncedParvandes.size}")

            for (parvandeEntity in unsyncedParvandes) {
                Log.d("ParvandeRepository", "Syncing parvande: ${parvandeEntity.movakelName} ${parvandeEntity.movakelLastName}, local id: ${parvandeEntity.ParvandeId}")
                val parvande = toDomain(parvandeEntity)

                // A record the server already has carries an edit made offline or refused; any other
                // flagged record is new to the server.
                try {
                    val id = parvandeEntity.ParvandeId
                    // For example, a row with id 7 in the edited set goes to updateParvande(7, …).
                    // A row made offline with local id 12 and not in the set goes to
                    // createParvande, and the server chooses its id.
                    val response = if (id in edited) apiService.updateParvande(id, parvande)
                        else apiService.createParvande(parvande)
                    if (response.isSuccessful) {
                        val serverParvande = response.body()
                        // A success with no body or an id of zero or less changes nothing, so the
                        // row stays flagged and is sent again next pass.
                        if (serverParvande != null && serverParvande.ParvandeId > 0) {
                            Log.d("ParvandeRepository", "Parvande synced successfully! Server id: ${serverParvande.ParvandeId}")
                            // Replace the local copy with the server's version
                            parvandeDao.deleteById(parvandeEntity.ParvandeId)
                            val syncedEntity = toEntity(serverParvande)
                            syncedEntity.needsSync = 0
                            parvandeDao.insertParvande(syncedEntity)
                            // The id is the local one. For a newly created record it was never in
                            // the set, so this is a no-op.
                            preferenceManager.setPending(EDITED_PARVANDES, id, false)
                        }
                    } else {
                        Log.e("ParvandeRepository", "Failed to sync parvande: ${response.code()} - ${response.message()}")
                    }
                } catch (e: Exception) {
                    Log.e("ParvandeRepository", "Error syncing parvande: ${e.message}")
                }
            }
        } catch (e: Exception) {
            Log.e("ParvandeRepository", "Error in syncPendingParvandes: ${e.message}")
        }
    }

    /**
     * The row is stored before any network call, so a failed upload loses nothing. The returned
     * value is the DAO's insert id, and a pass that uploads the row replaces it with a row under
     * the server's id.
     */
    override suspend fun createParvande(parvande: Parvande): Long {
        val entity = toEntity(parvande)
        entity.needsSync = 1

        val id = parvandeDao.insertParvande(entity)
        Log.d("ParvandeRepository", "Parvande saved locally with id: $id, needsSync: 1")

        if (!networkUtils.isNetworkAvailable()) {
            Log.d("ParvandeRepository", "Network not available, parvande will sync later")
            return id
        }

        Log.d("ParvandeRepository", "Network available, syncing immediately...")
        // Runs a full pass, which also sends other flagged rows and pending deletes, after waiting
        // for serverLock.
        syncPendingParvandes()

        return id
    }

    override suspend fun updateParvande(parvande: Parvande): Unit = serverLock.withLock {
        // A record the server has (synced, or with an edit pending) is noted as edited, so the
        // next pass updates it; one never uploaded has only its local id, which may be another
        // record's on the server, and its upload carries this edit.
        val id = parvande.ParvandeId
        val onServer = parvandeDao.getParvandeById(id)?.needsSync == 0 ||
            id in preferenceManager.getPendingIds(EDITED_PARVANDES)
        // The id is noted before the local write and before the server call, so a failure at any
        // later step leaves the update for the next pass.
        if (onServer) preferenceManager.setPending(EDITED_PARVANDES, id, true)
        val entity = toEntity(parvande)
        entity.needsSync = 1

        parvandeDao.updateParvande(entity)
        Log.d("ParvandeRepository", "Parvande updated locally with id: ${parvande.ParvandeId}, needsSync: 1")

        if (!onServer || !networkUtils.isNetworkAvailable()) return

        try {
            val response = apiService.updateParvande(parvande.ParvandeId, parvande)
            if (response.isSuccessful) {
                // Both the row flag and the pending-edit id are cleared only on success. A failing
                // status leaves both for the pass.
                parvandeDao.clearSyncFlag(parvande.ParvandeId)
                preferenceManager.setPending(EDITED_PARVANDES, id, false)
                Log.d("ParvandeRepository", "Parvande updated on server successfully")
            }
        } catch (e: Exception) {
            Log.e("ParvandeRepository", "Error updating parvande on server: ${e.message}")
        }
    }

    override suspend fun deleteParvande(parvande: Parvande): Unit = serverLock.withLock {
        val entity = toEntity(parvande)
        val id = parvande.ParvandeId
        // This must be read before the local delete, since the row cannot be looked up afterwards.
        val onServer = parvandeDao.getParvandeById(id)?.needsSync == 0 ||
            id in preferenceManager.getPendingIds(EDITED_PARVANDES)
        // The local row is removed before any server call. A record the server has is kept as a
        // pending delete until the server confirms, so one made offline or refused is sent again.
        parvandeDao.deleteParvande(entity)
        Log.d("ParvandeRepository", "Parvande deleted locally with id: ${parvande.ParvandeId}")
        // A record never uploaded needs no server delete. Removing the row also takes it out of
        // the unsynced rows, so no pass will create it.
        if (!onServer) return
        // The delete supersedes any pending edit, so the pass won't send an update for a record it
        // is deleting.
        preferenceManager.setPending(EDITED_PARVANDES, id, false)
        preferenceManager.setPending(DELETED_PARVANDES, id, true)

        if (!networkUtils.isNetworkAvailable()) return

        try {
            val response = apiService.deleteParvande(parvande.ParvandeId)
            if (response.isSuccessful) {
                // Here only a success clears the pending id. A 404 leaves it, and the next pass
                // clears it on its 404.
                preferenceManager.setPending(DELETED_PARVANDES, id, false)
                Log.d("ParvandeRepository", "Parvande deleted from server successfully")
            }
        } catch (e: Exception) {
            Log.e("ParvandeRepository", "Error deleting parvande from server: ${e.message}")
        }
    }

    /**
     * Unlike deleteParvande, this records no pending delete and does not take serverLock. A delete
     * made offline or refused is not sent again by the pass.
     */
    override suspend fun deleteParvandeById(id: Long) {
        parvandeDao.deleteById(id)
        Log.d("ParvandeRepository", "Parvande deleted locally by id: $id")

        if (!networkUtils.isNetworkAvailable()) return

        try {
            val response = apiService.deleteParvande(id)
            if (response.isSuccessful) {
                Log.d("ParvandeRepository", "Parvande deleted from server successfully")
            }
        } catch (e: Exception) {
            Log.e("ParvandeRepository", "Error deleting parvande from server: ${e.message}")
        }
    }

    /**
     * Returns null when the DAO has no row with that id.
     */
    override suspend fun getParvandeById(id: Long): Parvande? {
        val entity = parvandeDao.getParvandeById(id)
        return entity?.let { toDomain(it) }
    }

    /**
     * Each list the DAO flow emits is converted whole through the mapper. The filtered reads below
     * follow the same pattern.
     */
    override fun getAllParvandes(): Flow<List<Parvande>> {
        return parvandeDao.getAllParvandes().map { entities ->
            mapper.fromEntityList(entities)
        }
    }

    override fun getParvandesByUserId(userId: Long): Flow<List<Parvande>> {
        return parvandeDao.getParvandesByUserId(userId).map { entities ->
            mapper.fromEntityList(entities)
        }
    }

    override fun searchParvandes(query: String): Flow<List<Parvande>> {
        return parvandeDao.searchParvandes(query).map { entities ->
            mapper.fromEntityList(entities)
        }
    }

    override fun getParvandesByStatus(status: String): Flow<List<Parvande>> {
        return parvandeDao.getParvandesByStatus(status).map { entities ->
            mapper.fromEntityList(entities)
        }
    }

    override fun getParvandesByCompletionStatus(completed: Boolean): Flow<List<Parvande>> {
        // Completion is stored as an integer, 1 for true and 0 for false, matching
        // updateParvandeCompletionStatus.
        return parvandeDao.getParvandesByCompletionStatus(if (completed) 1 else 0).map { entities ->
            mapper.fromEntityList(entities)
        }
    }

    override suspend fun updateParvandeCompletionStatus(id: Long, completed: Boolean, updatedAt: String) {
        // This write leaves needsSync as it was, so it is not picked up by the sync pass.
        parvandeDao.updateCompletionStatus(id, if (completed) 1 else 0, updatedAt)
        Log.d("ParvandeRepository", "Completion status updated locally: $id, completed: $completed")

        if (!networkUtils.isNetworkAvailable()) return

        try {
            // Reading back after the local update means the record sent carries the new completion
            // flag and updatedAt. A missing row throws, and the catch below logs it.
            val parvande = getParvandeById(id)!!
            val response = apiService.updateParvande(id, parvande)
            if (response.isSuccessful) {
                Log.d("ParvandeRepository", "Completion status updated on server")
            }
        } catch (e: Exception) {
            Log.e("ParvandeRepository", "Failed to update completion status on server: ${e.message}")
        }
    }

    override suspend fun countPendingParvandes(): Int {
        // A count taken straight from the DAO.
        return parvandeDao.countPendingParvandes()
    }

    override suspend fun getUnsyncedParvandes(): List<Parvande> {
        return parvandeDao.getUnsyncedParvandes().map { toDomain(it) }
    }

    /**
     * Holding serverLock keeps this pull from running while a pass, edit or delete is part-way
     * through its server call.
     */
    override suspend fun syncParvandesFromServer(userId: Long): Unit = serverLock.withLock {
        if (!networkUtils.isNetworkAvailable()) {
            Log.d("ParvandeRepository", "No internet - using cached data")
            return
        }

        try {
            Log.d("ParvandeRepository", "Syncing parvandes from server for userId: $userId")
            val response = apiService.getParvandes()

            if (response.isSuccessful) {
                // A missing body is treated as an empty list.
                val parvandes = response.body() ?: emptyList()
                Log.d("ParvandeRepository", "Found ${parvandes.size} parvandes on server")

                // An empty list writes nothing. Local rows are never removed here, since only
                // insertAll is called.
                if (parvandes.isNotEmpty()) {
                    // A record with a change still on its way up, or deleted here, is not written
                    // over.
                    val pendingHere = parvandeDao.getUnsyncedParvandes().map { it.ParvandeId } +
                        preferenceManager.getPendingIds(DELETED_PARVANDES)
                    // For example, if the server returns ids 3, 5 and 8, row 5 is flagged locally
                    // and 8 is a pending delete, then only record 3 is written.
                    val entities = parvandes.filter { it.ParvandeId !in pendingHere }.map { parvande ->
                        val entity = toEntity(parvande)
                        // Rows taken from the server are stored as already synced, so the pass
                        // never sends them back.
                        entity.needsSync = 0
                        entity
                    }
                    parvandeDao.insertAll(entities)
                    Log.d("ParvandeRepository", "Successfully saved ${entities.size} parvandes to database")
                }
            } else {
                Log.e("ParvandeRepository", "Server error: ${response.code()}")
            }
        } catch (e: Exception) {
            Log.e("ParvandeRepository", "Sync failed: ${e.message}", e)
        }
    }

    /**
     * Keys under which PreferenceManager keeps the two pending id sets. Ids are added only for
     * records the server already has, so each stored id is one the server knows.
     */
    private companion object {
        const val EDITED_PARVANDES = "pending_edited_parvandes"
        const val DELETED_PARVANDES = "pending_deleted_parvandes"
    }
}
