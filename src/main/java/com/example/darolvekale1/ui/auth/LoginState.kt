package com.example.darolvekale1.ui.auth

// Define a sealed class for UI state
sealed class LoginState {
    object Idle : LoginState()
    object Loading : LoginState()
    object Success : LoginState()
    /**
     * Holds the text shown to the user, taken from the failure or from a fallback message.
     */
    data class Error(val message: String) : LoginState()
}
