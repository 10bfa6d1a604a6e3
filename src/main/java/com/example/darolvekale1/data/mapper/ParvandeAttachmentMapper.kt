/*
 * Converts attachment records between the local database entity and the domain model, in both
 * directions. Each of the twelve fields is copied unchanged under the same name, with no
 * conversion. The list methods map each element through the single-item methods, keeping order,
 * and return an empty list for empty input.
 */
package com.example.darolvekale1.data.mapper

import com.example.darolvekale1.data.local.entities.ParvandeAttachmentEntity
import com.example.darolvekale1.domain.models.ParvandeAttachment
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is supplied through injection, and the class holds no fields, so the same
 * object serves every caller.
 */
@Singleton
class ParvandeAttachmentMapper @Inject constructor() {

    fun fromEntity(entity: ParvandeAttachmentEntity): ParvandeAttachment {
        return ParvandeAttachment(
            id = entity.id,
            parvandeId = entity.parvandeId,
            userId = entity.userId,
            originalName = entity.originalName,
            fileName = entity.fileName,
            filePath = entity.filePath,
            fileType = entity.fileType,
            fileSize = entity.fileSize,
            description = entity.description,
            category = entity.category,
            isEncrypted = entity.isEncrypted,
            encryptionKey = entity.encryptionKey
        )
    }

    /**
     * The encryption flag and key are copied as they are, so this mapper neither encrypts nor
     * decrypts anything and never changes the file path or name.
     */
    fun toEntity(domain: ParvandeAttachment): ParvandeAttachmentEntity {
        return ParvandeAttachmentEntity(
            id = domain.id,
            parvandeId = domain.parvandeId,
            userId = domain.userId,
            originalName = domain.originalName,
            fileName = domain.fileName,
            filePath = domain.filePath,
            fileType = domain.fileType,
            fileSize = domain.fileSize,
            description = domain.description,
            category = domain.category,
            isEncrypted = domain.isEncrypted,
            encryptionKey = domain.encryptionKey
        )
    }

    fun fromEntityList(entities: List<ParvandeAttachmentEntity>): List<ParvandeAttachment> {
        return entities.map { fromEntity(it) }
    }

    fun toEntityList(domains: List<ParvandeAttachment>): List<ParvandeAttachmentEntity> {
        return domains.map { toEntity(it) }
    }
}
