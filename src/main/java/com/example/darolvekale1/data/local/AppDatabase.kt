/*
 * Room database holding tasks, alarms, parvande records and their attachments, with one DAO
 * accessor per entity. getDatabase lazily builds and hands out one shared instance, guarded by
 * double-checked locking.
 */
package com.example.darolvekale1.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.darolvekale1.data.local.dao.AlarmDao
import com.example.darolvekale1.data.local.dao.ParvandeAttachmentDao
import com.example.darolvekale1.data.local.dao.ParvandeDao
import com.example.darolvekale1.data.local.dao.TaskDao
import com.example.darolvekale1.data.local.entities.AlarmEntity
import com.example.darolvekale1.data.local.entities.ParvandeAttachmentEntity
import com.example.darolvekale1.data.local.entities.ParvandeEntity
import com.example.darolvekale1.data.local.entities.TaskEntity

/**
 * With exportSchema off, no schema file is written for version 1.
 */
@Database(entities = [
    TaskEntity::class,
    AlarmEntity::class,
    ParvandeEntity::class,
    ParvandeAttachmentEntity::class,
], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun taskDao(): TaskDao
    abstract fun alarmDao(): AlarmDao
    abstract fun parvandeDao(): ParvandeDao
    abstract fun parvandeAttachmentDao(): ParvandeAttachmentDao

    companion object {
        /**
         * Volatile, so a thread reading INSTANCE outside the lock sees a fully built instance
         * published by another thread.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The fast path skips the lock once the instance exists; the lock is taken only while
            // it is null.
            return INSTANCE ?: synchronized(this) {
                // A caller that waited for the lock takes the instance built before it.
                INSTANCE?.let { return it }
                // Uses the application context so the singleton never holds an activity. The
                // destructive fallback rebuilds the tables, losing their data, when the version
                // changes without a migration.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "darolvekale_db"
                )
                    .fallbackToDestructiveMigration() // Schema değişince eski veriyi sil (production'da migration yaz)
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
