/*
 * Same behaviour as LazyOwnerStoreProducer; the owner is resolved only when the store is first
 * asked for.
 */
package net.velmezo.shoof.ui.match

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
