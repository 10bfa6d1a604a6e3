package com.example.darolvekale1.data.repository

import com.example.darolvekale1.data.local.dao.ParvandeAttachmentDao
import com.example.darolvekale1.data.local.entities.ParvandeAttachmentEntity
import com.example.darolvekale1.domain.models.ParvandeAttachment
import com.example.darolvekale1.domain.repository.ParvandeAttachmentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ParvandeAttachmentRepositoryImpl @Inject constructor(
    private val attachmentDao: ParvandeAttachmentDao
) : ParvandeAttachmentRepository {

    // Mapper functions
    private fun ParvandeAttachment.toEntity(): ParvandeAttachmentEntity {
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
        // The three trailing positional values fill the parameters after encryptionKey. Kotlin
        // accepts them only while every named argument above stays in its declared position, so
        // reordering those names stops this from compiling. The entity carries none of these three
        // fields, so every mapped attachment gets true, null, null for them.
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
     * The attachment is converted to an entity first, so its three trailing domain values are not
     * stored.
     */
    suspend fun insertAttachment(attachment: ParvandeAttachment): Long {
        return attachmentDao.insertAttachment(attachment.toEntity())
    }

    override suspend fun getUnsyncedAttachments(): List<ParvandeAttachment> {
        TODO("Not yet implemented")
    }

    override suspend fun createAttachment(attachment: ParvandeAttachment): Long {
        TODO("Not yet implemented")
    }

    override suspend fun updateAttachment(attachment: ParvandeAttachment) {
        TODO("Not yet implemented")
    }

    override suspend fun deleteAttachment(attachment: ParvandeAttachment) {
        TODO("Not yet implemented")
    }

    override suspend fun deleteAttachmentById(id: Long) {
        TODO("Not yet implemented")
    }

    override suspend fun deleteAttachmentsByParvandeId(parvandeId: Long) {
        TODO("Not yet implemented")
    }

    override fun getAttachmentsByParvandeId(parvandeId: Long): Flow<List<ParvandeAttachment>> {
        TODO("Not yet implemented")
    }

    override suspend fun getAttachmentById(id: Long): ParvandeAttachment? {
        TODO("Not yet implemented")
    }

    override fun getAttachmentsByUserId(userId: Long): Flow<List<ParvandeAttachment>> {
        TODO("Not yet implemented")
    }

    override fun getAttachmentsByFileType(fileType: String): Flow<List<ParvandeAttachment>> {
        TODO("Not yet implemented")
    }

    override fun getAttachmentsByCategory(category: String): Flow<List<ParvandeAttachment>> {
        TODO("Not yet implemented")
    }

    override fun getAttachmentsByEncryptionStatus(encrypted: Boolean): Flow<List<ParvandeAttachment>> {
        TODO("Not yet implemented")
    }

    override fun searchAttachments(query: String): Flow<List<ParvandeAttachment>> {
        TODO("Not yet implemented")
    }

    override suspend fun countAttachmentsByParvandeId(parvandeId: Long): Int {
        TODO("Not yet implemented")
    }

    override suspend fun getTotalSizeByParvandeId(parvandeId: Long): Long {
        TODO("Not yet implemented")
    }

    /**
     * Deletes go to the DAO by key, with no attachment loaded or mapped.
     */
    suspend fun deleteById(id: Long) {
        attachmentDao.deleteById(id)
    }

    suspend fun deleteByParvandeId(parvandeId: Long) {
        attachmentDao.deleteByParvandeId(parvandeId)
    }
}
