/*
 * Navigation factories for the registration screen: each function returns argument-free
 * NavDirections for one action, two for this screen's own actions to the dashboard and login, and
 * one delegating to the graph-wide login action.
 */
package com.example.darolvekale1.ui.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.darolvekale1.NavGraphDirections
import com.example.darolvekale1.R

public class RegisterWebViewFragmentDirections private constructor() {
  public companion object {
    public fun actionRegisterWebViewFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerWebViewFragment_to_dashboardFragment)

    public fun actionRegisterWebViewFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerWebViewFragment_to_loginFragment)

    public fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()
  }
}
