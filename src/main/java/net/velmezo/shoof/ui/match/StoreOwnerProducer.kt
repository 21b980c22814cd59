/*
 * Wraps an owner-producing function so each invoke delegates to it and returns its result.
 */
package net.velmezo.shoof.ui.match

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
