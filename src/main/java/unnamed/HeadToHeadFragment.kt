/*
 * Shows a head-to-head list in a RecyclerView, backed by two view models. HeadtoHeadViewModel,
 * owned by this fragment, supplies the matches data that is pushed into the adapter with
 * submitData. MatchStateViewModel, shared with the activity, feeds the same adapter through the
 * observer it supplies. The binding created in onCreateView is used in onViewCreated and dropped
 * in onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.R

@AndroidEntryPoint
class HeadToHeadFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    // View Model
    val viewModel: MatchStateViewModel by activityViewModels()
    val h2hViewModel: HeadtoHeadViewModel by viewModels()

    // Adapter
    val adapter by lazy { HeadToHeadAdapter() }

    val items = mutableListOf<Any>()

    // View Binding
    var binding: HHFragmentHeadToHeadBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_h2h, container, false)
        // Every required child must exist; otherwise the first missing id is reported.
        var missingId = R.id.progressBar
        val progressBar = view.findViewById<CircularProgressIndicator>(R.id.progressBar)
        if (progressBar != null) {
            missingId = R.id.recycler_h2h
            val recyclerH2h = view.findViewById<RecyclerView>(R.id.recycler_h2h)
            if (recyclerH2h != null) {
                val rootLayout = view as FrameLayout
                binding = HHFragmentHeadToHeadBinding(
                    rootLayout,
                    progressBar,
                    recyclerH2h
                )
                return rootLayout
            }
        }
        // missingId names the view whose lookup failed, so a missing recycler_h2h is reported by
        // that id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val divider = requireContext().getDrawable(R.drawable.match_divider)
        val divider2 = DividerDecoration(requireContext()).apply {
            // If the drawable cannot be loaded, the decoration's drawable is left unset.
            if (divider != null) {
                drawable = divider
            }
        }
        RecyclerViewHelper.configure(binding!!.recyclerH2h)
        val rv = binding!!.recyclerH2h
        rv.addItemDecoration(divider2)
        rv.adapter = adapter

        // A local copy for use inside the coroutine and observer below.
        val adapter = this.adapter
        if (items.isEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The coroutine ends with the view's lifecycle; collectLatest drops work on an
                // older emission once a newer one arrives.
                h2hViewModel.matches.collectLatest {
                    adapter.submitData(it)
                }
            }
        }

        // Observe Items to load to Recycler view
        viewModel.state.observe(viewLifecycleOwner, adapter.observer())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy held by this fragment.
        binding = null
    }
}
