/*
 * Maps each domain repository interface to its data-layer implementation, so injecting an
 * interface yields that implementation. @Binds methods have no body, and Dagger builds each
 * implementation through its own injectable constructor.
 */
package com.example.darolvekale1.di

import com.example.darolvekale1.data.repository.AlarmRepositoryImpl
import com.example.darolvekale1.data.repository.AuthRepositoryImpl
import com.example.darolvekale1.data.repository.ParvandeAttachmentRepositoryImpl
import com.example.darolvekale1.data.repository.ParvandeRepositoryImpl
import com.example.darolvekale1.data.repository.TaskRepositoryImpl
import com.example.darolvekale1.domain.repository.AlarmRepository
import com.example.darolvekale1.domain.repository.AuthRepository
import com.example.darolvekale1.domain.repository.ParvandeAttachmentRepository
import com.example.darolvekale1.domain.repository.ParvandeRepository
import com.example.darolvekale1.domain.repository.TaskRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Each domain repository interface is served by its implementation in data/repository. */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * These bindings carry no scope, so whether one instance is shared depends only on the
     * implementation class's own scope annotation.
     */
    @Binds
    abstract fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository

    @Binds
    abstract fun bindTaskRepository(impl: TaskRepositoryImpl): TaskRepository

    @Binds
    abstract fun bindAlarmRepository(impl: AlarmRepositoryImpl): AlarmRepository

    @Binds
    abstract fun bindParvandeRepository(impl: ParvandeRepositoryImpl): ParvandeRepository

    /**
     * As with the other bindings, the parameter type must be constructible by Hilt, or the graph
     * fails to compile.
     */
    @Binds
    abstract fun bindParvandeAttachmentRepository(
        impl: ParvandeAttachmentRepositoryImpl
    ): ParvandeAttachmentRepository
}
