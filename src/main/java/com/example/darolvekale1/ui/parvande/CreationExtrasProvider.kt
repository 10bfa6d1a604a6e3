/*
 * Produces CreationExtras for building a view model. A producer that returns non-null wins;
 * otherwise the owner's default extras are used, or empty extras when it has none.
 */
package com.example.darolvekale1.ui.parvande

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The lazy owner is resolved only when no producer is given or the producer returned null.
        val owner = ownerDelegate.value
        return when {
            owner is HasDefaultViewModelProviderFactory ->
                owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
