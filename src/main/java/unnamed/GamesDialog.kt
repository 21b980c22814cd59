/*
 * Shows a dialog that fills the screen and builds its grid in code, not from a layout. When its
 * view is created, it starts collecting the home view model's sport state and then asks for the
 * sports. Each successful reply with data refills the list the adapter shows. Picking a sport
 * closes the dialog and hands the sport to the home screen, if that screen is the current
 * navigation fragment.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.GamesAdapter
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.ui.home.HomeFragment
import net.velmezo.shoof.ui.home.HomeViewModel
import net.velmezo.shoof.utils.Status

/**
 * The home screen's games dialog: the other sports (othersports.php) in a grid of item_games,
 * under the title of the program passed as "program_det". A sport opens its programs through
 * the home screen.
 */
class GamesDialog : DialogFragment() {
    /**
     * Scoped to the activity, so this is the same view model instance that other fragments of the
     * activity obtain the same way.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * This list is given to the adapter below and is refilled in place when data arrives, followed
     * by a full refresh.
     */
    private val games = ArrayList<Sport>()
    private val adapter = GamesAdapter(games) { openSport(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // From API 33 the typed getParcelable overload is used; older versions fall back to the
        // deprecated untyped one. A missing argument gives null.
        val program = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("program_det", Program::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("program_det")
        }
        // With no program argument, the title is set to null.
        dialog?.setTitle(program?.title)
        return RecyclerView(inflater.context).apply {
            id = R.id.gamesVideos
            // The grid has three columns.
            layoutManager = GridLayoutManager(inflater.context, 3)
            adapter = this@GamesDialog.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection runs in the view's lifecycle scope, so it ends when the view is
        // destroyed. Only a SUCCESS status with non-null data replaces the list; any other state
        // leaves the last grid on screen.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.sportState.collect {
                val data = it.data
                if (it.status == Status.SUCCESS && data != null) {
                    games.clear()
                    games.addAll(data)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // The request is made each time the view is created, and its result arrives through the
        // collector above.
        homeViewModel.getGames()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started, so the full-screen size is set here
        // rather than in onCreateView.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The home fragment is looked up before dismissing. If the current navigation fragment is
     * missing or is not a HomeFragment, the dialog still closes but no sport is opened.
     */
    private fun openSport(sport: Sport) {
        // Shown from the home screen, which is the navigation host's current destination.
        val home = parentFragmentManager.primaryNavigationFragment as? HomeFragment
        dismiss()
        home?.openSport(sport)
    }
}
