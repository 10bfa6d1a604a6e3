/*
 * Runs the sign-in screen. A click trims the email, asks the view model to validate both fields,
 * and starts the login only if they pass. Two collectors, active while the view is at least
 * STARTED, show the form errors on the fields and the login state on the progress bar, button and
 * toasts. A Success state leads to onLoggedIn, which stores the token and user from
 * viewModel.currentUser in PreferenceManager and then opens the dashboard. The forgot-password and
 * register links only navigate to their web screens.
 */
package com.example.darolvekale1.ui.auth

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.darolvekale1.R
import com.example.darolvekale1.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The login form. The view model checks the fields and signs in; on success the token and the
 * user are saved and the dashboard opens.
 */
@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {

    /**
     * Hilt injects this field before the view is created, so onLoggedIn can rely on it.
     */
    @Inject lateinit var preferenceManager: PreferenceManager

    private val viewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etEmail = view.findViewById<EditText>(R.id.etEmail)
        val etPassword = view.findViewById<EditText>(R.id.etPassword)
        val btnLogin = view.findViewById<Button>(R.id.btnLogin)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)

        btnLogin.setOnClickListener {
            val email = etEmail.text.toString().trim()
            // The password is kept exactly as typed; unlike the email, it is not trimmed.
            val password = etPassword.text.toString()
            if (viewModel.validateForm(email, password)) {
                viewModel.login(email, password)
            }
        }
        view.findViewById<TextView>(R.id.tvForgotPassword).setOnClickListener {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToForgotPasswordWebViewFragment()
            )
        }
        view.findViewById<TextView>(R.id.tvRegister).setOnClickListener {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToRegisterWebViewFragment()
            )
        }

        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them when it returns, so no view is updated while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each form state carries string resource ids for the errors; a null id clears
                    // that field's error.
                    viewModel.loginFormState.collect { state ->
                        etEmail.error = state.emailError?.let { getString(it) }
                        etPassword.error = state.passwordError?.let { getString(it) }
                    }
                }
                launch {
                    viewModel.loginState.collect { state ->
                        progressBar.isVisible = state is LoginState.Loading
                        // While the state is Loading the button stays disabled, so a second click
                        // cannot start a second login.
                        btnLogin.isEnabled = state !is LoginState.Loading
                        when (state) {
                            is LoginState.Success -> onLoggedIn()
                            is LoginState.Error ->
                                Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun onLoggedIn() {
        // If no response is stored, nothing is saved and no navigation happens.
        val response = viewModel.currentUser ?: return
        preferenceManager.saveAuthToken(response.token)
        preferenceManager.saveUserId(response.user.id)
        preferenceManager.saveUserName(response.user.name)
        preferenceManager.saveUserEmail(response.user.email)
        findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToDashboardFragment())
    }
}
