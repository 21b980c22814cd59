/*
 * Shows both teams' lineups for a match held in an activity-scoped SharedViewModel. Once the view
 * exists, each emission of sharedMatch picks the home and away contestants and the lineup list.
 * attachData then rebuilds the pitch from them: it clears the line containers, fills the two
 * substitute lists, sets names and logos, and lays starters out by their formation digits. The
 * binding is valid only between onCreateView and onDestroyView, and newInstance arguments are read
 * back in onCreate.
 */
package net.velmezo.shoof.ui.match

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import net.velmezo.shoof.adapter.BindAdapter.loadLogo
import net.velmezo.shoof.adapter.LineupAdapter
import net.velmezo.shoof.data.model.Contestant
import net.velmezo.shoof.data.model.LineUp
import net.velmezo.shoof.databinding.FragmentLineupBinding
import net.velmezo.shoof.databinding.MatchLineupItemBinding
import net.velmezo.shoof.extensions.logError
import net.velmezo.shoof.extensions.short_
import net.velmezo.shoof.ui.live.SharedViewModel

private const val ARG_MATCHID = "matchId"
private const val ARG_COMPETITIONID = "competitionId"
private const val ARG_CALENDARID = "calendarId"

/**
 * A simple [Fragment] subclass.
 * Use the [LineupFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class LineupFragment : Hilt_LineupFragment() {
    private var matchId: String? = null
    private var competitionId: String? = null
    private var calendarId: String? = null
    private var _binding: FragmentLineupBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this fragment sees the same sharedMatch instance as the
     * activity's other fragments.
     */
    private val sharedViewModel:SharedViewModel by activityViewModels()
    /**
     * Lazy adapters belong to the fragment, not the view, so they outlive view recreation.
     */
    private val homeAdapter:LineupAdapter by lazy {
        LineupAdapter()
    }
    private val awayAdapter:LineupAdapter by lazy { LineupAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchId = it.getString(ARG_MATCHID)
            competitionId = it.getString(ARG_COMPETITIONID)
            calendarId = it.getString(ARG_CALENDARID)
        }
        logError(TAG,"onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLineupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so they are detached here before the binding is dropped.
        binding.recyclerSubsHome.adapter = null
        binding.recyclerSubsAway.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerSubsHome.short_()
        binding.recyclerSubsHome.adapter = homeAdapter
        binding.recyclerSubsAway.short_()
        binding.recyclerSubsAway.adapter = awayAdapter
        // Observing with viewLifecycleOwner stops delivery at onDestroyView, so attachData never
        // runs against a null binding.
        sharedViewModel.sharedMatch.observe(viewLifecycleOwner, Observer {
            // Picks the contestant with position "home", else the first one. Away falls back to
            // the last one, so with a single contestant both sides show the same team.
            val home = it?.matchInfo?.contestant?.let { contestant ->
                contestant.firstOrNull { self -> self.position == "home" } ?: contestant.firstOrNull()
            }
            val away = it?.matchInfo?.contestant?.let { contestant ->
                contestant.firstOrNull { self -> self.position == "away" } ?: contestant.lastOrNull()
            }
            val lineup = it?.liveData?.lineUp
            attachData(home, away, lineup)
        })
    }


    @SuppressLint("SetTextI18n")
    private fun attachData(homeData:Contestant?, awayData:Contestant?, lineUpData:List<LineUp>?) {
        // Any exception, such as a non-digit formation character or too few starters for subList,
        // ends the rebuild silently and keeps the rows already added.
        try {
            // Each emission appends rows, so every container is emptied first. Without this,
            // players would be duplicated on each update.
            binding.homeDefender.removeAllViews()
            binding.awayDefender.removeAllViews()
            binding.homeStriker.removeAllViews()
            binding.awayStriker.removeAllViews()
            binding.homeDefensiveMid.removeAllViews()
            binding.awayDefensiveMid.removeAllViews()
            binding.homeAttackingMid.removeAllViews()
            binding.awayAttackingMid.removeAllViews()
            val homeName = homeData?.name
            val awayName = awayData?.name
            // Matches the lineup entry by contestantId and falls back to the first entry when no
            // id matches.
            val homeDatum = (lineUpData?.firstOrNull { datum -> datum.contestantId == homeData?.id } ?: lineUpData?.firstOrNull())
            // The check ignores case through lowercase(). A player with a null position is not
            // equal to "substitute", so it counts as a starter.
            val mHomeSubs = homeDatum?.player?.filter { player -> player.position?.lowercase() == "substitute" }?.toMutableList()
            this.homeAdapter.submitList(mHomeSubs)
            val mHomeFormation = homeDatum?.formationUsed
            val mHomeStarters = homeDatum?.player?.filter { player -> player.position?.lowercase() != "substitute" }
            binding.homeName.text = homeName
            binding.awayName.text = awayName
            // The logo URL is built from the contestant id. A null id is interpolated as the text
            // "null".
            binding.homeLogo.loadLogo("https://images.media-host.example/football/${homeData?.id}.png")
            binding.awayLogo.loadLogo("https://images.media-host.example/football/${awayData?.id}.png")
            if (!mHomeFormation.isNullOrEmpty() && !mHomeStarters.isNullOrEmpty()) {
                // The first non-substitute in list order is taken as the goalkeeper, so outfield
                // lines start at index 1.
                binding.homeGoalkeeper.item = mHomeStarters[0]
                val inflater = LayoutInflater.from(requireContext())
                var counter = 1
                // Each formation digit is the number of starters in that line, after the goalkeeper
                mHomeFormation.map { it.toString().toInt() }.forEachIndexed { index, i ->
                    mHomeStarters.subList(counter, counter + i).forEach {
                        // Branches are tested in order: index 0 goes to defenders, then the last
                        // index goes to strikers, then index 1 goes to defensive mid. For "4231"
                        // that gives players 1–4 as defenders, 5–6 as defensive mid, 7–9 as
                        // attacking mid (else) and 10 as striker. For a two-digit formation, index
                        // 1 is the last index and goes to strikers.
                        val parent = when (index) {
                            0 -> binding.homeDefender
                            mHomeFormation.length - 1 -> binding.homeStriker
                            1 -> binding.homeDefensiveMid
                            else -> binding.homeAttackingMid
                        }
                        // Inflated with attachToParent false and then added by hand, so the row
                        // gets layout params from parent.
                        val view = MatchLineupItemBinding.inflate(inflater, parent, false)
                        view.item = it
                        parent.addView(view.root)
                    }
                    // Moves past this line's players. For "442" counter goes 1, 5, 9, 11.
                    counter += i
                }
            }

            // Away falls back to the last lineup entry, where home fell back to the first.
            val awayDatum =
                (lineUpData?.firstOrNull { datum -> datum.contestantId == awayData?.id }
                    ?: lineUpData?.lastOrNull())
            val mAwaySubs =
                awayDatum?.player?.filter { player -> player.position?.lowercase() == "substitute" }

            awayAdapter.submitList(mAwaySubs)
            val mAwayFormation = awayDatum?.formationUsed
            val mAwayStarters =
                awayDatum?.player?.filter { player -> player.position?.lowercase() != "substitute" }

            if (!mAwayFormation.isNullOrEmpty() && !mAwayStarters.isNullOrEmpty()) {
                binding.awayGoalkeeper.item = mAwayStarters[0]
                val inflater = LayoutInflater.from(requireContext())
                var counter = 1
                // Same layout as the home side. The goalkeeper is at index 0 and each digit
                // consumes that many following starters.
                mAwayFormation.map { it.toString().toInt() }.forEachIndexed { index, i ->
                    mAwayStarters.subList(counter, counter+i).forEach {
                        val parent = when(index) {
                            0 -> binding.awayDefender
                            mAwayFormation.length - 1 -> binding.awayStriker
                            1 -> binding.awayDefensiveMid
                            else -> binding.awayAttackingMid
                        }
                        val view = MatchLineupItemBinding.inflate(inflater, parent, false)
                        view.item = it
                        parent.addView(view.root)
                    }
                    counter += i
                }
            }

        }catch (error:Exception) {

        }
    }

    companion object {
        /**
         * Log tag used by logError in onCreate.
         */
        private const val TAG = "LineupFragment"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param competitionId competition id.
         * @param calendarId competition calendar id.
         * @param matchId match id.
         * @return A new instance of fragment LineupFragment.
         */
        @JvmStatic
        fun newInstance(competitionId: String?, calendarId: String?, matchId: String?) =
            LineupFragment().apply {
                // Arguments survive fragment recreation, and onCreate reads these same keys back.
                arguments = Bundle().apply {
                    putString(ARG_COMPETITIONID, competitionId)
                    putString(ARG_CALENDARID, calendarId)
                    putString(ARG_MATCHID, matchId)
                }
            }
    }
}
