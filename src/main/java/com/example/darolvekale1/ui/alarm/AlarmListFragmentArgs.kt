/*
 * Holds the single userId navigation argument for the alarm list screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "userId". Both read paths fall back to 0 when
 * the key is absent, which matches the constructor default. The write and read methods must use
 * the same key string for a round trip to keep the value.
 */
package com.example.darolvekale1.ui.alarm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlarmListFragmentArgs(
  val userId: Long = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("userId", this.userId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlarmListFragmentArgs {
      bundle.setClassLoader(AlarmListFragmentArgs::class.java.classLoader)
      val __userId : Long
      // An absent key gives the default 0, so fromBundle(Bundle()) yields userId 0.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = 0
      }
      return AlarmListFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlarmListFragmentArgs {
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        // A key that is present but maps to null is rejected instead of defaulting, because userId
        // is a non-null Long.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        __userId = 0
      }
      return AlarmListFragmentArgs(__userId)
    }
  }
}
