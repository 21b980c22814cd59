/*
 * Wraps a fragment as a producer that always hands back that same fragment.
 */
package net.velmezo.shoof.ui.match

import androidx.fragment.app.Fragment

internal class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
