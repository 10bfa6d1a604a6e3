/*
 * Picks the factory used to create a view model: the owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory. Invoking this forces the lazy owner
 * to resolve.
 */
package com.example.darolvekale1.ui.parvande

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val result = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return result ?: fragment.defaultViewModelProviderFactory
    }
}
