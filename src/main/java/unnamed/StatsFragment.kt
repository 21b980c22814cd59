/*
 * Shows match statistics in a list. It reads three ids from the fragment arguments in onCreate. On
 * resume it starts an IO coroutine that clears the view model's snack and error state and asks it
 * to load statistics. Meanwhile the view collects uiStatistics and copies each emission into the
 * list behind the adapter. loadJob ties one load to the view's lifetime, and getStatLabel turns
 * stat keys into display labels.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.databinding.FragmentStatsBinding

@AndroidEntryPoint
class StatsFragment : Fragment() {

    private var matchId: String? = null
    private var competitionId: String? = null
    private var calendarId: String? = null

    private val viewModel: LineUpViewModel by viewModels()

    private val items = ArrayList<Any>()
    /**
     * The adapter wraps this same items list, so clearing or filling items and then notifying is
     * what refreshes the screen.
     */
    private val adapter by kotlin.lazy {
        StatisticsAdapter(items)
    }

    private var binding: FragmentStatsBinding? = null
    /**
     * A load starts only when this is null or cancelled. A job that finished normally stays set,
     * so later resumes do not reload until onDestroyView clears it.
     */
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        matchId = args?.getString("matchId")
        competitionId = args?.getString("competitionId")
        calendarId = args?.getString("calendarId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentStatsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // The job runs in its own CoroutineScope rather than the lifecycle scope, so only this
        // cancel stops it. Nulling it lets the next onResume start a fresh load.
        loadJob?.cancel()
        loadJob = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Start loading only when no job is running
        if (loadJob == null || loadJob?.isCancelled == true) {
            loadJob = CoroutineScope(Dispatchers.IO).launch {
                viewModel.clearSnack()
                viewModel.clearError()

                // Each takeIf sends null instead of an empty string, so a missing id and a blank
                // id reach the view model the same way.
                @Suppress("DEPRECATION")
                viewModel.loadStatistics(
                    matchId = matchId.takeIf { !it.isNullOrEmpty() },
                    competitionId = competitionId.takeIf { !it.isNullOrEmpty() },
                    systemId = calendarId.takeIf { !it.isNullOrEmpty() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is non-null here because onCreateView has already inflated and stored it.
        binding!!.recyclerStats.setupForSnack()
        binding!!.recyclerStats.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished block when a newer list arrives. The binding check
            // skips updates once the view is gone.
            viewModel.uiStatistics.collectLatest { stats ->
                if (binding == null) return@collectLatest

                if (stats.isEmpty()) {
                    items.clear()
                    adapter.notifyDataSetChanged()
                    return@collectLatest
                }

                val newItems = mutableListOf<Any>()

                stats.forEachIndexed { index, stat ->
                    newItems.add(stat)
                }

                items.clear()
                items.addAll(newItems)
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Known keys get fixed labels. Any other key has a space put between each lowercase letter
         * and the capital that follows, then its first letter capitalised, so "bigChanceMissed"
         * becomes "Big Chance Missed".
         */
        fun getStatLabel(key: String): String {
            return when (key) {
                "fkFoulLost" -> "Fouls"
                "totalOffside" -> "Offsides"
                "penaltyWon" -> "Penalties"
                "totalYellowCard" -> "Yellow Cards"
                "totalRedCard" -> "Red Cards"
                "possessionPercentage" -> "Possession (%)"
                "totalScoringAtt" -> "Attacks"
                "totalPass" -> "Total Passes"
                "accuratePass" -> "Accurate Passes"
                "totalTackle" -> "Tackles"
                "wonCorners" -> "Corners"
                "totalClearance" -> "Clearances"
                else -> {
                    // Fallback to simple beautification
                    key.replace(Regex("([a-z])([A-Z])"), "$1 $2")
                        .replaceFirstChar { it.uppercase() }
                }
            }
        }
    }
}
