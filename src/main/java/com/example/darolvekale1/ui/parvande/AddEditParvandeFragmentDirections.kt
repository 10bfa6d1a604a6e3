/*
 * Offers the add/edit screen's route to the login screen by returning NavGraphDirections' global
 * action unchanged.
 */
package com.example.darolvekale1.ui.parvande

import androidx.navigation.NavDirections
import com.example.darolvekale1.NavGraphDirections

class AddEditParvandeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()
    }
}
