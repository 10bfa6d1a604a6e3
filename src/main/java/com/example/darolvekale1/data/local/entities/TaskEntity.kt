package com.example.darolvekale1.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A court session (جلسه) in table "tasks". The description is stored in column "body", which
 * TaskDao's search reads. needsSync is 1 for a row not yet on the server.
 */
@Entity(tableName = "tasks")
data class TaskEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    var userId: Long? = null,
    var parvandeId: Long? = null,
    var title: String = "",
    var date: String? = null,
    var clock: String? = null,
    var shobe: String? = null,
    var pNumber: String? = null,
    @ColumnInfo(name = "body") var description: String? = null,
    var importance: Int = 2,
    var executionDate: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var needsSync: Int = 0
)
