/*
 * Room data-access interface for the parvandes table; @SkipQueryVerification turns off Room's
 * compile-time check of each SQL string against the schema, so a wrong column or table name here
 * fails only when that query runs. Completion is the Int column isCompletedByUser, which
 * countPendingParvandes treats as pending when it is 0, and needsSync marks rows for sync through
 * markForSync and clearSyncFlag.
 */
package com.example.darolvekale1.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import com.example.darolvekale1.data.local.entities.ParvandeEntity
import kotlinx.coroutines.flow.Flow

// ═══════════════════════════════════════════════════════════
// ParvandeDao - عملیات CRUD پرونده‌ها
// ═══════════════════════════════════════════════════════════

@Dao
@SkipQueryVerification
interface ParvandeDao {

    // ─── INSERT ──────────────────────────────────────────────
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertParvande(parvande: ParvandeEntity): Long

    /**
     * REPLACE makes this an upsert: rows with id 0 get new ids, and rows with existing ids replace
     * the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(parvandes: List<ParvandeEntity>)

    // ─── UPDATE ──────────────────────────────────────────────
    @Update
    suspend fun updateParvande(parvande: ParvandeEntity)

    /**
     * Takes the flag as an Int, not a Boolean, and writes it as given; an unknown id updates
     * nothing.
     */
    @Query("UPDATE parvandes SET isCompletedByUser = :completed, updatedAt = :updatedAt WHERE id = :id")
    suspend fun updateCompletionStatus(id: Long, completed: Int, updatedAt: String)

    // ─── DELETE ──────────────────────────────────────────────
    @Delete
    suspend fun deleteParvande(parvande: ParvandeEntity)

    @Query("DELETE FROM parvandes WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * With no WHERE clause, this clears every user's parvandes.
     */
    @Query("DELETE FROM parvandes")
    suspend fun deleteAll()

    // ─── QUERY - REACTIVE (Flow) ────────────────────────────

    @Query("SELECT * FROM parvandes WHERE userId = :userId ORDER BY createdAt DESC")
    fun getParvandesByUserId(userId: Long): Flow<List<ParvandeEntity>>

    @Query("SELECT * FROM parvandes WHERE isCompletedByUser = :completed ORDER BY createdAt DESC")
    fun getParvandesByCompletionStatus(completed: Int): Flow<List<ParvandeEntity>>

    /**
     * Substring match on title or description; an empty query gives %% and matches every row with
     * a non-null title or description.
     */
    @Query("SELECT * FROM parvandes WHERE title LIKE '%' || :query || '%' OR description LIKE '%' || :query || '%'")
    fun searchParvandes(query: String): Flow<List<ParvandeEntity>>

    @Query("SELECT * FROM parvandes WHERE status = :status ORDER BY createdAt DESC")
    fun getParvandesByStatus(status: String): Flow<List<ParvandeEntity>>


    // ─── QUERY - REACTIVE - بدون فیلتر ─────────────────────
    @Query("SELECT * FROM parvandes ORDER BY createdAt DESC")
    fun getAllParvandes(): Flow<List<ParvandeEntity>>

    // ─── QUERY - ONE-SHOT (suspend) ─────────────────────────

    @Query("SELECT * FROM parvandes WHERE id = :id")
    suspend fun getParvandeById(id: Long): ParvandeEntity?

    @Query("SELECT * FROM parvandes WHERE needsSync = 1")
    suspend fun getUnsyncedParvandes(): List<ParvandeEntity>

    @Query("SELECT COUNT(*) FROM parvandes WHERE isCompletedByUser = 0")
    suspend fun countPendingParvandes(): Int

    // ─── SYNC ──────────────────────────────────────────────
    @Query("UPDATE parvandes SET needsSync = 1 WHERE id = :id")
    suspend fun markForSync(id: Long)

    /**
     * Only needsSync changes here; updatedAt keeps its previous value.
     */
    @Query("UPDATE parvandes SET needsSync = 0 WHERE id = :id")
    suspend fun clearSyncFlag(id: Long)
}
