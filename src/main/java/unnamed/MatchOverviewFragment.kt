/*
 * Shows a match overview: a recycler view of screen states under a header with home, away and draw
 * prediction rates. Ids read from the arguments feed a MatchLoadJob that restarts on each resume,
 * and bindPrediction fills the header once a match is held. The fragment also supplies its own
 * dependency component and wraps its context and inflater so that views can reach it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Match
import net.velmezo.shoof.data.model.Prediction
import net.velmezo.shoof.data.model.PredictionData

class MatchOverviewFragment() : Fragment(), ComponentHolder {
  private var binding: MatchBinding? = null

  internal var match: Match? = null

  private var matchId: String? = null

  private var competitionId: String? = null

  private var calendarId: String? = null

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager built by another
   * thread.
   */
  @Volatile
  private var componentManager: ViewComponentManager? = null

  private var contextWrapper: InflaterContextWrapper? = null

  private var injected: Boolean = false

  private val componentLock: Any = java.lang.Object ()

  /**
   * Whether the base context was already injected; it lets getContext return the wrapper even
   * after the base context is gone.
   */
  private var injectedContext: Boolean = false

  private var rootView: View? = null

  /**
   * Built on the first getValue and kept for the fragment's life, so a recreated view gets the
   * same adapter.
   */
  private val adapter: SynchronizedLazy = SynchronizedLazy {
      ScreenStateAdapter()
  }

  private val adapterItems: List<Any> = ArrayList ()

  private val matchViewModel: LineUpViewModel by viewModels()

  private val liveDataViewModel: ScreenStateViewModel by activityViewModels()

  override fun onAttach(activity: Activity) {
   super.onAttach(activity)
   // A repeat attach must come from the same activity the wrapper was built on; the Context
   // overload below makes no such check.
   StateChecks.checkState (contextWrapper == null || ViewComponentManager.findActivity (contextWrapper) === activity,
       "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
   injectContextIfNeeded ()
   if (!injected) {
       injected = true
       generatedComponent() as OverviewFragmentInjector
    }
  }

  override fun onAttach(context: Context) {
   super.onAttach(context)
   injectContextIfNeeded ()
   if (!injected) {
       injected = true
       generatedComponent() as OverviewFragmentInjector
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
   super.onCreate(savedInstanceState)
   // Missing arguments or keys leave the ids null, and they reach MatchLoadJob in onResume as
   // null.
   if (getArguments() != null) {
       matchId = getArguments ()?.getString ("matchId")
    }
   if (getArguments() != null) {
       competitionId = getArguments ()?.getString ("competitionId")
    }
   if (getArguments() != null) {
       calendarId = getArguments ()?.getString ("calendarId")
    }
  }

  override fun onCreateView(
   inflater: LayoutInflater,
   container: ViewGroup?,
   savedInstanceState: Bundle?
  ): View? {
   var bind: MatchBinding = DataBindingUtil.inflate (inflater, R.layout.fragment_overview, container, false)
   binding = bind
   // The job runs in the fragment's lifecycle scope rather than the view's, and a new one starts
   // each time the view is created.
   lifecycleScope.launch (block = OverviewStateJob (14, null, this) as suspend CoroutineScope.() -> Unit)
   rootView = bind.getRoot ()
   return bind.getRoot ()
  }

  override fun onDestroyView() {
   super.onDestroyView()
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
   var layoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
   // Inflating through a clone bound to the wrapper lets the views created here reach this
   // fragment's component.
   return layoutInflater.cloneInContext(InflaterContextWrapper (layoutInflater, this))
  }

  override fun onResume() {
   super.onResume()
   var vm: LineUpViewModel = matchViewModel
   // Loading is set before the job starts so that observers see it first. The job lives in the
   // view model's scope, so it keeps running after the view goes.
   vm.matchState.value = Resource ( EventType.LOADING, null, null, null)
   vm.viewModelScope.launch (block = MatchLoadJob (vm, competitionId, calendarId, matchId, null, 4) as suspend CoroutineScope.() -> Unit)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
   super.onViewCreated(view, savedInstanceState)
   var drawable: Drawable? = requireActivity ().getDrawable (R.drawable.match_divider)
   var divider: DividerDecoration = DividerDecoration (requireActivity ())
   if (drawable != null) {
       divider.setDrawable (drawable)
    }
   binding!!.recyclerView.addItemDecoration (divider)
   binding!!.recyclerView.setAdapter ((adapter.getValue() as ScreenStateAdapter))
   var mMatch: Match? = match
   // Only a match already held is bound here; otherwise the header is left as inflated until
   // bindPrediction is called.
   if (mMatch != null) {
       bindPrediction (mMatch)
    }
   var vm: ScreenStateViewModel = liveDataViewModel
   vm.loading.observe (getViewLifecycleOwner(), ObserverAdapter (MatchCallback (this, 1), 6))
  }

  override fun generatedComponent(): Any {
   // Double-checked creation: the second check, made under the lock, keeps two threads from each
   // building a manager.
   if (componentManager == null) {
       synchronized (componentLock) {
           if (componentManager == null) {
               componentManager = ViewComponentManager (this)
           }
       }
    }
   return componentManager!!.generatedComponent ()
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
   get() = ViewModelFactories.fragmentFactory (this, super.defaultViewModelProviderFactory)

  private fun injectContextIfNeeded() {
   if (contextWrapper == null) {
       contextWrapper =  InflaterContextWrapper (super.getContext(), this)
       injectedContext = BindingBase.isInjected (super.getContext())
    }
  }

  internal fun bindPrediction(match: Match) {
   try {
       var homeId: String = ""
       var awayId: String = ""
       // Contestant 0 is taken as home and contestant 1 as away. A missing id leaves the id part
       // of that image path empty.
       if (match.matchInfo?.contestant?.get(0)?.id != null) {
           homeId = match.matchInfo?.contestant?.get(0)?.id!!
       }
       if (match.matchInfo?.contestant?.get(1)?.id != null) {
           awayId = match.matchInfo?.contestant?.get(1)?.id!!
       }
       var predictions: Iterable<Prediction>? = match.liveData?.preMatchPredictions?.get(0)?.prediction
       // Only the first prediction set is read. A missing type gives "0.0", so with no predictions
       // all three rates are formatDecimal of "0.0".
       var homePro: String = predictions?.firstOrNull { it.type == "Home" }?.probability ?: "0.0"
       var awayPro: String = predictions?.firstOrNull { it.type == "Away" }?.probability ?: "0.0"
       var drawPro: String = predictions?.firstOrNull { it.type == "Draw" }?.probability ?: "0.0"
       var homeUrl: String = ("https://images.sports-cdn.example/football/" + homeId) + ".png"
       var awayUrl: String = ("https://images.sports-cdn.example/football/" + awayId) + ".png"
       var homeRate: String = MediaInputUtils.formatDecimal (homePro)
       var awayRate: String = MediaInputUtils.formatDecimal (awayPro)
       var drawRate: String = MediaInputUtils.formatDecimal (drawPro)
       binding!!.setData (PredictionData (homeUrl, homeRate, awayUrl, awayRate, drawRate))
    } catch (e: Exception) {
       e.message
    }
  }

  override fun getContext(): Context? {
   // Returns null only when there is no base context and it was never injected; otherwise it
   // returns the wrapper, created on first need.
   if (super.getContext() == null && !injectedContext) {
       return null
    }
   injectContextIfNeeded ()
   return contextWrapper
  }

  companion object {
    val REQUEST_CODE_NONE: Int = 0
  }

}
