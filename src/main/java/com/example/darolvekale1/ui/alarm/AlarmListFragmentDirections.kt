/*
 * Builds NavDirections objects for leaving the alarm list screen: one action opens the add/edit
 * screen with a mode, an optional alarm and a userId, and the other passes through the graph-wide
 * login action. Callers receive only the NavDirections interface. The private data class supplies
 * the action id and builds a fresh argument Bundle each time arguments is read.
 */
package com.example.darolvekale1.ui.alarm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.darolvekale1.NavGraphDirections
import com.example.darolvekale1.R
import com.example.darolvekale1.domain.models.Alarm
import java.io.Serializable

/**
 * The private constructor means the class is only used through its companion functions.
 */
class AlarmListFragmentDirections private constructor() {
  private data class ActionAlarmListFragmentToAddEditAlarmFragment(
    val mode: String = "\"CREATE\"",
    val alarm: Alarm? = null,
    val userId: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_alarmListFragment_to_addEditAlarmFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mode", this.mode)
        // The alarm type is checked at run time for Parcelable first and then for Serializable. If
        // Alarm implements neither interface, no "alarm" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Alarm::class.java)) {
          result.putParcelable("alarm", this.alarm as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Alarm::class.java)) {
          result.putSerializable("alarm", this.alarm as Serializable?)
        }
        result.putLong("userId", this.userId)
        return result
      }
  }

  companion object {
    fun actionAlarmListFragmentToAddEditAlarmFragment(
      mode: String = "\"CREATE\"",
      alarm: Alarm? = null,
      userId: Long = 0
    ): NavDirections = ActionAlarmListFragmentToAddEditAlarmFragment(mode, alarm, userId)

    /**
     * Delegates to the graph-level directions so that the global login action can be reached from
     * this screen.
     */
    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()
  }
}
