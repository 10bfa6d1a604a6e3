/*
 * Lets the add/edit alarm screen use the nav graph's global login action by delegating to
 * NavGraphDirections.
 */
package com.example.darolvekale1.ui.alarm

import androidx.navigation.NavDirections
import com.example.darolvekale1.NavGraphDirections

class AddEditAlarmFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()
    }

}
