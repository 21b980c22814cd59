/*
 * Shows the video list for one Program. onCreate takes the program from the fragment arguments and
 * applies the wrapped locale configuration. onCreateView then inflates the layout and attaches the
 * list model, with a footer, to the RecyclerView. It also publishes the program id to the shared
 * event view model and launches three loader coroutines on the fragment's scope. Share clicks
 * start the auth model and a background provider job. The binding is only valid between
 * onCreateView and onDestroyView.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video

class ProgramFragment2 : GeneratedFragmentBase(6), ItemCallback<Video> {
    var binding: ShimmerBinding? = null
    /**
     * The resolved value is cast to WatchEventBusHolder in onCreateView, where the program id is
     * written into it.
     */
    val viewModel = run {
        // One lazily resolved owner is shared by the store, factory and extras producers
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerInitializer(OwnerProducer(this, 0), 7))
        DeviceItemBinding(
            WatchEventBusHolder::class,
            StoreProducer(owner, 28),
            FactoryProducer(this, owner, 1),
            StoreProducer(owner, 29))
    }
    /**
     * Read only through getListViewModel, which casts the lazily created value.
     */
    val listViewModelLazy = LazySynchronized(ShareHandler(this, 1))
    val playerViewModel = run {
        // Follows the same lazy owner pattern as viewModel, but with its own owner and
        // PlayerViewModel as the target class.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerInitializer(OwnerProducer(this, 1), 8))
        DeviceItemBinding(
            PlayerViewModel::class,
            ViewModelStoreFactory(owner, 0),
            FactoryProducer(this, owner, 0),
            ViewModelStoreFactory(owner, 1))
    }
    /**
     * Keeps only the first loader job, so a new view can cancel the previous load before starting
     * another.
     */
    var loadJob: CoroutineJob? = null

    /**
     * Placeholder with id 0. onCreate replaces it only when an arguments bundle exists.
     */
    var program =
        Program(
            0, null, null, null, null, null,
            null, 0, null, false, null, null, null, null, null, null, null, null,
            false, null, null, 0, null, 0, 16777215, null)
    val shareHelper: LazySynchronized<*> = LazySynchronized(ShareHandler(this, 0))
    /**
     * Registered as a field initializer, which is when the Activity Result API expects
     * registration to happen.
     */
    val loginLauncher: ResultLauncher<Intent> = registerForActivityResult(
            LoginContract(), Options(2)) as ResultLauncher<Intent>

    fun openLogin() {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        loginLauncher.launch(intent, null)
        // API 34 and later use overrideActivityTransition; older versions fall back to
        // overridePendingTransition with the same animation pair.
        if (Build.VERSION.SDK_INT >= 34) {
            getActivity()?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_up, R.anim.no_change
            )
        } else {
            getActivity()?.overridePendingTransition(
                R.anim.slide_in_up, R.anim.no_change
            )
        }
    }

    /**
     * Throws ClassCastException if the lazy value is not a ListViewModel.
     */
    fun getListViewModel(): ListViewModel {
        val listModel = listViewModelLazy.value
        return listModel as ListViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Fallback used when the bundle has no "program_det" entry: id 1, titled with the
            // programs string.
            val defaultProgram =
                Program(
                    1,
                    getString(R.string.programs),
                    null, null, null, null, null, 0, null,
                    false, null, null, null, null, null, null, null,
                    null, false, null, null, 0, null, 0, 16777084, null)
            // Lets Parcelable unmarshalling find the Program class.
            args.classLoader = Program::class.java.classLoader
            // The typed getParcelable overload exists only from API 33; older versions use the
            // untyped call and a cast.
            val argProgram = (if (Build.VERSION.SDK_INT >= 33)
                args.getParcelable(
                    "program_det",
                    Program::class.java
                )
            else
                args.getParcelable("program_det")) as Program?
            this.program = argProgram ?: defaultProgram
        }

        val localeCode = LocaleConfig.current
        val baseContext = requireActivity().baseContext
        // The wrapped context's configuration and metrics are copied into this fragment's
        // resources, so later lookups use its locale.
        val context: Context =
            LocaleContext.wrap(baseContext)
        resources.updateConfiguration(
            context.resources.configuration,
            context.resources.displayMetrics)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val flags = ShimmerBinding.EMPTY_FLAGS
        val mapper = BinderMapperHolder.mapper
        // Inflated without attaching to the container, because the fragment returns the root
        // itself.
        binding = BaseBinding.inflate(
            inflater, R.layout.fragment_qtv_page,
            container, false, null) as ShimmerBinding
        activity
        val manager = LinearLayoutManager(1)
        val currentBinding = binding!!
        val list: RecyclerView = currentBinding.recyclerView
        list.layoutManager = manager
        list.setItemAnimator(ListItemAnimator())
        list.setAdapter(getListViewModel())
        list.requestApplyInsets()
        val listModel = getListViewModel()
        // The adapter that stays is the list model combined with a footer adapter built from
        // ShareHandler variant 2.
        list.setAdapter(listModel.withFooter(ListAdapter2(
            ShareHandler(
                this,
                2
            )
        )))
        // The id is set before any loader below is launched.
        val programIdFlow = (viewModel.value as WatchEventBusHolder).programId
        val programId = program.id
        programIdFlow.setState(null, programId)
        // Cancels a load left over from an earlier view before starting a new one.
        loadJob?.cancel(null)
        val scope = CoroutineScopes.scopeOf(this)
        // Three jobs start here: ListLoader variants 0 and 1, plus one using an ErrorMapper. Only
        // variant 0 is stored in loadJob.
        loadJob = Launcher.launch(
            scope, null, null,
            ListLoader(this, null, 0),
            3)
        val errorMapper = ErrorMapper()
        val coroutineScope = CoroutineScopes.scopeOf(this)
        Launcher.launch(
            coroutineScope, null, null,
            ListLoaderWithError(this, errorMapper, null, 12),
            3)
        val scope2 = CoroutineScopes.scopeOf(this)
        Launcher.launch(
            scope2, null, null,
            ListLoader(
                this, null,
                1
            ),
            3)
        val listViewModel = getListViewModel()
        val callback = ListCallback(this, 18)
        // Registered after the adapter is set, so list events go to ListCallback variant 18.
        listViewModel.listener = callback
        val rootBinding = binding!!
        return rootBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding means the binding!! uses in onCreateView depend on inflation happening
        // first.
        this.isDestroyedView = true
        binding = null
    }

    override fun onShareClick(view: View, video: Video) {
        // Only the bt_share button acts. The job runs on a scope built from the io dispatcher, not
        // the fragment's scope.
        if (view.id == R.id.bt_share) {
            (shareHelper.value as AuthViewModel).start()

            val defaults = DefaultSettings.defaultPolicy
            Launcher.launch(
                Launcher.createScope(DispatcherHolder.io),
                null,
                null,
                ListProvider(this, video, null, 12),
                3)
        }
    }

    companion object {
        const val DEFAULT_TRANSITION_FLAG: Int = 0
    }
}
