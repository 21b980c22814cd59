/*
 * Shows a list of past meetings between the two contestants of the match held in the activity-wide
 * SharedViewModel. When that match is observed and the list is still empty, the contestant ids go
 * to this fragment's own MatchViewModel as a head-to-head request. The fragment collects that view
 * model's state flow for as long as the view exists. A success result rebuilds itemList from the
 * returned matches and redraws the whole list, while loading and error only switch the progress
 * bar. The binding may be used only between onCreateView and onDestroyView.
 */
package net.velmezo.shoof.ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.H2hAdapter
import net.velmezo.shoof.data.model.Head2head
import net.velmezo.shoof.databinding.FragmentH2hBinding
import net.velmezo.shoof.extensions.hide
import net.velmezo.shoof.extensions.logError
import net.velmezo.shoof.extensions.removeTextInParentheses
import net.velmezo.shoof.extensions.short_
import net.velmezo.shoof.extensions.show
import net.velmezo.shoof.extensions.toDate
import net.velmezo.shoof.extensions.toTime
import net.velmezo.shoof.ui.live.SharedViewModel
import net.velmezo.shoof.utils.Status

@AndroidEntryPoint
class H2hFragment : Hilt_H2hFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentH2hBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the match chosen outside this fragment is seen here; viewModel
     * below is scoped to this fragment alone.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val viewModel: MatchViewModel by viewModels()

    /**
     * The adapter is built on this same list instance, so it renders whatever is stored here; the
     * list is only cleared and refilled, never replaced.
     */
    private val itemList: MutableList<Head2head> = mutableListOf()
    /**
     * lazy keeps a single adapter for the fragment's whole life, so a recreated view gets the same
     * adapter and the items it already holds.
     */
    private val mAdapter by lazy { H2hAdapter(itemList) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentH2hBinding.inflate(inflater, container, false)
        logError(TAG,"onCreateView")
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDrawable may return null; the let below then skips setDrawable and the decoration
        // keeps its default divider.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.match_divider)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        divider?.let { dividerItemDecoration.setDrawable(it) }
        with(binding.recyclerH2h){
            short_()
            addItemDecoration(dividerItemDecoration)
            adapter = mAdapter
        }
        // The collector runs on the view's lifecycleScope, so it is started again with each view.
        subscribeUi()
        sharedViewModel.sharedMatch.observe(viewLifecycleOwner){
            // Without a "home"/"away" position, fall back to the first/last contestant.
            val homeContestant = it?.matchInfo?.contestant?.let { contestants ->
                contestants.firstOrNull { c -> c.position == "home" } ?: contestants.firstOrNull()
            }
            val awayContestant = it?.matchInfo?.contestant?.let { contestants ->
                contestants.firstOrNull { c -> c.position == "away" } ?: contestants.lastOrNull()
            }
            // Avoids a new request on every emission of the shared match or on view recreation
            // once items exist; if the last result produced no items, the next emission requests
            // again.
            if(itemList.isEmpty()){
                // A missing contestant id is left out of the request.
                viewModel.getH2h(
                    homeContestant?.id,
                    awayContestant?.id,
                )
            }
        }
    }
    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here stops it from keeping the old
        // RecyclerView reachable.
        binding.recyclerH2h.adapter = null
        _binding = null
        super.onDestroyView()
    }
    private fun subscribeUi(){
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.h2hState.collect{ res ->
                when(res.status){
                    Status.LOADING -> {
                        logError(TAG, "LOADING")
                        // The spinner shows only on a first load; a reload with items already
                        // present keeps the list visible and hides the spinner.
                        if(itemList.isEmpty()) (binding.progressBar as View).show()
                        else (binding.progressBar as View).hide()
                    }
                    Status.ERROR -> {
                        binding.progressBar.hide()
                        logError(TAG, "ERROR ${res.message}")
                    }
                    Status.SUCCESS -> {
                        logError(TAG, "SUCCESS")
                        binding.progressBar.hide()
                        // Null data leaves the current items untouched, though the list is still
                        // redrawn below.
                        res.data?.let {
                            // Clearing first makes each success replace the items rather than
                            // append; a null or empty match list ends with an empty list.
                            itemList.clear()
                            it.match?.forEach { match ->
                                val info = match.matchInfo
                                val liveData = match.liveData
                                val contestant = info?.contestant
                                val competition = info?.competition
                                val score = liveData?.matchDetails?.scores?.total

                                val competitionName = competition?.name
                                // Same fallback as for the shared match: with one contestant, both
                                // home and away resolve to that same contestant.
                                val homeContestant = contestant?.let { contestants -> contestants.firstOrNull { c -> c.position == "home" } ?: contestants.firstOrNull() }
                                val awayContestant = contestant?.let { contestants -> contestants.firstOrNull { c -> c.position == "away" } ?: contestants.lastOrNull() }
                                val stadiumShort = info?.venue?.shortName

                                // Logo URLs are built from the contestant ids; the venue short
                                // name has its parenthesised text removed.
                                val model = Head2head(
                                    homeLogo = "https://images.sportsapp.example/football/${homeContestant?.id}.png",
                                    awayLogo = "https://images.sportsapp.example/football/${awayContestant?.id}.png",
                                    homeName = homeContestant?.name,
                                    awayName = awayContestant?.name,
                                    homeScore = score?.home,
                                    awayScore = score?.away,
                                    venue = stadiumShort?.removeTextInParentheses(),
                                    league = competitionName,
                                    date = info?.date?.toDate(),
                                    time = info?.localTime?.toTime(),

                                    )
                                itemList.add(model)
                            }
                        }
                        // The whole list is redrawn because it was rebuilt in place, with no
                        // per-item change tracking.
                        mAdapter.notifyDataSetChanged()

                    }
                    else -> binding.progressBar.hide()
                }
            }
        }
    }
    companion object {
        @JvmStatic
        fun newInstance() =
            H2hFragment()
        /**
         * Tag passed to logError for lifecycle and state logging.
         */
        private const val TAG = "H2hFragment"
    }
}
