/*
 * Adapts the attachment DAO to the domain repository interface by converting between
 * ParvandeAttachment and ParvandeAttachmentEntity. Writes convert the domain object to an entity
 * before handing it to the DAO. Reads convert each returned entity back: once for suspend queries,
 * and on every emission for the Flow queries. The class holds no state beyond the DAO, so
 * filtering, ordering and consistency all come from the DAO's queries.
 */
package com.example.darolvekale1.data.repository

import com.example.darolvekale1.data.local.dao.ParvandeAttachmentDao
import com.example.darolvekale1.data.local.entities.ParvandeAttachmentEntity
import com.example.darolvekale1.domain.models.ParvandeAttachment
import com.example.darolvekale1.domain.repository.ParvandeAttachmentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ParvandeAttachmentRepositoryImpl @Inject constructor(
    private val attachmentDao: ParvandeAttachmentDao
) : ParvandeAttachmentRepository {

    // Mapper functions
    private fun ParvandeAttachment.toEntity(): ParvandeAttachmentEntity {
        // The domain object's last three constructor values are not passed here, so they are not
        // stored through any write in this class.
        return ParvandeAttachmentEntity(
            id = this.id,
            parvandeId = this.parvandeId,
            userId = this.userId,
            originalName = this.originalName,
            fileName = this.fileName,
            filePath = this.filePath,
            fileType = this.fileType,
            fileSize = this.fileSize,
            description = this.description,
            category = this.category,
            isEncrypted = this.isEncrypted,
            encryptionKey = this.encryptionKey
        )
    }

    private fun ParvandeAttachmentEntity.toDomain(): ParvandeAttachment {
        // The entity has no values for the last three constructor parameters, so every loaded
        // attachment gets true, null and null for them. A load followed by an update therefore
        // does not keep what those fields held before.
        return ParvandeAttachment(
            id = this.id,
            parvandeId = this.parvandeId,
            userId = this.userId,
            originalName = this.originalName,
            fileName = this.fileName,
            filePath = this.filePath,
            fileType = this.fileType,
            fileSize = this.fileSize,
            description = this.description,
            category = this.category,
            isEncrypted = this.isEncrypted,
            encryptionKey = this.encryptionKey,
            true,
            null,
            null
        )
    }

    /**
     * Makes the same DAO call as createAttachment and returns the DAO's Long insert result
     * unchanged.
     */
    suspend fun insertAttachment(attachment: ParvandeAttachment): Long {
        return attachmentDao.insertAttachment(attachment.toEntity())
    }

    /**
     * Which rows count as unsynced is decided by the DAO query. This method only maps the one-shot
     * list.
     */
    override suspend fun getUnsyncedAttachments(): List<ParvandeAttachment> {
        return attachmentDao.getUnsyncedAttachments().map { it.toDomain() }
    }

    override suspend fun createAttachment(attachment: ParvandeAttachment): Long {
        return attachmentDao.insertAttachment(attachment.toEntity())
    }

    override suspend fun updateAttachment(attachment: ParvandeAttachment) {
        attachmentDao.updateAttachment(attachment.toEntity())
    }

    override suspend fun deleteAttachment(attachment: ParvandeAttachment) {
        attachmentDao.deleteAttachment(attachment.toEntity())
    }

    override suspend fun deleteAttachmentById(id: Long) {
        attachmentDao.deleteById(id)
    }

    override suspend fun deleteAttachmentsByParvandeId(parvandeId: Long) {
        attachmentDao.deleteByParvandeId(parvandeId)
    }

    /**
     * The outer map transforms each emitted list, so every DAO emission is converted again in
     * full.
     */
    override fun getAttachmentsByParvandeId(parvandeId: Long): Flow<List<ParvandeAttachment>> {
        return attachmentDao.getAttachmentsByParvandeId(parvandeId).map { list -> list.map { it.toDomain() } }
    }

    /**
     * Returns null when the DAO finds no row for the id.
     */
    override suspend fun getAttachmentById(id: Long): ParvandeAttachment? {
        return attachmentDao.getAttachmentById(id)?.toDomain()
    }

    override fun getAttachmentsByUserId(userId: Long): Flow<List<ParvandeAttachment>> {
        return attachmentDao.getAttachmentsByUserId(userId).map { list -> list.map { it.toDomain() } }
    }

    override fun getAttachmentsByFileType(fileType: String): Flow<List<ParvandeAttachment>> {
        return attachmentDao.getAttachmentsByFileType(fileType).map { list -> list.map { it.toDomain() } }
    }

    override fun getAttachmentsByCategory(category: String): Flow<List<ParvandeAttachment>> {
        return attachmentDao.getAttachmentsByCategory(category).map { list -> list.map { it.toDomain() } }
    }

    override fun getAttachmentsByEncryptionStatus(encrypted: Boolean): Flow<List<ParvandeAttachment>> {
        return attachmentDao.getAttachmentsByEncryptionStatus(encrypted).map { list -> list.map { it.toDomain() } }
    }

    /**
     * The query text is passed through unchanged, so any matching or wildcard rules belong to the
     * DAO.
     */
    override fun searchAttachments(query: String): Flow<List<ParvandeAttachment>> {
        return attachmentDao.searchAttachments(query).map { list -> list.map { it.toDomain() } }
    }

    override suspend fun countAttachmentsByParvandeId(parvandeId: Long): Int {
        return attachmentDao.countAttachmentsByParvandeId(parvandeId)
    }

    override suspend fun getTotalSizeByParvandeId(parvandeId: Long): Long {
        // A null total from the DAO is reported as 0L, so callers always receive a number.
        return attachmentDao.getTotalSizeByParvandeId(parvandeId) ?: 0L
    }

    /**
     * Makes the same DAO call as deleteAttachmentById.
     */
    suspend fun deleteById(id: Long) {
        attachmentDao.deleteById(id)
    }

    /**
     * Makes the same DAO call as deleteAttachmentsByParvandeId.
     */
    suspend fun deleteByParvandeId(parvandeId: Long) {
        attachmentDao.deleteByParvandeId(parvandeId)
    }
}
