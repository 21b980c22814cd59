/*
 * A screen that lists Sport items in a divided vertical RecyclerView and keeps its resources in
 * the app locale. The locale is applied on creation, on configuration changes and on an
 * image-button tap. onViewCreated attaches the adapter and starts collecting the view model's item
 * state, then sets that state to loading and starts the fetch. Each success replaces the contents
 * of the public items list and rebinds the whole adapter.
 */
package net.velmezo.shoof.ui.home

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.BrowseAdapter
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.databinding.FragmentHomeSideBinding
import net.velmezo.shoof.helper.LanguageHelper
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.Status
import unnamed.HomeSideViewModel
import unnamed.SwitchSupplier
import java.util.ArrayList

@AndroidEntryPoint
class HomeSideFragment : Hilt_HomeSideFragment() {

    private var binding: FragmentHomeSideBinding? = null
    private val viewModel: HomeSideViewModel by viewModels()
    /**
     * A public mutable list that is refilled in place on each successful load, so anything holding
     * this reference sees the new contents.
     */
    @JvmField
    val items: ArrayList<Sport> = ArrayList()
    /**
     * Built on first access, in onViewCreated; the cast throws if the supplier returns anything
     * other than a BrowseAdapter.
     */
    private val adapter by lazy {
        SwitchSupplier(this@HomeSideFragment, 18).invoke() as BrowseAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the views are inflated with the app locale's resources.
        applyLocaleConfig()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentHomeSideBinding.inflate(inflater, container, false)
            .apply { binding = this }
            .root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
        // Only dropped here, unlike the other fragments, which also call unbind.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This updates the resources only; text already set on the views is not re-read.
        binding!!.imageButton.setOnClickListener { applyLocaleConfig() }
        val drawable = requireContext().getDrawable(R.drawable.match_divider)
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // Without the drawable, the decoration keeps its default divider.
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.apply {
            addItemDecoration(itemDecoration)
            adapter = this@HomeSideFragment.adapter
        }
        // Collected in the view's scope, so it ends with the view; the collector
        // touches only the list and adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.itemsState.collect { resource ->
                if (resource.status == Status.SUCCESS) {
                    // Clearing before adding replaces the list rather than appending to it; null
                    // data leaves the list empty.
                    items.clear()
                    resource.data?.let { items.addAll(it) }
                    // A full rebind, because the list is replaced wholesale rather than diffed.
                    adapter.notifyDataSetChanged()
                }
            }
        }
        val sideViewModel = viewModel
        // Show the loading state, then fetch the list
        sideViewModel.itemsState.value = Resource(Status.LOADING, null, null)
        // The fetch runs in the view model's scope, while the collector above ends with the view.
        sideViewModel.viewModelScope.launch {
            sideViewModel.loadItems()
        }
    }

    fun applyLocaleConfig() {
        // Re-apply the app locale to this fragment's resources
        val context = LanguageHelper.wrap(requireActivity().baseContext)
        // Replaces this fragment's resource configuration and metrics with those of the wrapped
        // context.
        resources.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyLocaleConfig()
    }

}
