/*
 * Passes login and logout straight through to the injected AuthRepository, returning its Result
 * unchanged so callers handle success and failure themselves.
 */
package com.example.darolvekale1.domain.usecases

import com.example.darolvekale1.domain.models.LoginResponse
import com.example.darolvekale1.domain.repository.AuthRepository
import javax.inject.Inject

class AuthUseCases @Inject constructor(
    private val repository: AuthRepository
) {
    suspend fun login(email: String, password: String): Result<LoginResponse> {
        return repository.login(email, password)
    }

    suspend fun logout(): Result<Boolean> {
        return repository.logout()
    }
}
