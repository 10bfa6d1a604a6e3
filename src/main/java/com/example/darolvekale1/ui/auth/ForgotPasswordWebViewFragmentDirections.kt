/*
 * Supplies navigation directions for the password-reset screen; its one action delegates to the
 * graph-wide login action.
 */
package com.example.darolvekale1.ui.auth

import androidx.navigation.NavDirections
import com.example.darolvekale1.NavGraphDirections

class ForgotPasswordWebViewFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()
  }
}
