/*
 * Carries the add/edit screen's arguments (a nullable Parvande, a userId and a mode string) and
 * moves them to and from a Bundle or a SavedStateHandle under the keys "parvande", "userId" and
 * "mode". The writers choose Parcelable or Serializable storage by checking at runtime which
 * interface Parvande implements, and throw UnsupportedOperationException if it implements neither.
 * The readers fall back to 0L for userId and to the mode literal when those keys are absent. A
 * missing "parvande" key is an error, so a hand-built bundle must contain that key even when its
 * value is null.
 */
package com.example.darolvekale1.ui.parvande

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.example.darolvekale1.domain.models.Parvande
import java.io.Serializable

data class AddEditParvandeFragmentArgs(
    val parvande: Parvande?,
    val userId: Long = 0L,
    val mode: String = "\"CREATE\""
) : NavArgs {
    /**
     * Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
     * The nullable casts let a null parvande through, so the key is still written, which
     * fromBundle requires.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Stored as a boxed Long; fromSavedStateHandle rejects it if the value read back is null.
        result.set("userId", this.userId)
        if (Parcelable::class.java.isAssignableFrom(Parvande::class.java)) {
            result.set("parvande", this.parvande as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Parvande::class.java)) {
            result.set("parvande", this.parvande as Serializable?)
        } else {
            throw UnsupportedOperationException(Parvande::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("mode", this.mode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEditParvandeFragmentArgs {
            // Setting the class loader lets a Parcelable Parvande inside the bundle be rebuilt
            // with this app's classes when it is read.
            bundle.classLoader = AddEditParvandeFragmentArgs::class.java.classLoader
            val __userId : Long
            // getLong is reached only when the key exists; a bundle without "userId" yields 0L,
            // matching the constructor default.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                __userId = 0L
            }
            val __parvande : Parvande?
            if (bundle.containsKey("parvande")) {
                if (Parcelable::class.java.isAssignableFrom(Parvande::class.java) ||
                        Serializable::class.java.isAssignableFrom(Parvande::class.java)) {
                    // A null stored value stays null; a stored object of another type fails this
                    // cast with ClassCastException.
                    __parvande = bundle.get("parvande") as Parvande?
                } else {
                    throw UnsupportedOperationException(Parvande::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key's presence is what is required, not a non-null value: a stored null
                // passes, but an absent key throws.
                throw IllegalArgumentException("Required argument \"parvande\" is missing and does not have an android:defaultValue")
            }
            val __mode : String?
            if (bundle.containsKey("mode")) {
                __mode = bundle.getString("mode")
                // Only an absent key gets the default. A key that is present with a null value is
                // rejected rather than replaced.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = "\"CREATE\""
            }
            return AddEditParvandeFragmentArgs(__parvande, __userId, __mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddEditParvandeFragmentArgs {
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // Unlike Bundle.getLong, a SavedStateHandle can hold null under "userId", so null
                // is checked for and rejected here.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                __userId = 0L
            }
            val __parvande : Parvande?
            if (savedStateHandle.contains("parvande")) {
                if (Parcelable::class.java.isAssignableFrom(Parvande::class.java) ||
                        Serializable::class.java.isAssignableFrom(Parvande::class.java)) {
                    // The value is read with no runtime type check beyond the assignment to
                    // Parvande?, so it relies on the handle holding what toSavedStateHandle
                    // stored.
                    __parvande = savedStateHandle["parvande"]
                } else {
                    throw UnsupportedOperationException(Parvande::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parvande\" is missing and does not have an android:defaultValue")
            }
            val __mode : String?
            if (savedStateHandle.contains("mode")) {
                __mode = savedStateHandle["mode"]
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                }
            } else {
                __mode = "\"CREATE\""
            }
            return AddEditParvandeFragmentArgs(__parvande, __userId, __mode)
        }
    }
}
