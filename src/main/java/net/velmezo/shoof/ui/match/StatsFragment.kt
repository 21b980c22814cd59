/*
 * Shows per-team match statistics in a list that refreshes while the screen is resumed. The IDs
 * passed to newInstance are read in onCreate. onResume starts a background loop that calls
 * viewModel.getStatistics every 20 seconds, and onPause cancels it. subscribeUi collects
 * viewModel.statState for the view's lifetime. On success it pairs each wanted stat type with both
 * contestants' values, labels it through convertText, and replaces the contents of itemList, which
 * the adapter shares.
 */
package net.velmezo.shoof.ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.velmezo.shoof.adapter.StatsAdapter
import net.velmezo.shoof.data.model.Statistic
import net.velmezo.shoof.databinding.FragmentStatsBinding
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.extensions.short_
import net.velmezo.shoof.utils.Status

@AndroidEntryPoint
class StatsFragment : Hilt_StatsFragment() {
    private var _binding: FragmentStatsBinding? = null
    /**
     * The `!!` throws if used before onCreateView or after onDestroyView, so only touch binding
     * while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: MatchViewModel by viewModels()

    private var matchId: String? = null
    private var competitionId: String? = null
    private var calendarId: String? = null

    /**
     * The adapter holds this same list instance, so retrieveList changes it in place instead of
     * reassigning it.
     */
    private val itemList : MutableList<Statistic> = ArrayList()
    private val mAdapter by lazy {  StatsAdapter(itemList) }

    /**
     * Holds the polling coroutine, and is null when no loop is running.
     */
    private var fetchJob: Job? = null

    companion object {
        private val TAG: String = "StatsFragment"
        @JvmStatic
        fun newInstance(competitionId: String?, calendarId: String?, matchId: String?) =
            StatsFragment().apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString("competitionId", competitionId)
                    putString("calendarId", calendarId)
                    putString("matchId", matchId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchId = it.getString("matchId")
            competitionId = it.getString("competitionId")
            calendarId = it.getString("calendarId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerStats.short_()
        binding.recyclerStats.adapter = mAdapter
        subscribeUi()
    }

    private fun subscribeUi(){
        // Tied to the view lifecycle, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.statState.collect {
                if (it.status == Status.SUCCESS) {
                    it.data?.let { model ->
                        try {
                            // Takes the first and last contestant IDs. first() on an empty list
                            // throws, and the catch below absorbs it.
                            val contestant1 = model.matchInfo?.contestant?.first()?.id
                            val contestant2 = model.matchInfo?.contestant?.last()?.id
                            // If either ID is missing, this emission is skipped and the previous
                            // list stays on screen.
                            if (contestant1.isNullOrEmpty() || contestant2.isNullOrEmpty()) return@collect

                            val lineUp = model.liveData?.lineUp
                            // Maps each stat type to its (contestantId, value) pairs. For example,
                            // tackles of 12 for A and 9 for B give "totalTackle" ->
                            // [(A,12),(B,9)]. A team with a null stat list makes `!!` throw, which
                            // the catch handles.
                            val statTypes = lineUp?.flatMap { team -> team.stat!!.map { stat -> stat.type to (team.contestantId to stat.value) } }
                                ?.groupBy({ it.first }, { it.second })

                            val desiredStats = setOf(
                                "totalTackle",
                                "possessionPercentage",
                                "totalOffside",
                                "accuratePass",
                                "totalClearance",
                                "fkFoulLost",
                                "totalYellowCard",
                                "totalRedCard",
                                "penaltyWon",
                                "wonCorners",
                                "shotOffTarget",
                                "saves",
                                "totalPass",
                                "totalScoringAtt",
                                "totalThrows"
                            )

                            // Keeps only the desired types, in the order groupBy first met them in
                            // lineUp. A team with no entry for a type gets a null value.
                            val statsByKey = statTypes?.filterKeys { it in desiredStats }
                                ?.map { (name, stats) ->
                                    val contestant1Value = stats.find { it.first == contestant1 }?.second
                                    val contestant2Value = stats.find { it.first == contestant2 }?.second
                                    Statistic(convertText(name.orEmpty()), contestant1Value, contestant2Value)
                                }?.toMutableList()
                            // If lineUp is null, nothing is replaced.
                            statsByKey?.let { it1 -> retrieveList(it1) }
                            return@collect
                        }catch (exception: Exception) {
                            // Any exception drops this emission silently and keeps the old list.
                            return@collect
                        }
                    }
                    // Non-success statuses are ignored, leaving the current list unchanged.
                    return@collect
                }
            }
        }
    }

    private fun retrieveList(items: List<Statistic>) {
        try {
            // Clears and refills in place, then triggers a full rebind because the adapter reads
            // this list.
            itemList.clear()
            itemList.addAll(items)
            mAdapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            firebaseCrash(ex)
        }
    }

    /**
     * Known keys get fixed labels. Others are split at lower-to-upper case boundaries and
     * capitalised, for example "shotOffTarget" becomes "shot Off Target" and then "Shot Off
     * Target".
     */
    private fun convertText(input: String): String {
        return when (input) {
            "totalTackle" -> "Tackles"
            "possessionPercentage" -> "Possession (%)"
            "totalOffside" -> "Offsides"
            "accuratePass" -> "Accurate Passes"
            "totalClearance" -> "Clearances"
            "fkFoulLost" -> "Fouls"
            "totalYellowCard" -> "Yellow Cards"
            "totalRedCard" -> "Red Cards"
            "penaltyWon" -> "Penalties"
            "wonCorners" -> "Corners"
            "totalPass" -> "Total Passes"
            "totalScoringAtt" -> "Attacks"
            else -> {
                // Use regex to find uppercase letters and add a space before them
                val text = input.replace(Regex("([a-z])([A-Z])"), "$1 $2")

                // Convert the first character to uppercase if the string is not empty
                text.replaceFirstChar { it.uppercase() }
            }
        }
    }

    private fun startFetchingMatchDetails() {
        // Starts only when no loop is running, so repeated onResume calls never launch a second
        // loop.
        if (fetchJob == null || fetchJob?.isCancelled == true) {
            // Runs on the IO dispatcher in its own scope, outside the lifecycle scope, so only
            // stopFetchingMatchDetails stops it.
            fetchJob = CoroutineScope(Dispatchers.IO).launch {
                // Both isActive and delay respond to cancellation, so a cancel takes effect even
                // mid-wait.
                while (isActive) {
                    viewModel.getStatistics(competitionId, calendarId, matchId)
                    delay(20000) // Wait for 20 seconds before the next fetch
                }
            }
        }
    }

    private fun stopFetchingMatchDetails() {
        // Clearing the reference lets the next start check launch a fresh loop.
        fetchJob?.cancel()
        fetchJob = null
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so polling happens only while the fragment is resumed.
        startFetchingMatchDetails()
    }

    override fun onPause() {
        super.onPause()
        stopFetchingMatchDetails()
    }

}
