/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier; the cast fails at call time for
 * any other result, including null.
 */
package com.example.darolvekale1.ui.parvande

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProducer: () -> Any?
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
