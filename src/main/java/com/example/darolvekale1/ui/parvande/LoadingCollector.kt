package com.example.darolvekale1.ui.parvande

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

/** Shows the progress bar while loading and hides it otherwise. */
internal class LoadingCollector(
    private val fragment: AddEditParvandeFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each emission overwrites the last: true shows the bar, false hides it.
        fragment.binding.progressBar.isVisible = value
    }
}
