/*
 * Rebuilds the add/edit screen's four arguments from a navigation Bundle. Each key falls back to
 * its declared default when it is absent: userId 0, parvandeId -1, task null, mode "CREATE". For
 * example, a bundle holding only userId 5 gives (5, -1, null, "CREATE").
 */
package com.example.darolvekale1.ui.task

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.example.darolvekale1.domain.models.Task
import java.io.Serializable

/**
 * Navigation arguments for the add/edit session screen, as nav_graph declares them. The session is
 * carried under the key "task" by every caller (dashboard, calendar, session list).
 */
data class AddEditTaskFragmentArgs(
    val userId: Long = 0L,
    val parvandeId: Long = -1L,
    val task: Task? = null,
    val mode: String = "CREATE"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEditTaskFragmentArgs {
            // The class loader is set first so the Task stored in the bundle can be unpacked with
            // the app's classes.
            bundle.classLoader = AddEditTaskFragmentArgs::class.java.classLoader
            val __userId : Long
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                __userId = 0L
            }
            val __parvandeId : Long
            if (bundle.containsKey("parvandeId")) {
                __parvandeId = bundle.getLong("parvandeId")
            } else {
                __parvandeId = -1L
            }
            val __task : Task?
            if (bundle.containsKey("task")) {
                // Task must be Parcelable or Serializable for a bundle to hold it; if it is
                // neither, reading the key throws.
                if (Parcelable::class.java.isAssignableFrom(Task::class.java) ||
                    Serializable::class.java.isAssignableFrom(Task::class.java)) {
                    // A key that is present with a null value gives a null task, the same result
                    // as an absent key.
                    __task = bundle.get("task") as Task?
                } else {
                    throw UnsupportedOperationException(Task::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __task = null
            }
            val __mode : String?
            if (bundle.containsKey("mode")) {
                __mode = bundle.getString("mode")
                // A mode that is present but null is rejected instead of being replaced by
                // "CREATE".
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = "CREATE"
            }
            return AddEditTaskFragmentArgs(__userId, __parvandeId, __task, __mode)
        }
    }
}
