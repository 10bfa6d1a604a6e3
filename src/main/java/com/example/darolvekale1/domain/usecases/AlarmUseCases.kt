/*
 * Exposes alarm operations to callers by forwarding each one to the injected AlarmRepository.
 * Flow-returning members hand back the repository's stream unchanged. Suspend members must be
 * called from a coroutine. The server sync is the one member that inspects the repository's
 * concrete type before delegating.
 */
package com.example.darolvekale1.domain.usecases

import com.example.darolvekale1.data.repository.AlarmRepositoryImpl
import com.example.darolvekale1.domain.models.Alarm
import com.example.darolvekale1.domain.repository.AlarmRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state of its own; whatever implementation the injector binds to AlarmRepository defines
 * all behaviour.
 */
class AlarmUseCases @Inject constructor(
    private val repository: AlarmRepository
) {
    fun getAllAlarms(): Flow<List<Alarm>> = repository.getAllAlarms()
    
    suspend fun getAlarmById(id: Long): Alarm? = repository.getAlarmById(id)
    
    suspend fun createAlarm(alarm: Alarm): Long = repository.createAlarm(alarm)
    
    suspend fun updateAlarm(alarm: Alarm) = repository.updateAlarm(alarm)
    
    suspend fun deleteAlarm(alarm: Alarm) = repository.deleteAlarm(alarm)
    
    suspend fun deleteAlarmById(id: Long) = repository.deleteAlarmById(id)
    
    fun getAlarmsByUserId(userId: Long): Flow<List<Alarm>> = repository.getAlarmsByUserId(userId)
    
    fun searchAlarms(query: String): Flow<List<Alarm>> = repository.searchAlarms(query)
    
    fun getAlarmsByImportance(importance: Int): Flow<List<Alarm>> = repository.getAlarmsByImportance(importance)
    
    fun getAlarmsByCategory(category: String): Flow<List<Alarm>> = repository.getAlarmsByCategory(category)
    
    fun getAlarmsByCompletionStatus(completed: Boolean): Flow<List<Alarm>> = repository.getAlarmsByCompletionStatus(completed)
    
    fun getAlarmsByDate(date: String): Flow<List<Alarm>> = repository.getAlarmsByDate(date)
    
    /**
     * Named more briefly than the repository call it forwards to, with the arguments passed
     * through in the same order.
     */
    suspend fun updateCompletionStatus(id: Long, completed: Boolean, updatedAt: String) = 
        repository.updateAlarmCompletionStatus(id, completed, updatedAt)
    
    /**
     * Forwards the count unchanged; this class does not define what counts as pending.
     */
    suspend fun countPendingAlarms(): Int = repository.countPendingAlarms()

    // Sync from server
    suspend fun syncAlarmsFromServer(userId: Long) {
        // Only forwards the call when the injected repository is an AlarmRepositoryImpl. With any
        // other implementation, such as a test double, the method returns without syncing
        // anything.
        if (repository is AlarmRepositoryImpl) {
            repository.syncAlarmsFromServer(userId)
        }
    }
}
