/*
 * Fragment that shows standings in a recycler. It reads competition and calendar ids from its
 * arguments in onCreate, inflates a layout that must contain the recycler, and in onViewCreated
 * wires a RankingAdapter, observes calendar updates and starts a standings load with those ids.
 * For Hilt it lazily creates a FragmentComponentManager and wraps the attach context in a
 * FragmentContextWrapper, so getContext and layout inflation go through the component. onAttach
 * must run before getContext can return the wrapper.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import net.velmezo.shoof.R

class TableFragment : Fragment(), GeneratedComponentManager<Any> {

    private var calendarId: String? = null
    private var competitionId: String? = null

    private var _binding: ViewPairBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Created on the first attach and then reused, so a later attach must come from the same
     * activity.
     */
    private var componentContext: ViewComponentManager.FragmentContextWrapper? = null
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    /**
     * Guards the injection step so it runs once, even though both onAttach overloads reach it.
     */
    private var injected = false
    /**
     * When true, getContext returns the wrapper even while the base context is null.
     */
    private var needsContextFix = false
    private val calendarViewModel: CalendarViewModel by activityViewModels()
    private val standingsViewModel: StandingsViewModel by viewModels()

    private val adapterItems: MutableList<Any> = ArrayList()

    /**
     * Built on first use, which needs an attached context because of requireContext.
     */
    private val adapter: RankingAdapter by lazy { RankingAdapter(requireContext()) }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Passes on the first attach, or on a re-attach to the same activity that the stored
        // wrapper resolves to.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectIfNeeded()
        if (!injected) {
            injected = true
            generatedComponent() as TableFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNeeded()
        if (!injected) {
            injected = true
            generatedComponent() as TableFragmentInjector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both ids stay null, and a missing key stores null; the values go to
        // the standings load as they are.
        arguments?.let {
            competitionId = it.getString("competitionId")
            calendarId = it.getString("calendarId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_table, container, false)
        // The binding is set only when the recycler exists; otherwise raise is called with the
        // missing view's resource name.
        val recycler = ViewUtils.findChildViewById(R.id.recycler_stand, root)
        if (recycler != null) {
            val scroll = root as NestedScrollView
            _binding = ViewPairBinding(scroll, recycler as RecyclerView)
            return scroll
        }
        IndexExceptionThrower.raise("Missing required view with ID: ${root.resources.getResourceName(R.id.recycler_stand)}")
        return null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflation uses a FragmentContextWrapper, so views created from this inflater get the
        // fragment's component context.
        return inflater.cloneInContext(ViewComponentManager.FragmentContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val divider = requireContext().getDrawable(R.drawable.match_divider)
        val dividerItemDecoration = DividerDecoration(requireContext())
        // Without the drawable the decoration keeps whatever divider it already had.
        if (divider != null) {
            dividerItemDecoration.divider = divider
        }
        AppUtils.setUp(binding.content as RecyclerView)
        val recycler = binding.content as RecyclerView
        recycler.addItemDecoration(dividerItemDecoration)
        recycler.adapter = adapter
        val calendarState = calendarViewModel.updates
        calendarState.observe(
            viewLifecycleOwner,
            CallbackObserver(MatchCallback(this, 12), 8)
        )
        lifecycleScope.launch(block = SuspendLambda2(27, null, this))
        val viewModel = standingsViewModel
        val s = competitionId
        val s1 = calendarId
        // LOADING is set synchronously before LoadStandingsTask is launched, so the state shows
        // loading before the task runs.
        viewModel.standingsState.value = Resource(EventType.LOADING, null, null, null)
        // Runs in the view model's scope, so the load is not tied to this fragment's view
        // lifecycle.
        viewModel.viewModelScope.launch(block = LoadStandingsTask(viewModel, s, s1, null, 1))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the lock is taken only while the manager is null, and the inner
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Hilt's fragment factory wraps the default one, so the viewModels delegate for
        // standingsViewModel resolves through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    private fun injectIfNeeded() {
        // Creates the wrapper only once; later calls keep the first wrapper even if the base
        // context changes.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ViewComponentManager.FragmentContextWrapper(context, this)
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // When the base context is null and needsContextFix is false, null is returned like the
        // base fragment; otherwise the wrapper is returned, created first if absent.
        if (super.getContext() == null && !needsContextFix) return null
        injectIfNeeded()
        return componentContext
    }
}
