/*
 * Produces the navigation actions that leave the calendar screen. Each companion factory wraps its
 * arguments in a private NavDirections data class. That class's arguments getter packs the values
 * into a fresh Bundle under fixed keys whenever navigation reads it. The global login action is
 * passed through from NavGraphDirections.
 */
package com.example.darolvekale1.ui.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.darolvekale1.NavGraphDirections
import com.example.darolvekale1.R
import com.example.darolvekale1.domain.models.Alarm
import com.example.darolvekale1.domain.models.Task
import java.io.Serializable

/**
 * The private constructor means no instances exist, so callers go through the companion object.
 */
class CalendarFragmentDirections private constructor() {
  /**
   * Defaults match the factory's: userId 0, parvandeId -1, no task, and mode set to the text
   * "CREATE" with its quote characters kept.
   */
  private data class ActionCalendarFragmentToAddEditTaskFragment(
    public val userId: Long = 0L,
    public val parvandeId: Long = -1L,
    public val task: Task? = null,
    public val mode: String = "\"CREATE\""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_calendarFragment_to_addEditTaskFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("userId", this.userId)
        result.putLong("parvandeId", this.parvandeId)
        // The Task class is tested at runtime: Parcelable wins over Serializable, and if it is
        // neither, no "task" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
          result.putParcelable("task", this.task as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
          result.putSerializable("task", this.task as Serializable?)
        }

        result.putString("mode", this.mode)
        return result
      }
  }

  private data class ActionCalendarFragmentToAddEditAlarmFragment(
    public val mode: String = "\"CREATE\"",
    public val alarm: Alarm? = null,
    public val userId: Long = 0L
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_calendarFragment_to_addEditAlarmFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mode", this.mode)
        // This is the same runtime check for Alarm as for Task, so an Alarm that is neither type
        // leaves "alarm" out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Alarm::class.java)) {
          result.putParcelable("alarm", this.alarm as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Alarm::class.java)) {
          result.putSerializable("alarm", this.alarm as Serializable?)
        }

        result.putLong("userId", this.userId)
        return result
      }
  }

  public companion object {
    public fun actionCalendarFragmentToAddEditTaskFragment(
      userId: Long = 0L,
      parvandeId: Long = -1L,
      task: Task? = null,
      mode: String = "\"CREATE\""
    ): NavDirections = ActionCalendarFragmentToAddEditTaskFragment(userId, parvandeId, task, mode)

    public fun actionCalendarFragmentToAddEditAlarmFragment(
      mode: String = "\"CREATE\"",
      alarm: Alarm? = null,
      userId: Long = 0L
    ): NavDirections = ActionCalendarFragmentToAddEditAlarmFragment(mode, alarm, userId)

    /**
     * Delegates so that this screen also exposes the graph-wide login action.
     */
    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()
  }
}
