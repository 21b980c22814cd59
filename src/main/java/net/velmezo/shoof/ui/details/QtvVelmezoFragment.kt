/*
 * Shows, in a wrapping flexbox grid, the programs that ProgramViewModel.getshoofcats returns for
 * the id and tags of one program taken from the navigation arguments. Each browseState value with
 * data replaces the contents of the backing list and redraws the adapter, and swipe-to-refresh
 * sends the same request again. Tapping a row opens a FullscreenFragment dialog for that program,
 * and its share button sends the title and link through the chooser. Any change of the
 * activity-wide StateViewModel state redraws every row.
 */
package net.velmezo.shoof.ui.details

import net.velmezo.shoof.extensions.color
import net.velmezo.shoof.helper.LanguageHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.velmezo.loadingoverlay.LoadingAnimation
import net.velmezo.loadingoverlay.LoadingOverlay
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.OnShareClickListener
import net.velmezo.shoof.adapter.ProgramQtvAdapter
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.databinding.FragmentQtvVelmezoBinding
import net.velmezo.shoof.ui.browse.ProgramViewModel
import unnamed.RecyclerScrollListener
import unnamed.StateViewModel

/**
 * Lists the episodes of a program in a flexbox grid.
 */
@AndroidEntryPoint
class QtvVelmezoFragment : Hilt_QtvVelmezoFragment(), OnShareClickListener {

    private val epsiodesViewModel: ProgramViewModel by viewModels()
    private val mainViewModel: StateViewModel by activityViewModels()
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place and never replaced
     * by another list.
     */
    private val items = ArrayList<Program>()
    private var program: Program = Program()
    private val args: QtvVelmezoFragmentArgs by navArgs()
    /**
     * Created on first use, because requireActivity throws before the fragment is attached.
     */
    private val loader by lazy { LoadingOverlay.with(requireActivity(), LoadingAnimation(R.raw.loading, 60)) }
    // A tapped program opens its videos in FullscreenFragment, as the other program lists do.
    private val epsiodesAdapterLazy = lazy {
        // The lambda receives a program and shows it in a FullscreenFragment dialog owned by this
        // fragment's child fragment manager, under the "program_det" key that FullscreenFragment
        // reads.
        ProgramQtvAdapter(items, this) {
            FullscreenFragment().apply { arguments = bundleOf("program_det" to it) }.show(childFragmentManager, "signature")
        }
    }
    private val epsiodesAdapter: ProgramQtvAdapter get() = epsiodesAdapterLazy.value
    private var binding: FragmentQtvVelmezoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the language from LanguageHelper to this fragment's resources before any view is
        // inflated.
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

        // Observed with the view's lifecycle, so redraws stop when the view is destroyed.
        mainViewModel.state.observe(viewLifecycleOwner) { epsiodesAdapter.notifyDataSetChanged() }

        val recyclerView = binding!!.recyclerView
        // Flexbox settings
        val flexLayoutManager = FlexboxLayoutManager(context)
        flexLayoutManager.flexDirection = FlexDirection.ROW
        flexLayoutManager.flexWrap = FlexWrap.WRAP
        flexLayoutManager.justifyContent = JustifyContent.CENTER
        recyclerView.layoutManager = flexLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Null turns off item change animations and replaces the DefaultItemAnimator set just
        // above.
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = epsiodesAdapter
        recyclerView.addOnScrollListener(RecyclerScrollListener(this, 4))
        viewLifecycleOwner.lifecycleScope.launch {
            // This collection is tied to the view's lifecycleScope, not the fragment's.
            epsiodesViewModel.browseState.collect {
                // A state without data leaves the list untouched, so loading or error states keep
                // the rows already shown.
                it.data?.let { programs ->
                    items.clear()
                    items.addAll(programs)
                    epsiodesAdapter.notifyDataSetChanged()
                }
            }
        }

        // The request is keyed by the program's id and tags, and its results come back through
        // browseState.
        epsiodesViewModel.getshoofcats(program.id, program.tags)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val swipeRefresh = binding!!.swipeRefresh
        swipeRefresh.setOnRefreshListener {
            // The spinner stops at once, and the rows change only when browseState emits again.
            swipeRefresh.isRefreshing = false
            epsiodesViewModel.getshoofcats(program.id, program.tags)
        }
        swipeRefresh.color()
    }

    /**
     * The share button of a row sends the program's title and link through the chooser while the
     * overlay covers the screen.
     */
    override fun onItemClick(view: View, item: Program) {
        if (view.id == R.id.bt_share) {
            loader.show()
            CoroutineScope(Dispatchers.Main).launch {
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "${item.title} ${item.shareURL}")
                startActivity(Intent.createChooser(shareIntent, null))
                loader.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view; later rebuilds inflate a new one.
        binding = null
    }
}
