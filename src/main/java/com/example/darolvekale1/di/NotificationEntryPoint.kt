package com.example.darolvekale1.di

import com.example.darolvekale1.data.local.dao.AlarmDao
import com.example.darolvekale1.data.local.dao.TaskDao
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The DAOs NotificationReceiver reads, for a receiver that Hilt does not inject: it looks them up
 * through EntryPointAccessors.fromApplication.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface NotificationEntryPoint {
    fun taskDao(): TaskDao
    fun alarmDao(): AlarmDao
}
