/*
 * Builds the navigation actions that leave the dashboard screen, each as a NavDirections object
 * that a NavController can follow. The companion functions are the only entry points. The private
 * data classes pair an action id with a Bundle of arguments, and that Bundle is built fresh on
 * each read of arguments. Actions without arguments use ActionOnlyNavDirections, and the login
 * action comes from NavGraphDirections.
 */
package com.example.darolvekale1.ui.dashboard

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.example.darolvekale1.NavGraphDirections
import com.example.darolvekale1.R

/**
 * The private constructor leaves the class as a namespace for the companion factory functions
 * only.
 */
class DashboardFragmentDirections private constructor() {
    private data class ActionDashboardFragmentToAlarmListFragment(
        val userId: Long = 0L
    ) : NavDirections {
        override val actionId: Int = R.id.action_dashboardFragment_to_alarmListFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every access from the stored userId. For example,
                // userId 7 yields a Bundle holding the Long 7 under the key "userId".
                val result = Bundle()
                result.putLong("userId", this.userId)
                return result
            }
    }

    private data class ActionDashboardFragmentToParvandeListFragment(
        val userId: Long = 0L
    ) : NavDirections {
        override val actionId: Int = R.id.action_dashboardFragment_to_parvandeListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("userId", this.userId)
                return result
            }
    }

    /**
     * parvandeId defaults to -1 while userId defaults to 0. A call with no arguments therefore
     * sends userId 0 and parvandeId -1.
     */
    private data class ActionDashboardFragmentToTaskListFragment(
        val userId: Long = 0L,
        val parvandeId: Long = -1L
    ) : NavDirections {
        override val actionId: Int = R.id.action_dashboardFragment_to_taskListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("userId", this.userId)
                result.putLong("parvandeId", this.parvandeId)
                return result
            }
    }

    private data class ActionDashboardFragmentToCalendarFragment2(
        val userId: Long = 0L
    ) : NavDirections {
        override val actionId: Int = R.id.action_dashboardFragment_to_calendarFragment2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("userId", this.userId)
                return result
            }
    }

    companion object {
        /**
         * userId is 0 when omitted. Because the classes are data classes, two directions with the
         * same arguments compare equal.
         */
        fun actionDashboardFragmentToAlarmListFragment(userId: Long = 0L): NavDirections =
            ActionDashboardFragmentToAlarmListFragment(userId)

        fun actionDashboardFragmentToParvandeListFragment(userId: Long = 0L): NavDirections =
            ActionDashboardFragmentToParvandeListFragment(userId)

        fun actionDashboardFragmentToTaskListFragment(
            userId: Long = 0L,
            parvandeId: Long = -1L
        ): NavDirections = ActionDashboardFragmentToTaskListFragment(userId, parvandeId)

        fun actionDashboardFragmentToCalendarFragment2(userId: Long = 0L): NavDirections =
            ActionDashboardFragmentToCalendarFragment2(userId)

        /**
         * These destinations take no arguments, so only the action id is passed and the arguments
         * Bundle is empty.
         */
        fun actionDashboardFragmentToPricingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_pricingFragment)

        fun actionDashboardFragmentToSupportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_supportFragment)

        fun actionDashboardFragmentToUpdateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_updateFragment)

        /**
         * Reuses the global action from NavGraphDirections instead of a dashboard-specific action
         * id.
         */
        fun actionGlobalLoginFragment(): NavDirections =
            NavGraphDirections.actionGlobalLoginFragment()
    }
}
