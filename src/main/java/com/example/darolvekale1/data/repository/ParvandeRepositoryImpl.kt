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

@Singleton
class ParvandeRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val parvandeDao: ParvandeDao,
    private val mapper: ParvandeMapper,
    private val preferenceManager: PreferenceManager,
    private val networkUtils: NetworkUtils
) : ParvandeRepository {

    /**
     * This scope is never cancelled here, so the network collector started in init lives as long
     * as the singleton repository.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // An edit or a delete and a read of the server's list take turns, so a list read while the
    // change is on its way cannot undo it.
    private val serverLock = Mutex()

    init {
        // Collection begins at construction time, so pending rows may be pushed before any caller
        // touches the repository.
        startAutoSync()
    }

    private fun toEntity(parvande: Parvande): ParvandeEntity {
        return mapper.toEntity(parvande)
    }

    private fun toDomain(entity: ParvandeEntity): Parvande {
        return mapper.fromEntity(entity)
    }

    // Pushes pending local changes whenever the network becomes available
    private fun startAutoSync() {
        scope.launch {
            // The sync runs inside collect, so later network emissions wait until the current pass
            // finishes. Every true emission triggers a full pass.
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
    private suspend fun syncPendingParvandes() {
        try {
            val unsyncedParvandes = parvandeDao.getUnsyncedParvandes()
            Log.d("ParvandeRepository", "Unsynced parvandes found: ${unsyncedParvandes.size}")

            for (parvandeEntity in unsyncedParvandes) {
                Log.d("ParvandeRepository", "Syncing parvande: ${parvandeEntity.movakelName} ${parvandeEntity.movakelLastName}, local id: ${parvandeEntity.ParvandeId}")
                val parvande = toDomain(parvandeEntity)

                try {
                    val response = apiService.createParvande(parvande)
                    if (response.isSuccessful) {
                        val serverParvande = response.body()
                        // Rows with a null body or a non-positive server id are left unchanged and
                        // stay flagged, so they are retried.
                        if (serverParvande != null && serverParvande.ParvandeId > 0) {
                            Log.d("ParvandeRepository", "Parvande synced successfully! Server id: ${serverParvande.ParvandeId}")
                            // Replace the local copy with the server's version
                            parvandeDao.deleteById(parvandeEntity.ParvandeId)
                            // The server copy may carry a different id from the local row.
                            // Deleting by the local id first keeps the list from holding both.
                            val syncedEntity = toEntity(serverParvande)
                            // Clearing the flag keeps this row out of later getUnsyncedParvandes
                            // passes.
                            syncedEntity.needsSync = 0
                            parvandeDao.insertParvande(syncedEntity)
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

    override suspend fun createParvande(parvande: Parvande): Long {
        val entity = toEntity(parvande)
        // The row is flagged before insert so that a failed or skipped push still leaves it for
        // the auto-sync.
        entity.needsSync = 1

        val id = parvandeDao.insertParvande(entity)
        Log.d("ParvandeRepository", "Parvande saved locally with id: $id, needsSync: 1")

        if (!networkUtils.isNetworkAvailable()) {
            Log.d("ParvandeRepository", "Network not available, parvande will sync later")
            return id
        }

        Log.d("ParvandeRepository", "Network available, syncing immediately...")
        // This pushes every pending row, not only the new one. The returned id is the local insert
        // id, and that row may already have been replaced under the server id.
        syncPendingParvandes()

        return id
    }

    override suspend fun updateParvande(parvande: Parvande): Unit = serverLock.withLock {
        val entity = toEntity(parvande)
        entity.needsSync = 1

        parvandeDao.updateParvande(entity)
        Log.d("ParvandeRepository", "Parvande updated locally with id: ${parvande.ParvandeId}, needsSync: 1")

        // When offline, the row keeps needsSync = 1.
        if (!networkUtils.isNetworkAvailable()) return

        try {
            val response = apiService.updateParvande(parvande.ParvandeId, parvande)
            if (response.isSuccessful) {
                // The flag is cleared only after the server accepts the update.
                parvandeDao.clearSyncFlag(parvande.ParvandeId)
                Log.d("ParvandeRepository", "Parvande updated on server successfully")
            }
        } catch (e: Exception) {
            Log.e("ParvandeRepository", "Error updating parvande on server: ${e.message}")
        }
    }

    override suspend fun deleteParvande(parvande: Parvande): Unit = serverLock.withLock {
        val entity = toEntity(parvande)
        // The local row is removed before any server call. The server delete is attempted only
        // here, and nothing is kept for a later retry.
        parvandeDao.deleteParvande(entity)
        Log.d("ParvandeRepository", "Parvande deleted locally with id: ${parvande.ParvandeId}")

        if (!networkUtils.isNetworkAvailable()) return

        try {
            val response = apiService.deleteParvande(parvande.ParvandeId)
            if (response.isSuccessful) {
                Log.d("ParvandeRepository", "Parvande deleted from server successfully")
            }
        } catch (e: Exception) {
            Log.e("ParvandeRepository", "Error deleting parvande from server: ${e.message}")
        }
    }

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

    override suspend fun getParvandeById(id: Long): Parvande? {
        val entity = parvandeDao.getParvandeById(id)
        return entity?.let { toDomain(it) }
    }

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
        // The DAO stores completion as an integer, so true is 1 and false is 0.
        return parvandeDao.getParvandesByCompletionStatus(if (completed) 1 else 0).map { entities ->
            mapper.fromEntityList(entities)
        }
    }

    override suspend fun updateParvandeCompletionStatus(id: Long, completed: Boolean, updatedAt: String) {
        parvandeDao.updateCompletionStatus(id, if (completed) 1 else 0, updatedAt)
        Log.d("ParvandeRepository", "Completion status updated locally: $id, completed: $completed")

        if (!networkUtils.isNetworkAvailable()) return

        try {
            // A missing row makes !! throw, and the catch below only logs it.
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
        return parvandeDao.countPendingParvandes()
    }

    override suspend fun getUnsyncedParvandes(): List<Parvande> {
        return parvandeDao.getUnsyncedParvandes().map { toDomain(it) }
    }

    override suspend fun syncParvandesFromServer(userId: Long): Unit = serverLock.withLock {
        if (!networkUtils.isNetworkAvailable()) {
            Log.d("ParvandeRepository", "No internet - using cached data")
            return
        }

        try {
            Log.d("ParvandeRepository", "Syncing parvandes from server for userId: $userId")
            val response = apiService.getParvandes()

            if (response.isSuccessful) {
                // A null body counts as an empty list. An empty result writes nothing and removes
                // no local rows.
                val parvandes = response.body() ?: emptyList()
                Log.d("ParvandeRepository", "Found ${parvandes.size} parvandes on server")

                if (parvandes.isNotEmpty()) {
                    val entities = parvandes.map { parvande ->
                        val entity = toEntity(parvande)
                        // Rows from the server are already in sync, so they are stored with the
                        // flag cleared.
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
}
