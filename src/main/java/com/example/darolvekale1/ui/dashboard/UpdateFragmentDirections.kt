/*
 * Supplies a navigation action to the login screen by delegating to the graph-wide global action,
 * with no instances allowed.
 */
package com.example.darolvekale1.ui.dashboard

import androidx.navigation.NavDirections
import com.example.darolvekale1.NavGraphDirections

class UpdateFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()
  }
}
