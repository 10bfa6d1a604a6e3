/*
 * Builds the navigation actions that leave the list screen: one to the add/edit screen carrying
 * parvande, userId and mode, and the global login action taken from NavGraphDirections. The
 * private data class pairs an action id from R with an arguments Bundle. It writes the same keys
 * and makes the same Parcelable-first choice as AddEditParvandeFragmentArgs.toBundle, so the
 * destination can read them back with fromBundle.
 */
package com.example.darolvekale1.ui.parvande

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.darolvekale1.NavGraphDirections
import com.example.darolvekale1.R
import com.example.darolvekale1.domain.models.Parvande
import java.io.Serializable

class ParvandeListFragmentDirections private constructor() {
    private data class ActionParvandeListFragmentToAddEditParvandeFragment(
        val parvande: Parvande?,
        val userId: Long = 0L,
        val mode: String = "\"CREATE\""
    ) : NavDirections {
        /**
         * The id is fixed per action and names the navigation-graph action that leads to the
         * add/edit screen.
         */
        override val actionId: Int = R.id.action_parvandeListFragment_to_addEditParvandeFragment

        override val arguments: Bundle
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    get() {
            val result = Bundle()
                        result.putLong("userId", this.userId)
                        if (Parcelable::class.java.isAssignableFrom(Parvande::class.java)) {
                            result.putParcelable("parvande", this.parvande as Parcelable?)
                        } else if (Serializable::class.java.isAssignableFrom(Parvande::class.java)) {
                            result.putSerializable("parvande", this.parvande as Serializable?)
                        } else {
                            throw UnsupportedOperationException(Parvande::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        result.putString("mode", this.mode)
            return result
        }
    }

    companion object {
        /**
         * The factory hides the private type behind NavDirections. Its defaults, 0L and the quoted
         * mode literal, match those that AddEditParvandeFragmentArgs applies to missing keys.
         */
        fun actionParvandeListFragmentToAddEditParvandeFragment(
            parvande: Parvande?,
            userId: Long = 0L,
            mode: String = "\"CREATE\""
        ): NavDirections = ActionParvandeListFragmentToAddEditParvandeFragment(
            parvande,
            userId,
            mode
        )

        fun actionGlobalLoginFragment(): NavDirections =
                NavGraphDirections.actionGlobalLoginFragment()
    }
}
