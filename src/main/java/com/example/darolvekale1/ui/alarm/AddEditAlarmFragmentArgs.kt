/*
 * Holds the add/edit alarm screen's navigation arguments: a mode string, an optional Alarm and a
 * user id, each with a default. toBundle and toSavedStateHandle write them under the keys "mode",
 * "alarm" and "userId", and fromBundle and fromSavedStateHandle read them back, so those key names
 * must match in all four methods. The Alarm is stored as Parcelable or Serializable, whichever its
 * class implements, with Parcelable checked first.
 */
package com.example.darolvekale1.ui.alarm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.example.darolvekale1.domain.models.Alarm
import java.io.Serializable

data class AddEditAlarmFragmentArgs(
    val mode: String = "\"CREATE\"",
    val alarm: Alarm? = null,
    val userId: Long = 0L
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mode", this.mode)
        // The check runs on Alarm's class at runtime. If Alarm implements neither interface, no
        // "alarm" entry is written, and reading the arguments back then yields a null alarm rather
        // than an exception.
        if (Parcelable::class.java.isAssignableFrom(Alarm::class.java)) {
            result.putParcelable("alarm", this.alarm as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Alarm::class.java)) {
            result.putSerializable("alarm", this.alarm as Serializable?)
        }
        result.putLong("userId", this.userId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mode", this.mode)
        if (Parcelable::class.java.isAssignableFrom(Alarm::class.java)) {
            result.set("alarm", this.alarm as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Alarm::class.java)) {
            result.set("alarm", this.alarm as Serializable?)
        }
        result.set("userId", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEditAlarmFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's Alarm class when it is
            // read below.
            bundle.classLoader = AddEditAlarmFragmentArgs::class.java.classLoader
            val __mode : String?
            if (bundle.containsKey("mode")) {
                __mode = bundle.getString("mode")
                // A "mode" key that is present but holds null is rejected; only a missing key
                // falls back to the default.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = "\"CREATE\""
            }
            val __alarm : Alarm?
            if (bundle.containsKey("alarm")) {
                if (Parcelable::class.java.isAssignableFrom(Alarm::class.java) || 
                    Serializable::class.java.isAssignableFrom(Alarm::class.java)) {
                    // The cast throws ClassCastException if the stored value is not an Alarm,
                    // while a stored null gives a null alarm.
                    __alarm = bundle.get("alarm") as Alarm?
                } else {
                    throw UnsupportedOperationException(Alarm::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __alarm = null
            }
            val __userId : Long
            if (bundle.containsKey("userId")) {
                // Bundle.getLong returns 0 when the stored value is not a Long, which matches the
                // default for a missing key.
                __userId = bundle.getLong("userId")
            } else {
                __userId = 0L
            }
            return AddEditAlarmFragmentArgs(__mode, __alarm, __userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddEditAlarmFragmentArgs {
            val __mode : String?
            if (savedStateHandle.contains("mode")) {
                __mode = savedStateHandle["mode"]
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                }
            } else {
                __mode = "\"CREATE\""
            }
            val __alarm : Alarm?
            if (savedStateHandle.contains("alarm")) {
                if (Parcelable::class.java.isAssignableFrom(Alarm::class.java) || 
                    Serializable::class.java.isAssignableFrom(Alarm::class.java)) {
                    __alarm = savedStateHandle["alarm"]
                } else {
                    throw UnsupportedOperationException(Alarm::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __alarm = null
            }
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // Unlike fromBundle, a "userId" key that holds null throws here instead of
                // becoming 0.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                __userId = 0L
            }
            return AddEditAlarmFragmentArgs(__mode, __alarm, __userId)
        }
    }

}
