package net.velmezo.shoof.ui.browse

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import unnamed.AdapterFunction
import unnamed.AppHelpers
import unnamed.ArgsLazy
import unnamed.BaseFragment
import unnamed.BindingBase
import unnamed.ClassRefs
import unnamed.CommonUtils
import unnamed.ComponentContextWrapper
import unnamed.ComponentHolder
import unnamed.ContextFixes
import unnamed.FactoryFunction
import unnamed.FragmentComponents
import unnamed.FragmentProgramBinding
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.Lifecycles
import unnamed.NavigationClickListener
import unnamed.OwnerLazyFunction
import unnamed.ProgramFragmentArgs
import unnamed.ProgramFragmentFunction
import unnamed.ProgramFragmentInjector
import unnamed.ProgramVideosAdapter
import unnamed.RefreshListener
import unnamed.ScreenCoroutine
import unnamed.StoreFunction
import unnamed.SyncLazy
import unnamed.ViewModelDelegate
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewUtils

/**
 * Holds its own component manager and context wrapper instead of extending HiltFragment like the
 * other screens.
 */
class ProgramFragment : BaseFragment(), ComponentHolder {

    var binding: FragmentProgramBinding? = null
    var rootView: View? = null
    var componentContext: ComponentContextWrapper? = null
    @Volatile
    var componentManager: FragmentComponents? = null
    var disableGetContextFix = false
    val componentManagerLock = Any()
    var injected = false
    var program: Program? = Program()
    val viewModel: ViewModelDelegate
    val arg: ArgsLazy
    val adapterLazy: SyncLazy

    init {
        val ownerLazy = LazyFactory.create(LazyMode.NONE, OwnerLazyFunction(ProgramFragmentFunction(this, 1), 5))
        viewModel = ViewModelDelegate(
            ClassRefs.of(ProgramViewModel::class.java),
            StoreFunction(ownerLazy, 24),
            FactoryFunction(14, this, ownerLazy),
            StoreFunction(ownerLazy, 25)
        )
        arg = ArgsLazy(12, ClassRefs.of(ProgramFragmentArgs::class.java), ProgramFragmentFunction(this, 0))
        adapterLazy = SyncLazy(AdapterFunction(this, 6))
    }

    override fun onAttach(activity: Activity) {
        called = true
        val context = componentContext
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so this fails at once.
        CommonUtils.checkState(
            context == null || FragmentComponents.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Both onAttach overloads can run, and the flag limits the component lookup to one time.
        if (!injected) {
            injected = true
            generatedComponent() as ProgramFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ProgramFragmentInjector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the empty default Program. Later reads use ?. because the argument may not
        // carry a program.
        program = (arg.getValue() as ProgramFragmentArgs).program
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = BindingBase.inflateInternal(
            inflater, R.layout.fragment_program, container, false, null
        ) as FragmentProgramBinding
        binding = inflated
        inflated.tvToolbar.setNavigationOnClickListener(NavigationClickListener(this, 18))

        // The list is only set up the first time the view is built
        if (rootView == null) {
            val layoutManager = FlexboxLayoutManager(getContext())
            layoutManager.f1(0)
            layoutManager.g1()
            layoutManager.h1()
            layoutManager.e1(2)
            val list = binding!!.tvList
            list.setLayoutManager(layoutManager)
            // With no item animator and a fixed size, adapter updates do not trigger the change
            // animations or a full relayout of the list.
            list.setItemAnimator(null)
            list.setHasFixedSize(true)
            list.setNestedScrollingEnabled(false)
            list.setAdapter(getAdapter())

            binding!!.tvToolbar.title = program?.title

            AppHelpers.launch(Lifecycles.scopeOf(this), null, null, ScreenCoroutine(18, null, this), 3)
            val value = viewModel.getValue() as ProgramViewModel
            value.getshoofcats(program?.maincat, program?.tags)
        }
        rootView = binding!!.root
        return binding!!.root
    }

    override fun onDestroy() {
        called = true
        AppHelpers.cancel(Lifecycles.scopeOf(this), null)
    }

    override fun onDestroyView() {
        called = true
        AppHelpers.cancel(Lifecycles.scopeOf(getViewLifecycleOwner()), null)
        binding?.unbind()
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the component context instead of the plain host
        // context.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View) {
        val refreshLayout = binding!!.tvSwipeRefresh
        refreshLayout.setOnRefreshListener(RefreshListener(28, refreshLayout, this))
        ViewUtils.styleRefresh(refreshLayout)
    }

    override fun generatedComponent(): Any {
        // Double-checked locking. The outer check skips the lock once the manager exists, and
        // @Volatile makes a manager built on another thread visible here.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponents(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getDefaultViewModelFactory(): ViewModelFactory {
        // Wraps the default factory so view models for this fragment are created through the
        // fragment's component.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelFactory())
    }

    fun getAdapter(): ProgramVideosAdapter {
        return adapterLazy.getValue() as ProgramVideosAdapter
    }

    fun initializeComponentContext() {
        // Only the first call builds the wrapper, and the fix setting is read from the context
        // available at that moment.
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            disableGetContextFix = ContextFixes.isFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // When detached, this returns null instead of the cached wrapper, unless the fix is
        // disabled. In that case the wrapper built earlier is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
