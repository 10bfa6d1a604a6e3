/*
 * Builds the navigation action from the session list to the add/edit screen, packing its four
 * values into the Bundle that AddEditTaskFragmentArgs.fromBundle reads.
 */
package com.example.darolvekale1.ui.task

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.example.darolvekale1.R
import com.example.darolvekale1.domain.models.Task
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class TaskListFragmentDirections private constructor() {
  /**
   * The session travels under the key "task", the name AddEditTaskFragmentArgs and the nav graph
   * read; existingTask is only the name the session list passes it by.
   */
  private data class ActionTaskListFragmentToAddEditTaskFragment(
    public val userId: Long = 0L,
    public val parvandeId: Long = -1L,
    public val existingTask: Task? = null,
    public val mode: String = "CREATE"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_taskListFragment_to_addEditTaskFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("userId", this.userId)
        result.putLong("parvandeId", this.parvandeId)
        // The task is stored as Parcelable when Task implements it, and as Serializable otherwise.
        if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
          result.putParcelable("task", this.existingTask as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
          result.putSerializable("task", this.existingTask as Serializable?)
        }
        result.putString("mode", this.mode)
        return result
      }
  }

  public companion object {
    public fun actionTaskListFragmentToAddEditTaskFragment(
      userId: Long = 0L,
      parvandeId: Long = -1L,
      existingTask: Task? = null,
      mode: String = "CREATE"
    ): NavDirections = ActionTaskListFragmentToAddEditTaskFragment(userId, parvandeId, existingTask, mode)
  }
}
