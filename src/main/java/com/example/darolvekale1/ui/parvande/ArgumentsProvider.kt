/*
 * Supplies the fragment's arguments Bundle when invoked, throwing IllegalStateException if the
 * fragment was given no arguments.
 */
package com.example.darolvekale1.ui.parvande

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override operator fun invoke(): Bundle {
        val result = fragment.arguments
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
