/*
 * Supplies argument-free NavDirections for the login screen. Three ActionOnlyNavDirections wrap
 * the action ids toward the password-reset page, the dashboard and the registration page.
 * actionGlobalLoginFragment instead delegates to the graph-level action, and callers pass any of
 * them to NavController.navigate.
 */
package com.example.darolvekale1.ui.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.darolvekale1.NavGraphDirections
import com.example.darolvekale1.R

class LoginFragmentDirections private constructor() {
  companion object {
    public fun actionLoginFragmentToForgotPasswordWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordWebViewFragment)

    public fun actionLoginFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_dashboardFragment)

    public fun actionLoginFragmentToRegisterWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_registerWebViewFragment)

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()
  }
}
