package com.example.darolvekale1.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room stores this class in table "parvandes", so queries must use that name, not the class name.
 * ParvandeId 0 lets insert assign a new id. Every text field may be null, and isCompleted and
 * needsSync are Int columns defaulting to 0.
 */
@Entity(tableName = "parvandes")
data class ParvandeEntity(
    @PrimaryKey(autoGenerate = true)
    val ParvandeId: Long = 0,
    @ColumnInfo(name = "user_id") var userId: Long? = null,

    // Movakel fields
    var movakelName: String? = null,
    var movakelLastName: String? = null,
    var movakelsFatherName: String? = null,
    var movakelCod: String? = null,
    var movakelPhon: String? = null,
    var movakelAddress: String? = null,
    var movakelBirthDate: String? = null,

    // Parvande fields
    var parvandeNumber: String? = null,
    var daftarNumber: String? = null,
    var parvandeShobe: String? = null,
    var parvandeMozo: String? = null,
    var discription: String? = null,

    // Khande fields
    var khandelName: String? = null,
    var khandeLastName: String? = null,
    var khandeFatherName: String? = null,
    var khandeCod: String? = null,
    var khandePhon: String? = null,
    var khandeAddress: String? = null,

    // Vakaleh fields
    var gharardadNumber: String? = null,
    var gharardadmablagh: String? = null,
    var vakalehPaymentDescription: String? = null,

    // Status fields
    var status: String? = null,
    @ColumnInfo(name = "isComplited") var isCompleted: Int = 0,

    // Timestamps
    @ColumnInfo(name = "created_at") var createdAt: String? = null,
    @ColumnInfo(name = "updated_at") var updatedAt: String? = null,

    @ColumnInfo(name = "needs_sync") var needsSync: Int = 0
)
