/*
 * Yields the CreationExtras for building a ViewModel: the caller's producer comes first, then the
 * owner's defaults, then empty extras.
 */
package net.velmezo.shoof.ui.match

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns null falls through, just as a missing one does.
        extrasProducer?.invoke()?.let { return it }

        // The lazy owner is resolved only when this fallback is reached.
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
