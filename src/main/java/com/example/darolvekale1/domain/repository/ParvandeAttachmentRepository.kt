/*
 * Declares the attachment data contract, with most lookups keyed by the owning Parvande's id.
 * Filters and searches return Flow streams of lists. Writes, the unsynced list, the count and the
 * total size are one-shot suspend calls. There is no completion flag or server-sync member here.
 */
package com.example.darolvekale1.domain.repository

import com.example.darolvekale1.domain.models.ParvandeAttachment
import kotlinx.coroutines.flow.Flow

interface ParvandeAttachmentRepository {
    // Basic operations
    fun getAttachmentsByParvandeId(parvandeId: Long): Flow<List<ParvandeAttachment>>
    suspend fun getAttachmentById(id: Long): ParvandeAttachment?
    suspend fun createAttachment(attachment: ParvandeAttachment): Long
    suspend fun updateAttachment(attachment: ParvandeAttachment)
    suspend fun deleteAttachment(attachment: ParvandeAttachment)
    suspend fun deleteAttachmentById(id: Long)
    /**
     * Takes a Parvande id rather than an attachment id, so a single call covers a whole group of
     * attachments.
     */
    suspend fun deleteAttachmentsByParvandeId(parvandeId: Long)
    
    // Search and filter operations
    fun getAttachmentsByUserId(userId: Long): Flow<List<ParvandeAttachment>>
    fun getAttachmentsByFileType(fileType: String): Flow<List<ParvandeAttachment>>
    fun getAttachmentsByCategory(category: String): Flow<List<ParvandeAttachment>>
    /**
     * The Boolean selects one side of the encryption flag. Passing false asks for the unencrypted
     * attachments.
     */
    fun getAttachmentsByEncryptionStatus(encrypted: Boolean): Flow<List<ParvandeAttachment>>
    fun searchAttachments(query: String): Flow<List<ParvandeAttachment>>
    
    // Status operations for sync
    suspend fun getUnsyncedAttachments(): List<ParvandeAttachment>
    
    // Statistics
    suspend fun countAttachmentsByParvandeId(parvandeId: Long): Int
    /**
     * Returns Long rather than Int, so a sum can pass Int's ceiling of 2,147,483,647. For example,
     * three sizes of 1,073,741,824 add up to 3,221,225,472.
     */
    suspend fun getTotalSizeByParvandeId(parvandeId: Long): Long
}
