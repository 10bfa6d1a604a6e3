/*
 * Holds the list screen's single userId argument and writes it to, or reads it from, a Bundle or a
 * SavedStateHandle under the key "userId". When the key is absent, 0L is used.
 */
package com.example.darolvekale1.ui.parvande

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ParvandeListFragmentArgs(
    val userId: Long = 0L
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
        fun fromBundle(bundle: Bundle): ParvandeListFragmentArgs {
            // The class loader is set before any read, as in the other argument readers.
            bundle.classLoader = ParvandeListFragmentArgs::class.java.classLoader
            val __userId : Long
            // An absent key yields 0L, matching the constructor default.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                __userId = 0L
            }
            return ParvandeListFragmentArgs(__userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ParvandeListFragmentArgs {
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // A SavedStateHandle can hold null under "userId", so a present-but-null value is
                // rejected instead of defaulted.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                __userId = 0L
            }
            return ParvandeListFragmentArgs(__userId)
        }
    }
}
