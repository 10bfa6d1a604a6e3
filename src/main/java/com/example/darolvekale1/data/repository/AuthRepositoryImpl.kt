/*
 * Logs in and out against the remote API and keeps the bearer token in the shared RetrofitClient.
 * login stores the returned token only after a successful response with a body, and logout clears
 * it; both report their outcome as a Result rather than throwing.
 */
package com.example.darolvekale1.data.repository

import com.example.darolvekale1.data.remote.RetrofitClient
import com.example.darolvekale1.domain.models.LoginResponse
import com.example.darolvekale1.domain.models.UserResponse
import com.example.darolvekale1.domain.repository.AuthRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepositoryImpl @Inject constructor() : AuthRepository {

    override suspend fun login(email: String, password: String): Result<LoginResponse> {
        return try {
            val response = RetrofitClient.apiService.login(email, password)
            // A 2xx status with an empty body also falls through to the failure branch, so the
            // token is never set from a missing body.
            if (response.isSuccessful && response.body() != null) {
                val loginResponse = response.body()!!
                // Save token
                RetrofitClient.setToken(loginResponse.token)
                Result.success(loginResponse)
            } else {
                // The failure message is the Persian text followed by the HTTP reason phrase from
                // response.message().
                Result.failure(Exception("خطا در ورود: ${response.message()}"))
            }
        } catch (e: Exception) {
            // Network and parsing exceptions come back as Result.failure instead of propagating to
            // the caller.
            Result.failure(e)
        }
    }

    suspend fun getCurrentUser(): UserResponse {
        TODO("Not yet implemented")
    }

    override suspend fun logout(): Result<Boolean> {
        return try {
            // Passing null replaces the token stored on the shared client.
            RetrofitClient.setToken(null)
            Result.success(true)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
