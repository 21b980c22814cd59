package net.velmezo.shoof.ui.browse

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.R
import unnamed.ActivityContract
import unnamed.AppHelpers
import unnamed.BindingBase
import unnamed.ClassRefs
import unnamed.FactoryFunction
import unnamed.FragmentLastVideosBinding
import unnamed.HiltFragment
import unnamed.LastVideosViewModel
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.Lifecycles
import unnamed.NavigationClickListener
import unnamed.OwnerFunction
import unnamed.Resource
import unnamed.ResultCallback
import unnamed.ResultLauncher
import unnamed.ScreenCoroutine
import unnamed.Status
import unnamed.StoreFunction
import unnamed.ViewModelDelegate
import unnamed.ViewModelScopes

/**
 * Screen driven by LastVideosViewModel. The binding exists only between onCreateView and
 * onDestroyView.
 */
class LastVideosFragment : HiltFragment(2) {
    var binding: FragmentLastVideosBinding? = null
    var rootView: View? = null
    val viewModel: ViewModelDelegate
    val loginLauncher: ResultLauncher

    init {
        // The view model owner is resolved lazily from this fragment
        val ownerLazy = LazyFactory.create(LazyMode.NONE, OwnerFunction(OwnerFunction(this, 21), 22))
        viewModel = ViewModelDelegate(
            ClassRefs.of(LastVideosViewModel::class.java),
            StoreFunction(ownerLazy, 2),
            FactoryFunction(7, this, ownerLazy),
            StoreFunction(ownerLazy, 3)
        )
        // This is registered during construction because AndroidX allows registerForActivityResult
        // only before the fragment reaches CREATED.
        loginLauncher = registerForActivityResult(ActivityContract(10), ResultCallback(2)) as ResultLauncher
    }

    fun openLogin() {
        val intent = Intent(getContext(), LoginActivity::class.java)
        // The transition override is applied after the launch because it affects the activity
        // transition that has just started.
        loginLauncher.launch(intent, null)
        // overrideActivityTransition exists only from API 34, so older devices use
        // overridePendingTransition with the same animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getActivity()?.overrideActivityTransition(1, R.anim.slide_in_up, R.anim.no_change)
        } else {
            getActivity()?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = BindingBase.inflateInternal(
            inflater, R.layout.fragment_last_videos, container, false, null
        ) as FragmentLastVideosBinding
        binding = inflated
        inflated.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 11))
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
        // Clearing the binding drops the view references. Until the next onCreateView, binding is
        // null.
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View) {
        AppHelpers.launch(Lifecycles.scopeOf(this), null, null, ScreenCoroutine(12, null, this), 3)
        val value = viewModel.getValue() as LastVideosViewModel
        // The LOADING state is set only while the event still holds null, so a rebuilt view keeps
        // a result that is already there.
        value.recentLiveEvent.compareAndSet(null, Resource(Status.LOADING, null, null, null))
        AppHelpers.launch(ViewModelScopes.scopeOf(value), null, null, ScreenCoroutine(11, null, value), 3)
    }
}
