/*
 * Shows a list of packages in a RecyclerView. On view creation the layout is inflated, the list is
 * set up and bound to a lazily created adapter, a package load is requested from the view model,
 * and its state flow is collected. Only SUCCESS states that carry data reach the adapter; every
 * other status is ignored.
 */
package net.velmezo.shoof.ui.gpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.velmezo.shoof.adapter.PassAdapter
import net.velmezo.shoof.databinding.FragmentPackageBinding
import net.velmezo.shoof.extensions.short_
import net.velmezo.shoof.utils.Status
import net.velmezo.shoof.viewmodel.PackageViewModel

@AndroidEntryPoint
class PackageFragment : Hilt_PackageFragment() {

    private var _binding: FragmentPackageBinding? = null
    /**
     * Reading this outside onCreateView to onDestroyView throws IllegalStateException from
     * checkNotNull.
     */
    private val binding: FragmentPackageBinding
        get() = checkNotNull(_binding)

    private val viewModel: PackageViewModel by viewModels()

    internal val mAdapter by lazy {
        PassAdapter {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPackageBinding.inflate(inflater, container, false)
        with(binding.recyclerMain) {
            short_()
            adapter = mAdapter
        }

        // Runs on every view creation, so a view rebuilt from the back stack requests the packages
        // again.
        viewModel.getPackages()

        subscribeUi()
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is dropped.
        binding.recyclerMain.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun subscribeUi() {
        // Collection is scoped to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.packageState.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { it1 -> mAdapter.submitList(it1) }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    companion object {
        @Suppress("unused")
        private const val TAG = "PackageFragment"
    }
}
