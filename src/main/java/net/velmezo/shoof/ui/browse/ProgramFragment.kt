/*
 * Lists content for one Program passed in through navigation arguments. The program's title goes
 * on the toolbar, a wrapping, centred Flexbox grid shows the adapter, and the view model's browse
 * state is collected on the view's scope. The view model is asked for categories with the
 * program's maincat and tags on the first view and again on each swipe refresh. The fragment also
 * does its own Hilt injection: the component is built lazily under a lock and injected once on
 * attach, and its context wrapper is both returned from getContext and used for inflation.
 */
package net.velmezo.shoof.ui.browse

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.velmezo.shoof.adapter.ProgramDAdapter
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.databinding.FragmentProgramBinding
import net.velmezo.shoof.extensions.color
import unnamed.BackgroundTask
import unnamed.StateCollector

class ProgramFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Non-null from onCreateView until onDestroyView; onViewCreated reads it with !!, which relies
     * on onCreateView having run first.
     */
    var binding: FragmentProgramBinding? = null
    var rootView: View? = null
    /**
     * Hilt's wrapper around the attached context, built once by initializeComponentContext and
     * returned by getContext.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Volatile so the double-checked creation in generatedComponent sees a manager that another
     * thread has published.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    var disableGetContextFix = false
    val componentManagerLock = Any()
    /**
     * Guards both onAttach overloads, so injection happens once even when both run or the fragment
     * is attached again.
     */
    var injected = false
    var program: Program? = Program()
    val viewModel: ProgramViewModel by viewModels()
    val arg: ProgramFragmentArgs by navArgs()
    /**
     * Built once per fragment instance and reused by every new view, so the list gets the same
     * adapter after view re-creation.
     */
    val adapterLazy = lazy { BackgroundTask(this, 6).invoke() as ProgramDAdapter }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Fails when a later attach brings a context whose activity differs from the one the
        // wrapper was built for.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ProgramFragment_GeneratedInjector).injectProgramFragment(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ProgramFragment_GeneratedInjector).injectProgramFragment(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the default Program with the navigation argument before any view exists, so the
        // toolbar title and the category request both use it.
        program = arg.item
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = FragmentProgramBinding.inflate(inflater, container, false)
        binding = inflated
        inflated.tvToolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Each new view gets the list set up and the grid's state; the programmes are requested
        // the first time only
        val layoutManager = FlexboxLayoutManager(getContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.CENTER
        val list = binding!!.tvList
        list.setLayoutManager(layoutManager)
        // No item animations, and setHasFixedSize tells the RecyclerView that adapter changes do
        // not alter its own size.
        list.setItemAnimator(null)
        list.setHasFixedSize(true)
        list.setNestedScrollingEnabled(false)
        list.setAdapter(getAdapter())

        binding!!.tvToolbar.title = program?.title
        // Each new view starts one collector on its own lifecycle scope, and the old collector
        // ends with its view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.browseState.collect(StateCollector(this@ProgramFragment, 19)) }
        if (rootView == null) {
            viewModel.getshoofcats(program?.maincat, program?.tags)
        }
        // onDestroyView clears only binding, so rootView stays set after the first view and later
        // views skip the request above.
        rootView = binding!!.root
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel(null)
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflation goes through Hilt's context wrapper, so inflated views get a context tied to
        // this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val refreshLayout = binding!!.tvSwipeRefresh
        refreshLayout.setOnRefreshListener {
            viewModel.getshoofcats(program?.maincat, program?.tags)
            // The spinner is hidden at once rather than when the new data arrives.
            refreshLayout.isRefreshing = false
        }
        refreshLayout.color()
    }

    override fun generatedComponent(): Any {
        // The unlocked check skips the lock once the manager exists, and the inner check stops two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun getAdapter(): ProgramDAdapter {
        return adapterLazy.value
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Read together with the wrapper; it decides what getContext returns after the
            // fragment is detached.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // While detached this returns null, unless the fix is disabled; in that case the wrapper
        // built on the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
