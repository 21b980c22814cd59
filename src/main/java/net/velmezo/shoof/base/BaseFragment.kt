/*
 * Serves as the base for fragments whose view comes from a view binding that the subclass
 * supplies; onCreateView ignores the inflater and container it receives and returns the binding
 * root.
 */
package net.velmezo.shoof.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set only here, so reading it before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = getViewBinding()
        return binding.root
    }

    protected abstract fun getViewBinding(): VB
}
