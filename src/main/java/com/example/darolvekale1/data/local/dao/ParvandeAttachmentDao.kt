/*
 * Room data-access interface for the parvande_attachments table, where each attachment row carries
 * a parvandeId linking it to its parvande. Suspend members run once, and Flow members re-emit
 * whenever the table changes, listing the newest rows first by createdAt. Per-parvande members
 * cover the attachments of one parvande as a group: listing, counting, summing sizes, and
 * deleteByParvandeId to drop them all together.
 */
package com.example.darolvekale1.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.darolvekale1.data.local.entities.ParvandeAttachmentEntity
import kotlinx.coroutines.flow.Flow

// ═══════════════════════════════════════════════════════════
// ParvandeAttachmentDao - عملیات CRUD پیوست‌های پرونده
// ═══════════════════════════════════════════════════════════

@Dao
interface ParvandeAttachmentDao {

    // ─── INSERT ──────────────────────────────────────────────
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAttachment(attachment: ParvandeAttachmentEntity): Long

    /**
     * REPLACE makes this an upsert by id: an existing row with the same id is deleted and the new
     * one inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(attachments: List<ParvandeAttachmentEntity>)

    // ─── UPDATE ──────────────────────────────────────────────
    @Update
    suspend fun updateAttachment(attachment: ParvandeAttachmentEntity)

    // ─── DELETE ──────────────────────────────────────────────
    @Delete
    suspend fun deleteAttachment(attachment: ParvandeAttachmentEntity)

    @Query("DELETE FROM parvande_attachments WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * Removes every attachment row of one parvande in a single statement; a parvande with no
     * attachments removes zero rows.
     */
    @Query("DELETE FROM parvande_attachments WHERE parvandeId = :parvandeId")
    suspend fun deleteByParvandeId(parvandeId: Long)

    @Query("DELETE FROM parvande_attachments")
    suspend fun deleteAll()

    // ─── QUERY - REACTIVE (Flow) ────────────────────────────

    @Query("SELECT * FROM parvande_attachments WHERE parvandeId = :parvandeId ORDER BY createdAt DESC")
    fun getAttachmentsByParvandeId(parvandeId: Long): Flow<List<ParvandeAttachmentEntity>>

    @Query("SELECT * FROM parvande_attachments WHERE userId = :userId ORDER BY createdAt DESC")
    fun getAttachmentsByUserId(userId: Long): Flow<List<ParvandeAttachmentEntity>>

    @Query("SELECT * FROM parvande_attachments WHERE fileType = :fileType ORDER BY createdAt DESC")
    fun getAttachmentsByFileType(fileType: String): Flow<List<ParvandeAttachmentEntity>>

    @Query("SELECT * FROM parvande_attachments WHERE category = :category ORDER BY createdAt DESC")
    fun getAttachmentsByCategory(category: String): Flow<List<ParvandeAttachmentEntity>>

    /**
     * Substring match on title or description; an empty query gives %% and matches every row whose
     * title or description is non-null.
     */
    @Query("SELECT * FROM parvande_attachments WHERE title LIKE '%' || :query || '%' OR description LIKE '%' || :query || '%'")
    fun searchAttachments(query: String): Flow<List<ParvandeAttachmentEntity>>

    /**
     * Room binds the Boolean as 1 or 0 when comparing against isEncrypted.
     */
    @Query("SELECT * FROM parvande_attachments WHERE isEncrypted = :encrypted ORDER BY createdAt DESC")
    fun getAttachmentsByEncryptionStatus(encrypted: Boolean): Flow<List<ParvandeAttachmentEntity>>

    // ─── QUERY - ONE-SHOT (suspend) ─────────────────────────

    @Query("SELECT * FROM parvande_attachments WHERE id = :id")
    suspend fun getAttachmentById(id: Long): ParvandeAttachmentEntity?

    @Query("SELECT * FROM parvande_attachments WHERE needsSync = 1")
    suspend fun getUnsyncedAttachments(): List<ParvandeAttachmentEntity>

    /**
     * COUNT always yields a number, so a parvande without attachments returns 0.
     */
    @Query("SELECT COUNT(*) FROM parvande_attachments WHERE parvandeId = :parvandeId")
    suspend fun countAttachmentsByParvandeId(parvandeId: Long): Int

    /**
     * SUM over no rows is SQL NULL, hence the Long? result: a parvande with no attachments gives
     * null rather than 0, while sizes 1200 and 800 give 2000.
     */
    @Query("SELECT SUM(fileSize) FROM parvande_attachments WHERE parvandeId = :parvandeId")
    suspend fun getTotalSizeByParvandeId(parvandeId: Long): Long?
}
