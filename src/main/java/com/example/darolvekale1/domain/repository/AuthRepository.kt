/*
 * Declares login and logout, each reporting its outcome as a Result that callers must check.
 */
package com.example.darolvekale1.domain.repository

import com.example.darolvekale1.domain.models.LoginResponse

interface AuthRepository {
    suspend fun login(email: String, password: String): Result<LoginResponse>
    suspend fun logout(): Result<Boolean>
}
