/*
 * Tells Hilt how to build the app-wide backend client, the Room database, its DAOs and a plain
 * Context. The client and database are singletons, while each DAO provider just asks that one
 * database for its DAO.
 */
package com.example.darolvekale1.di

import android.content.Context
import com.example.darolvekale1.data.local.AppDatabase
import com.example.darolvekale1.data.local.dao.AlarmDao
import com.example.darolvekale1.data.local.dao.ParvandeAttachmentDao
import com.example.darolvekale1.data.local.dao.ParvandeDao
import com.example.darolvekale1.data.local.dao.TaskDao
import com.example.darolvekale1.data.remote.ApiService
import com.example.darolvekale1.data.remote.RetrofitClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app-wide objects: the backend client, the Room database and its DAOs, and the application
 * context for classes that take a plain Context.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideApiService(): ApiService = RetrofitClient.apiService

    /**
     * Singleton-scoped, so every DAO provider below receives the same database instance.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        AppDatabase.getDatabase(context)

    /**
     * Unscoped: each injection point calls taskDao again, but always on the single database. The
     * other DAO providers behave the same way.
     */
    @Provides
    fun provideTaskDao(database: AppDatabase): TaskDao = database.taskDao()

    @Provides
    fun provideAlarmDao(database: AppDatabase): AlarmDao = database.alarmDao()

    @Provides
    fun provideParvandeDao(database: AppDatabase): ParvandeDao = database.parvandeDao()

    @Provides
    fun provideParvandeAttachmentDao(database: AppDatabase): ParvandeAttachmentDao =
        database.parvandeAttachmentDao()

    /**
     * Any unqualified Context injected anywhere resolves to the application context, never an
     * activity.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}
