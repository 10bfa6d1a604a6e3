package com.example.darolvekale1.ui.task

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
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
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userId", this.userId)
        result.putLong("parvandeId", this.parvandeId)
        if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
            result.putParcelable("task", this.task as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
            result.putSerializable("task", this.task as Serializable?)
        }
        result.putString("mode", this.mode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        result.set("parvandeId", this.parvandeId)
        if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
            result.set("task", this.task as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
            result.set("task", this.task as Serializable?)
        }
        result.set("mode", this.mode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEditTaskFragmentArgs {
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
                if (Parcelable::class.java.isAssignableFrom(Task::class.java) ||
                    Serializable::class.java.isAssignableFrom(Task::class.java)) {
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
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = "CREATE"
            }
            return AddEditTaskFragmentArgs(__userId, __parvandeId, __task, __mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddEditTaskFragmentArgs {
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                __userId = 0L
            }
            val __parvandeId : Long?
            if (savedStateHandle.contains("parvandeId")) {
                __parvandeId = savedStateHandle["parvandeId"]
                if (__parvandeId == null) {
                    throw IllegalArgumentException("Argument \"parvandeId\" of type long does not support null values")
                }
            } else {
                __parvandeId = -1L
            }
            val __task : Task?
            if (savedStateHandle.contains("task")) {
                if (Parcelable::class.java.isAssignableFrom(Task::class.java) ||
                    Serializable::class.java.isAssignableFrom(Task::class.java)) {
                    __task = savedStateHandle["task"]
                } else {
                    throw UnsupportedOperationException(Task::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __task = null
            }
            val __mode : String?
            if (savedStateHandle.contains("mode")) {
                __mode = savedStateHandle["mode"]
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                }
            } else {
                __mode = "CREATE"
            }
            return AddEditTaskFragmentArgs(__userId, __parvandeId, __task, __mode)
        }
    }
}
