package net.velmezo.shoof.ui.details

import net.velmezo.shoof.extensions.color
import net.velmezo.shoof.helper.LanguageHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.databinding.FragmentQtvVelmezoBinding
import unnamed.EpisodesViewModel
import unnamed.LoadingState
import unnamed.MainViewModel
import unnamed.ProgramAdapter
import unnamed.RecyclerScrollListener

/**
 * Lists the episodes of a program in a flexbox grid.
 */
@AndroidEntryPoint
class QtvVelmezoFragment : Hilt_QtvVelmezoFragment() {

    private val epsiodesViewModel: EpisodesViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val items = ArrayList<Any>()
    private var program: Program = Program()
    private val args: QtvVelmezoFragmentArgs by navArgs()
    private val loadingState by lazy { LoadingState() }
    private val epsiodesAdapterLazy = lazy { ProgramAdapter(this) }
    private val epsiodesAdapter: ProgramAdapter get() = epsiodesAdapterLazy.value
    private var binding: FragmentQtvVelmezoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The resources are reconfigured with the wrapped locale before any view is inflated, so
        // layouts and strings follow it.
        val context = LanguageHelper.wrap(requireActivity().baseContext)
        resources.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
        program = args.program
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQtvVelmezoBinding.inflate(inflater, container, false)
        binding!!.toolbar.apply {
            setNavigationOnClickListener { findNavController().popBackStack() }
        }
        binding!!.toolbar.title = program.title

        // changes belongs to the activity-scoped view model, so updates from other screens redraw
        // every item here.
        mainViewModel.changes.observe(viewLifecycleOwner) { epsiodesAdapter.notifyDataSetChanged() }

        val recyclerView = binding!!.recyclerView
        // Flexbox settings
        val flexLayoutManager = FlexboxLayoutManager(context)
        flexLayoutManager.flexDirection = FlexDirection.ROW
        flexLayoutManager.flexWrap = FlexWrap.WRAP
        flexLayoutManager.justifyContent = JustifyContent.CENTER
        recyclerView.layoutManager = flexLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Removing the animator stops full-list notifies from animating item changes.
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = epsiodesAdapter
        recyclerView.addOnScrollListener(RecyclerScrollListener(this, 4))
        lifecycleScope.launch {
            // This collection is tied to the fragment's lifecycleScope, not the view's.
            epsiodesViewModel.episodes.collect { epsiodesAdapter.submitList(it) }
        }

        // The episodes are requested each time the view is created.
        epsiodesViewModel.load(program.id, program.tags)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val swipeRefresh = binding!!.swipeRefresh
        swipeRefresh.setOnRefreshListener {
            // The spinner is hidden at once. The reload is not awaited.
            swipeRefresh.isRefreshing = false
            epsiodesViewModel.load(program.id, program.tags)
        }
        swipeRefresh.color()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment does not hold the destroyed views.
        binding = null
    }
}
