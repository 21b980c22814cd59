package net.velmezo.shoof.ui.match

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.EventAdapter
import net.velmezo.shoof.data.model.Event
import net.velmezo.shoof.data.model.Match
import net.velmezo.shoof.data.model.PredictionData
import net.velmezo.shoof.databinding.FragmentOverviewBinding
import net.velmezo.shoof.extensions.gmtToQatarTime
import net.velmezo.shoof.extensions.get2DigitsAfterDecimal
import net.velmezo.shoof.extensions.hide
import net.velmezo.shoof.extensions.logError
import net.velmezo.shoof.extensions.removeTextInParentheses
import net.velmezo.shoof.extensions.show
import net.velmezo.shoof.ui.live.SharedViewModel
import net.velmezo.shoof.utils.Status

@AndroidEntryPoint
class OverviewFragment : Hilt_OverviewFragment() {
    /**
     * competitionId, calendarId and matchId are read from the arguments in onCreate and sent
     * unchanged to getPrediction on every onResume. Any of them stays null if newInstance was
     * given null or the argument is missing.
     */
    private var competitionId: String? = null
    private var matchId: String? = null
    private var calendarId: String? = null
    private var _binding: FragmentOverviewBinding? = null
    /**
     * Reading binding before onCreateView sets _binding throws a NullPointerException from the !!
     * operator.
     */
    private val binding: FragmentOverviewBinding get() = _binding!!
    private var brView: View? = null
    /**
     * Holds the last successful prediction so onViewCreated can draw it again right away when the
     * view is recreated, before a new fetch finishes.
     */
    var predictionData: Match? = null
    /**
     * Lazy because requireContext only works once the fragment is attached. The first use is in
     * onViewCreated.
     */
    private val mAdapter by lazy {  EventAdapter(requireContext()) }
        /**
         * A reusable buffer that updateUI clears and refills on every live-match emission.
         */
        private val events  = mutableListOf<Event>()


