/*
 * Declares the Parvande data contract: create, read, update and delete, plus filters by user,
 * text, status string and completion. The filters return Flow streams. Sync lookups, the
 * completion update, the pending count and the server pull are suspend calls.
 */
package com.example.darolvekale1.domain.repository

import com.example.darolvekale1.domain.models.Parvande
import kotlinx.coroutines.flow.Flow

interface ParvandeRepository {
    // Basic operations
    fun getAllParvandes(): Flow<List<Parvande>>
    suspend fun getParvandeById(id: Long): Parvande?
    suspend fun createParvande(parvande: Parvande): Long
    suspend fun updateParvande(parvande: Parvande)
    suspend fun deleteParvande(parvande: Parvande)
    suspend fun deleteParvandeById(id: Long)
    
    // Search and filter operations
    fun getParvandesByUserId(userId: Long): Flow<List<Parvande>>
    fun searchParvandes(query: String): Flow<List<Parvande>>
    /**
     * Status is a free-form string here, separate from the Boolean completion filter below, so the
     * two can be queried independently.
     */
    fun getParvandesByStatus(status: String): Flow<List<Parvande>>
    fun getParvandesByCompletionStatus(completed: Boolean): Flow<List<Parvande>>
    
    // Status operations for sync
    suspend fun getUnsyncedParvandes(): List<Parvande>

    /**
     * Updates completion by id with the caller's timestamp string, without loading or passing a
     * full Parvande.
     */
    suspend fun updateParvandeCompletionStatus(id: Long, completed: Boolean, updatedAt: String)
    
    // Statistics
    suspend fun countPendingParvandes(): Int

    suspend fun syncParvandesFromServer(userId: Long)
}
