/*
 * Acts as the flow collector for the add/edit fragment's messages, reading the fragment's binding
 * afresh on every emission to find the view that hosts the long snackbar.
 */
package com.example.darolvekale1.ui.parvande

import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector

/** Shows each non-empty message in a snackbar. */
internal class MessageCollector(
    private val fragment: AddEditParvandeFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            Snackbar.make(fragment.binding.root, value, Snackbar.LENGTH_LONG).show()
        }
    }
}
