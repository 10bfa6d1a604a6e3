/*
 * Pairs the login token with the user data that comes back with it.
 */
package com.example.darolvekale1.domain.models

data class LoginResponse(
    val token: String,
    val user: UserResponse
)
