/*
 * Picks CreationExtras for a ViewModel whose store owner is resolved lazily.
 */
package net.velmezo.shoof.ui.match

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LazyOwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Order is the explicit producer, then the owner's default extras if it offers them, else
     * CreationExtras.Empty; reading ownerDelegate.value here initializes the Lazy on first call.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
