/*
 * Gives callers attachment operations by delegating each one to the injected
 * ParvandeAttachmentRepository without changing arguments or results. Flow members return the
 * repository's stream as is. Suspend members need a coroutine. Most lookups and the statistics
 * take the owning Parvande's id. No sync-from-server member is offered, but the unsynced list is
 * exposed for callers that push changes themselves.
 */
package com.example.darolvekale1.domain.usecases

import com.example.darolvekale1.domain.models.ParvandeAttachment
import com.example.darolvekale1.domain.repository.ParvandeAttachmentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Stateless apart from the repository reference, so every result comes from the bound
 * implementation.
 */
class ParvandeAttachmentUseCases @Inject constructor(
    private val repository: ParvandeAttachmentRepository
) {
    fun getAttachmentsByParvandeId(parvandeId: Long): Flow<List<ParvandeAttachment>> = 
        repository.getAttachmentsByParvandeId(parvandeId)
    
    suspend fun getAttachmentById(id: Long): ParvandeAttachment? = repository.getAttachmentById(id)
    
    suspend fun createAttachment(attachment: ParvandeAttachment): Long = repository.createAttachment(attachment)
    
    suspend fun updateAttachment(attachment: ParvandeAttachment) = repository.updateAttachment(attachment)
    
    suspend fun deleteAttachment(attachment: ParvandeAttachment) = repository.deleteAttachment(attachment)
    
    suspend fun deleteAttachmentById(id: Long) = repository.deleteAttachmentById(id)
    
    /**
     * Deletes by owning Parvande id, so it can be used when a whole Parvande's attachments must go
     * at once.
     */
    suspend fun deleteAttachmentsByParvandeId(parvandeId: Long) = repository.deleteAttachmentsByParvandeId(parvandeId)
    
    fun getAttachmentsByUserId(userId: Long): Flow<List<ParvandeAttachment>> = 
        repository.getAttachmentsByUserId(userId)
    
    fun getAttachmentsByFileType(fileType: String): Flow<List<ParvandeAttachment>> = 
        repository.getAttachmentsByFileType(fileType)
    
    fun getAttachmentsByCategory(category: String): Flow<List<ParvandeAttachment>> = 
        repository.getAttachmentsByCategory(category)
    
    /**
     * Passing false selects unencrypted attachments; the Boolean is forwarded untouched.
     */
    fun getAttachmentsByEncryptionStatus(encrypted: Boolean): Flow<List<ParvandeAttachment>> = 
        repository.getAttachmentsByEncryptionStatus(encrypted)
    
    fun searchAttachments(query: String): Flow<List<ParvandeAttachment>> = 
        repository.searchAttachments(query)
    
    /**
     * Returns Int, while the size total below uses Long because summed sizes can exceed Int's
     * range.
     */
    suspend fun countAttachmentsByParvandeId(parvandeId: Long): Int = repository.countAttachmentsByParvandeId(parvandeId)
    
    suspend fun getTotalSizeByParvandeId(parvandeId: Long): Long = repository.getTotalSizeByParvandeId(parvandeId)
    
    /**
     * Sits last here, while the repository groups it with sync operations. It returns a plain List
     * from a suspend call, not a Flow.
     */
    suspend fun getUnsyncedAttachments(): List<ParvandeAttachment> = repository.getUnsyncedAttachments()
}
