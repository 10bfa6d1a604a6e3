/*
 * Offers a single argument-free navigation action, a global jump to login, and cannot be
 * instantiated.
 */
package com.example.darolvekale1

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_loginFragment)
    }
}
