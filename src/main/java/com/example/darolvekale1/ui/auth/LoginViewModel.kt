/*
 * Holds the login screen's state in two StateFlows: one tracks the request as it moves from Idle
 * to Loading to Success or Error, and the other holds the form's values with per-field error
 * string resource ids. Each field edit is copied into the form flow and then the whole form is
 * validated again. login runs the use case in viewModelScope, publishes the outcome and keeps the
 * returned user in currentUser. validateForm(email, password) replaces the whole form before
 * validating it.
 */
package com.example.darolvekale1.ui.auth

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.darolvekale1.R
import com.example.darolvekale1.domain.models.LoginResponse
import com.example.darolvekale1.domain.usecases.AuthUseCases
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val authUseCases: AuthUseCases
) : ViewModel() {

    private val _loginState = MutableStateFlow<LoginState>(LoginState.Idle)
    val loginState: StateFlow<LoginState> = _loginState.asStateFlow()

    private val _loginFormState = MutableStateFlow(LoginFormState())
    val loginFormState: StateFlow<LoginFormState> = _loginFormState.asStateFlow()

    // Store current user data
    var currentUser: LoginResponse? = null
        private set

    /**
     * Validation covers both fields, so typing an email while the password is still empty also
     * sets the password's "required" error.
     */
    fun onEmailChanged(email: String) {
        _loginFormState.update { it.copy(email = email) }
        validateForm()
    }

    fun onPasswordChanged(password: String) {
        _loginFormState.update { it.copy(password = password) }
        validateForm()
    }

    // Replaces the form state with the given values, then validates it
    fun validateForm(email: String, password: String): Boolean {
        // Update the form state
        _loginFormState.update {
            // This builds a fresh LoginFormState rather than copying, so every field other than
            // email and password goes back to its default.
            LoginFormState(
                email = email,
                password = password
            )
        }

        // Now use the zero-parameter validateForm method
        return validateForm()
    }

    // Validates the current form state
    private fun validateForm(): Boolean {
        // In each field, the blank check comes before the format or length check. A blank value
        // gets the "required" error, not "invalid" or "short". For example, six spaces count as
        // blank, and "12345" has length 5, so it is short.
        val formState = _loginFormState.value
        var isValid = true
        var emailError: Int? = null
        var passwordError: Int? = null

        // Email validation
        when {
            formState.email.isBlank() -> {
                emailError = R.string.error_email_required
                isValid = false
            }
            !Patterns.EMAIL_ADDRESS.matcher(formState.email).matches() -> {
                emailError = R.string.error_email_invalid
                isValid = false
            }
        }

        // Password validation
        when {
            formState.password.isBlank() -> {
                passwordError = R.string.error_password_required
                isValid = false
            }
            formState.password.length < 6 -> {
                passwordError = R.string.error_password_short
                isValid = false
            }
        }

        // Update form state with validation results
        _loginFormState.update {
            // A null error clears any message left from the previous validation.
            it.copy(
                isDataValid = isValid,
                emailError = emailError,
                passwordError = passwordError
            )
        }

        return isValid
    }

    /**
     * Does not check the form itself. Loading is published before the call, and both a failed
     * Result and a thrown exception end in Error, falling back to the fixed message when there is
     * none.
     */
    fun login(email: String, password: String) {
        viewModelScope.launch {
            _loginState.value = LoginState.Loading

            try {
                // The use case answers with a Kotlin Result. The catch below handles exceptions
                // thrown rather than wrapped in that Result.
                val result = authUseCases.login(email, password)

                if (result.isSuccess) {
                    currentUser = result.getOrNull()
                    _loginState.value = LoginState.Success
                } else {
                    // Handle error response
                    val errorMessage = result.exceptionOrNull()?.message ?: getDefaultErrorMessage()
                    _loginState.value = LoginState.Error(errorMessage)
                }
            } catch (e: Exception) {
                // Handle network errors
                val errorMessage = e.message ?: getDefaultErrorMessage()
                _loginState.value = LoginState.Error(errorMessage)
            }
        }
    }

    private fun getDefaultErrorMessage(): String {
        return "خطا در ارتباط با سرور. لطفاً اتصال اینترنت را بررسی کنید."
    }
}
