/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package com.example.darolvekale1.ui.parvande

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
