/*
 * Returns the host activity's default ViewModelProvider.Factory on each call; requireActivity()
 * fails if the fragment is not attached.
 */
package net.velmezo.shoof.ui.match

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
