package com.example.darolvekale1.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A file attached to a case, in table "parvande_attachments". The shown name is column "title",
 * which the DAO's search reads. needsSync is 1 for a row not yet uploaded.
 */
@Entity(tableName = "parvande_attachments")
data class ParvandeAttachmentEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    var parvandeId: Long = 0,
    var userId: Long? = null,
    @ColumnInfo(name = "title") var originalName: String = "",
    var fileName: String = "",
    var filePath: String = "",
    var fileType: String = "",
    var fileSize: Long = 0,
    var description: String? = null,
    var category: String = "general",
    var isEncrypted: Boolean = false,
    var encryptionKey: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var needsSync: Int = 0
)
