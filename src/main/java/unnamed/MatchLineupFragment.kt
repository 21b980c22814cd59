/*
 * Shows a match lineup by inflating a pitch layout and binding each team's rows, goalkeeper, logo,
 * name and substitutes list. The substitute lists get adapters that are built lazily. Injection is
 * wired by hand through a component holder created by double-checked locking, a context wrapper
 * built on first attach, and a single entry point lookup. The lifecycle order matters: attach sets
 * up the context and injection, onCreateView fills the binding, and onViewCreated reads the
 * binding and observes the view model's loading data. onDestroyView then detaches the adapters and
 * drops the binding.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import net.velmezo.shoof.R

class MatchLineupFragment : BaseFragmentWrapper(), GeneratedComponentHolder {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!,
     * so it relies on onCreateView having built it.
     */
    private var binding: MatchLineUpBinding? = null
    /**
     * Built once by initContext around the base context and returned by getContext; onAttach
     * checks that it still wraps the same activity.
     */
    private var hiltContext: InflaterContextWrapper? = null
    private val lock = Any()
    /**
     * Volatile, so a thread that sees the non-null holder from the double-checked creation also
     * sees it fully constructed.
     */
    @Volatile
    private var componentManager: LazyComponentHolder? = null
    /**
     * Set from ContextFix.isReady when the wrapper is built; getContext uses it to decide whether
     * to return the wrapper when the base context is null.
     */
    private var contextReady = false
    /**
     * Guards the entry point lookup so the two onAttach overloads, which can both run, resolve it
     * at most once.
     */
    private var injected = false
    private val viewModel: ViewModelHolder<ScreenStateViewModel> = ViewModelHolder(
        ScreenStateViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras },
    )
    /**
     * Adapters are created on first access in onViewCreated and live as long as the fragment, so a
     * recreated view reuses the same instances.
     */
    private val homeAdapter = SynchronizedLazy(LazyAdapterHolder(17))
    private val awayAdapter = SynchronizedLazy(LazyAdapterHolder(18))
    /**
     * The unlocked null check skips the lock once the holder exists; the second check inside the
     * lock stops two threads from both creating one. createHiltComponent is still called on every
     * invocation.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) componentManager = LazyComponentHolder(this)
            }
        }
        return componentManager!!.createHiltComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory =
        ViewModelScopes.getDefaultFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * If a wrapper already exists around a different activity, the check fails rather than keep
     * the old context.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val ctx = hiltContext
        Checks.check(
            ctx == null || LazyComponentHolder.unwrapContext(ctx) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initContext()
        if (!injected) {
            injected = true
            (generatedComponent() as MatchLineupFragmentEntryPoint)
        }
    }

    /**
     * Builds the wrapper only on the first call; later calls keep that first wrapper even if the
     * base context changes.
     */
    fun initContext() {
        if (hiltContext == null) {
            val context = super.getContext()
            hiltContext = InflaterContextWrapper(context, this)
            contextReady = ContextFix.isReady(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        if (!injected) {
            injected = true
            (generatedComponent() as MatchLineupFragmentEntryPoint)
        }
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and the wrapper was not marked ready;
        // otherwise it ensures the wrapper exists and returns it.
        if (super.getContext() == null && !contextReady) return null
        initContext()
        return hiltContext
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val args = arguments
        if (args != null) {
            val matchId = args.getString("matchId")
            val competitionId = args.getString("competitionId")
            val matchCalendarId = args.getString("calendarId")
        }
    }

    /**
     * The first child that cannot be found ends the lookup, and onCreateView returns whatever
     * missingView returns, leaving binding unset.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_lineup, group, false)
        val awayAttackingMid = ChildViews.find<LinearLayout>(R.id.awayAttackingMid, view)
            ?: return missingView(view, R.id.awayAttackingMid)
        val awayDefender = ChildViews.find<LinearLayout>(R.id.awayDefender, view)
            ?: return missingView(view, R.id.awayDefender)
        val awayDefensiveMid = ChildViews.find<LinearLayout>(R.id.awayDefensiveMid, view)
            ?: return missingView(view, R.id.awayDefensiveMid)
        val awayGoalkeeperView = ChildViews.find<View>(R.id.awayGoalkeeper, view)
            ?: return missingView(view, R.id.awayGoalkeeper)
        val awayGoalkeeper = LineUpItemBinding.bind(awayGoalkeeperView)
        val awayLogo = ChildViews.find<ImageView>(R.id.awayLogo, view)
            ?: return missingView(view, R.id.awayLogo)
        val awayName = ChildViews.find<TextView>(R.id.awayName, view)
            ?: return missingView(view, R.id.awayName)
        val awayStriker = ChildViews.find<LinearLayout>(R.id.awayStriker, view)
            ?: return missingView(view, R.id.awayStriker)
        val homeAttackingMid = ChildViews.find<LinearLayout>(R.id.homeAttackingMid, view)
            ?: return missingView(view, R.id.homeAttackingMid)
        val homeDefender = ChildViews.find<LinearLayout>(R.id.homeDefender, view)
            ?: return missingView(view, R.id.homeDefender)
        val homeDefensiveMid = ChildViews.find<LinearLayout>(R.id.homeDefensiveMid, view)
            ?: return missingView(view, R.id.homeDefensiveMid)
        val homeGoalkeeperView = ChildViews.find<View>(R.id.homeGoalkeeper, view)
            ?: return missingView(view, R.id.homeGoalkeeper)
        val homeGoalkeeper = LineUpItemBinding.bind(homeGoalkeeperView)
        val homeLogo = ChildViews.find<ImageView>(R.id.homeLogo, view)
            ?: return missingView(view, R.id.homeLogo)
        val homeName = ChildViews.find<TextView>(R.id.homeName, view)
            ?: return missingView(view, R.id.homeName)
        val homeStriker = ChildViews.find<LinearLayout>(R.id.homeStriker, view)
            ?: return missingView(view, R.id.homeStriker)
        // The pitch image and subs title are only checked for presence and are not kept in the
        // binding.
        ChildViews.find<ImageView>(R.id.pitch, view) ?: return missingView(view, R.id.pitch)
        val recyclerSubsAway = ChildViews.find<RecyclerView>(R.id.recycler_subs_away, view)
            ?: return missingView(view, R.id.recycler_subs_away)
        val recyclerSubsHome = ChildViews.find<RecyclerView>(R.id.recycler_subs_home, view)
            ?: return missingView(view, R.id.recycler_subs_home)
        ChildViews.find<TextView>(R.id.subs_title, view) ?: return missingView(view, R.id.subs_title)
        // The inflated root is cast to NestedScrollView; a layout with a different root type
        // throws ClassCastException here.
        val root = view as NestedScrollView
        binding = MatchLineUpBinding(
            root, awayAttackingMid, awayDefender, awayDefensiveMid, awayGoalkeeper, awayLogo, awayName, awayStriker,
            homeAttackingMid, homeDefender, homeDefensiveMid, homeGoalkeeper, homeLogo, homeName, homeStriker,
            recyclerSubsAway, recyclerSubsHome,
        )
        return root
    }

    /**
     * Reports the full resource name of the missing id through Errors.fail, then yields null for
     * onCreateView to return.
     */
    private fun missingView(view: View, id: Int): View? {
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Clones the inflater around the wrapper context, so views inflated through it get the
     * fragment's wrapped context.
     */
    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(InflaterContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Each list is configured before its adapter is set; both adapters come from the lazy
        // holders and are cast to LazyAdapterHolderAdapter.
        RecyclerViewHelper.configure(binding!!.recyclerSubsHome)
        binding!!.recyclerSubsHome.setAdapter(homeAdapter.value as LazyAdapterHolderAdapter)
        RecyclerViewHelper.configure(binding!!.recyclerSubsAway)
        binding!!.recyclerSubsAway.setAdapter(awayAdapter.value as LazyAdapterHolderAdapter)
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed.
        viewModel.value.loading.observe(viewLifecycleOwner, ObserverAdapter(ActionDispatcher(this, 24), 3))
    }

    override fun onDestroyView() {
        // Setting null unregisters each recycler view from its adapter, so the fragment-lived
        // adapters stop referencing the destroyed views.
        binding?.recyclerSubsHome?.setAdapter(null)
        binding?.recyclerSubsAway?.setAdapter(null)
        binding = null
        super.onDestroyView()
    }
}
