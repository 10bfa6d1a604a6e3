/*
 * Forwards Parvande operations to the injected ParvandeRepository, one method per repository
 * member, with no extra logic. Streams come back as the repository's Flows. Suspend calls,
 * including the completion update and the server sync, pass their arguments through unchanged.
 */
package com.example.darolvekale1.domain.usecases

import com.example.darolvekale1.domain.models.Parvande
import com.example.darolvekale1.domain.repository.ParvandeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ParvandeUseCases @Inject constructor(
    private val repository: ParvandeRepository
) {
    fun getAllParvandes(): Flow<List<Parvande>> = repository.getAllParvandes()
    
    suspend fun getParvandeById(id: Long): Parvande? = repository.getParvandeById(id)
    
    suspend fun createParvande(parvande: Parvande): Long = repository.createParvande(parvande)
    
    suspend fun updateParvande(parvande: Parvande) = repository.updateParvande(parvande)
    
    suspend fun deleteParvande(parvande: Parvande) = repository.deleteParvande(parvande)
    
    suspend fun deleteParvandeById(id: Long) = repository.deleteParvandeById(id)
    
    fun getParvandesByUserId(userId: Long): Flow<List<Parvande>> = repository.getParvandesByUserId(userId)
    
    fun searchParvandes(query: String): Flow<List<Parvande>> = repository.searchParvandes(query)
    
    fun getParvandesByStatus(status: String): Flow<List<Parvande>> = repository.getParvandesByStatus(status)
    
    fun getParvandesByCompletionStatus(completed: Boolean): Flow<List<Parvande>> = 
        repository.getParvandesByCompletionStatus(completed)
    
    /**
     * Keeps the same argument order as the repository call; only the method name is shortened.
     */
    suspend fun updateCompletionStatus(id: Long, completed: Boolean, updatedAt: String) = 
        repository.updateParvandeCompletionStatus(id, completed, updatedAt)

    /**
     * Forwards the count unchanged, so the meaning of pending is set by the repository
     * implementation.
     */
    suspend fun countPendingParvandes(): Int = repository.countPendingParvandes()

    /**
     * Unlike the alarm use cases, this performs no type check, so any bound ParvandeRepository
     * implementation receives the sync call.
     */
    suspend fun syncParvandesFromServer(userId: Long) = repository.syncParvandesFromServer(userId)
}
