/*
 * Supplies the view model store of the lazily resolved owner, so the owner is first created when
 * this is invoked.
 */
package com.example.darolvekale1.ui.parvande

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
