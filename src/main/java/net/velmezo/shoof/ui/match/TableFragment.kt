/*
 * Shows a competition standings table in a RecyclerView for the competition and calendar ids
 * passed in the fragment arguments. onCreate reads the ids, and onViewCreated sets up the list,
 * then asks MatchViewModel for the standings. The tableState collector picks the "total" division,
 * puts a header row first and refills itemList. Separately, the activity-scoped SharedViewModel
 * supplies the current match so the adapter knows which two team ids to mark.
 */
package net.velmezo.shoof.ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.TableAdapter
import net.velmezo.shoof.data.model.Ranking
import net.velmezo.shoof.databinding.FragmentTableBinding
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.extensions.short_
import net.velmezo.shoof.ui.live.SharedViewModel
import net.velmezo.shoof.utils.Status

private const val ARG_COMPETITIONID = "competitionId"
private const val ARG_CALENDARID = "calendarId"

@AndroidEntryPoint
class TableFragment : Hilt_TableFragment() {
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private var _binding: FragmentTableBinding? = null

    companion object {
        private const val TAG = "TableFragment"
        @JvmStatic
        fun newInstance(competitionId: String?, calendarId: String?): TableFragment {
            val fragment = TableFragment()
            val args = Bundle().apply {
                putString("competitionId", competitionId)
                putString("calendarId", calendarId)
            }
            fragment.arguments = args
            return fragment
        }
    }
    private var competitionId: String? = null
    private var calendarId: String? = null
    private val viewModel: MatchViewModel by viewModels()

    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val itemList = mutableListOf<Ranking>()
    /**
     * Built on first use with itemList passed in; retrieveList refills itemList in place and then
     * notifies this adapter.
     */
    private val mAdapter by lazy {
        TableAdapter(itemList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            competitionId = it.getString("competitionId")
            calendarId = it.getString("calendarId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.match_divider)
        // If the drawable can't be loaded, the decoration keeps its default divider.
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            divider?.let {
                setDrawable(
                    it
                )
            }
        }
        binding.recyclerStand.short_()
        binding.recyclerStand.addItemDecoration(
            decoration
        )
        binding.recyclerStand.adapter = mAdapter



        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        sharedViewModel.sharedMatch.observe(viewLifecycleOwner,Observer{
               // Home is the contestant with position "home", otherwise the first one; away is
               // "away", otherwise the last. With a single unpositioned contestant, both resolve
               // to it, and a missing id becomes the string "null".
               val c1=it?.matchInfo?.contestant?.firstOrNull { it.position == "home" } ?: it?.matchInfo?.contestant?.firstOrNull()
                val c2=it?.matchInfo?.contestant?.firstOrNull { it.position == "away" } ?: it?.matchInfo?.contestant?.lastOrNull()
                mAdapter.setTeams(c1?.id.toString(),c2?.id.toString())

            }
        )

        subscribeUi()
        viewModel.getStanding(competitionId, calendarId)

    }

    private fun subscribeUi(
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only SUCCESS results are handled; other statuses leave the current list as it is.
            viewModel.tableState.collect { result ->
                if (result.status == Status.SUCCESS) {
                    result.data?.let {
                        // Divisions from every stage are flattened, and the first one whose type
                        // lowercases to "total" supplies the rankings. If there is none, tableList
                        // is null and nothing changes.
                        val totalDivisions= it.stage?.flatMap { it.division }
                        val tableList = totalDivisions?.find {
                            it.type?.lowercase()== "total"
                        }?.ranking?.toMutableList()
                        // Header row shown above the standings
                        if (tableList != null) {
                            // The header goes at index 0, so 20 rankings become 21 items with the
                            // header first.
                            tableList.add(
                                0, Ranking(
                                    header = true
                                )
                            )
                        }

                        if (tableList != null) {
                            retrieveList(tableList)
                        }

                    }


                }
            }
        }
    }

    private fun retrieveList(unitList: List<Ranking>) {
        try {
            // Clearing and refilling with a full notify replaces the whole table; any exception is
            // reported through firebaseCrash rather than thrown.
            itemList.clear()
            itemList.addAll(unitList)
            mAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            firebaseCrash(e)
        }
    }
}