    private val viewModel: MatchViewModel by viewModels()
    /**
     * Scoped to the activity, so liveMatch is shared with other fragments of the same activity.
     * viewModel above belongs to this fragment alone.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchId = it.getString("matchId")
            competitionId = it.getString("competitionId")
            calendarId = it.getString("calendarId")

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOverviewBinding.inflate(inflater, container, false)
        // Collection starts here, during view creation, under viewLifecycleOwner's scope. It is
        // therefore cancelled when that view lifecycle is destroyed and started again for each new
        // view.
        predectionObservers()
        brView = binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.match_divider)
        val itemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        divider?.let {
            itemDecoration.setDrawable(it)
        }
        binding.recyclerEvents.addItemDecoration(itemDecoration)

       binding.recyclerEvents.adapter= mAdapter
        // Draws the cached prediction so a recreated view is not blank while the onResume fetch is
        // running.
        if (predictionData != null) updatePrediction(predictionData!!)
        sharedViewModel.liveMatch.observe(viewLifecycleOwner) {
            updateUI(it)
        }

    }



    override fun onResume() {
        super.onResume()
        // Asks for a fresh prediction each time the fragment resumes. The result arrives through
        // predictionState, which is collected in predectionObservers.
        viewModel.getPrediction(competitionId, calendarId, matchId)

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        logError(TAG, "$TAG onAttach")

    }

    override fun onDetach() {
        super.onDetach()
        logError(TAG, "$TAG onDetach")

    }

    /**
     * Maps each predictionState status to the prediction panel. LOADING only logs. SUCCESS shows
     * the panel and caches and draws non-null data. ERROR hides the panel. A SUCCESS with null
     * data shows the panel with its previous content.
     */
    private fun predectionObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.predictionState.collect { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        logError(TAG, "$TAG LOADING")

                    }
                    Status.SUCCESS -> {
                        logError(TAG, "$TAG SUCCESS")
                        binding.prediction.show()
                        resource.data?.let {
                            predictionData = it
                            updatePrediction(it)
                        }
                    }
                    Status.ERROR -> {
                        logError(TAG, "ERROR "+resource.message)
                        binding.prediction.hide()

                    }
                    else -> {
                        logError(TAG, "ELSE")

                    }
                }
            }
        }
    }


    fun updatePrediction(response: Match) {
        // For a missing contestant, id.toString() on null yields the text "null", so the logo URL
        // ends in "null.png".
        val team1Id = response.matchInfo?.contestant?.getOrNull(0)?.id.toString()
        val team2Id = response.matchInfo?.contestant?.getOrNull(1)?.id.toString()
        // Only the first pre-match prediction entry is used. Types are matched case-sensitively,
        // and a missing type falls back to "0.0" before it is formatted to two decimals.
        val prediction = response.liveData?.preMatchPredictions?.getOrNull(0)?.prediction
        val team1Probability =
            prediction?.find { it?.type == "Home" }?.probability ?: "0.0"
        val team2Probability =
            prediction?.find { it?.type == "Away" }?.probability ?: "0.0"
        val drawProbability =
            prediction?.find { it?.type == "Draw" }?.probability ?: "0.0"
        val team1LogoUrl =
            "https://images.sportsapp.example/football/$team1Id.png"
        val team2LogoUrl =
            "https://images.sportsapp.example/football/$team2Id.png"
        val pData = PredictionData(
            team1LogoUrl,
            team1Probability.get2DigitsAfterDecimal(),
            team2LogoUrl,
            team2Probability.get2DigitsAfterDecimal(),
            drawProbability.get2DigitsAfterDecimal()
        )
        binding.item = pData
    }

    private fun updateUI(matchData: Match?) {
        try {


            val contestants = matchData?.matchInfo?.contestant
            // The home team is the contestant with position "home", or else the first one. The
            // away team is the one with position "away", or else the last one. With a single
            // contestant and no positions, both sides become the same team.
            val home = contestants?.firstOrNull { it.position == "home" } ?: contestants?.firstOrNull()
            val team1Id = home?.id.toString()
            val away = contestants?.firstOrNull { it.position == "away" } ?: contestants?.lastOrNull()
            val team2Id = away?.id.toString()
            mAdapter.setTeams(team1Id, team2Id)
            // Titles follow the same contestants as the ids used for logos and the
            // adapter.
            binding.title1.text = home?.name
            binding.title2.text = away?.name
            // Missing scores become empty strings, so the score text reads " - ".
            val homeScore = matchData?.liveData?.matchDetails?.scores?.total?.home ?: ""
            val awayScore = matchData?.liveData?.matchDetails?.scores?.total?.away ?: ""
            binding.score.text = "$homeScore - $awayScore"
            // A periodId of 10 shows "Half Time" and takes precedence over matchStatus.
            if (matchData?.liveData?.matchDetails?.periodId == 10)
                binding.time.text = "Half Time"
            else {
                val matchStr = matchData?.liveData?.matchDetails?.matchStatus
                when {
                    // The status comparisons ignore case. A null matchStr matches neither branch,
                    // so the else branch sets the text to null.
                    matchStr.equals(
                        "played",
                        true
                    ) -> binding.time.text = matchStr
                    matchStr.equals(
                        "playing", true
                    ) -> {
                        // A matchTime of 67 renders as "67'". A null matchTime renders as just
                        // "'".
                        binding.time.text = "${matchData?.liveData?.matchDetails?.matchTime ?: ""}'"


                    }
                    else -> {
                        binding.time.text = matchStr
                    }
                }

            }
           binding.stadium.text = matchData?.matchInfo?.venue?.shortName.removeTextInParentheses()
            val matchDate = matchData?.matchInfo?.date
            val matchTime = matchData?.matchInfo?.time
            // Date and time are joined with a space before conversion. A null part appears as the
            // text "null" in the input.
            binding.mDateTime.text="$matchDate $matchTime".gmtToQatarTime()
            binding.team1Logo =
                "https://images.sportsapp.example/football/$team1Id.png"
            binding.team2Logo =
                "https://images.sportsapp.example/football/$team2Id.png"
        } catch (e: Exception) {

        }
        // This is a separate try block, so an exception while filling the header does not stop the
        // event list from being rebuilt.
        try {
            // Clearing first makes each emission replace the list instead of appending duplicates
            // of earlier events.
            events.clear()
            // Goals, missed penalties, cards and substitutions are added in that order. Each null
            // source list is skipped by the safe call.
            matchData?.liveData?.goal?.map { goal ->

                Event(
                    goal.contestantId,
                    timeMin = goal.timeMin,
                    timeMinSec = goal.timeMinSec,
                    type = goal.type,
                    playerName = goal.scorerName,
                    player2Name = goal.assistPlayerName,
                    homeScore = goal.homeScore,
                    awayScore = goal.awayScore
                )


            }?.let {
                events.addAll(
                    it
                )
            }
            matchData?.liveData?.missedPen?.map{m->
                Event(
                    m.contestantId,
                    timeMin = m.timeMin,
                    timeMinSec = m.timeMinSec,
                    type = m.type,
                    playerName = m.playerName
                )
            }?.let { events.addAll(it) }

            matchData?.liveData?.card?.map{c->
                Event(
                    c.contestantId,
                    timeMin = c.timeMin,
                    timeMinSec = c.timeMinSec,
                    type = c.type,
                    playerName = c.playerName,
                    reason = c.cardReason
                )
            }?.let { events.addAll(it) }

            // Substitutions reuse Event fields. The incoming player goes in playerName, the
            // outgoing player in player2Name, and the reason in reason, tagged with type "S".
            matchData?.liveData?.substitute?.map{s->
                Event(
                    s.contestantId,
                    timeMin = s.timeMin,
                    timeMinSec = s.timeMinSec,
                    type = "S",
                    playerName = s.playerOnName,
                    player2Name = s.playerOffName,
                    reason = s.subReason
                )
            }?.let { events.addAll(it) }

            // sortedBy is stable, so events in the same minute keep the order above: goal, missed
            // penalty, card, then substitution. The adapter gets a new list, not the events buffer
            // that the next call clears.
            mAdapter.submitList(events.sortedBy { it.timeMin })

        } catch (e: Exception) {

        }
    }


    companion object {
        /**
         * Used as the log tag and as a prefix in the lifecycle and state log messages.
         */
        val TAG = "OverviewFragment"
        @JvmStatic
        fun newInstance(competitionId: String?, calendarId: String?, matchId: String?) =
            OverviewFragment().apply {
                // These keys must match the ones onCreate reads, or the ids arrive as null.
                arguments = Bundle().apply {
                    putString("competitionId", competitionId)
                    putString("calendarId", calendarId)
                    putString("matchId", matchId)
                }
            }


    }


}
