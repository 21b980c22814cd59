/*
 * Same as FragmentSelfProducer: invoking it returns the fragment passed to the constructor.
 */
package net.velmezo.shoof.ui.match

import androidx.fragment.app.Fragment

internal class FragmentSelfSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
