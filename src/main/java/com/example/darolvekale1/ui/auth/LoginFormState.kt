/*
 * Immutable login input with a validity flag and nullable per-field error values, all defaulting
 * empty.
 */
package com.example.darolvekale1.ui.auth

data class LoginFormState(
    val email: String = "",
    val password: String = "",
    val isDataValid: Boolean = false,
    val emailError: Int? = null,
    val passwordError: Int? = null
)
