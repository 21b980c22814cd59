/*
 * Shows a cancelable dialog that pages the videos of one program. onCreate reads the Program from
 * the arguments, and its tags become the filter that videoTagsViewModel pages into the adapter.
 * programViewModel's state flow feeds the adapter's primary key. A share click shows a loading
 * dialog and asks programViewModel for an intent on an IO coroutine. The callback then dismisses
 * the dialog and starts that intent. openLogin launches LoginActivity with a slide-in transition.
 * The locale configuration is applied in onCreate and again on every configuration change.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video

class ProgramVideosFragment() : BaseDialogFragment(3), ItemCallback<Video> {

    /**
     * The launcher is registered as a field initializer, so it exists before the fragment is
     * created, as the Activity Result API requires. The callback ignores the result.
     */
    val loginLauncher =
        registerForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        }

    // objects
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * It is lazy because requireContext() throws until the fragment is attached.
     */
    val sharePrompter by lazy { LoadingDialog(requireContext()) }
    val adapter by lazy { VideoListAdapter() }

    private val videoTagsViewModel: MetricBuilder by viewModels()
    private val programViewModel: ScopedFlowCollector by viewModels()

    /**
     * It holds an empty Program until onCreate runs, and stays one when the "program_det" argument
     * is missing.
     */
    private var program = Program()

    /**
     * It is non-null only from onCreateView until onDestroyView.
     */
    private var binding: FragmentProgramVideosBinding? = null
    /**
     * Keeping the job lets a repeated onCreateView cancel the previous pager collection before
     * starting a new one.
     */
    private var videoJob: Job? = null
    var pendingPosition = 0

    // override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The bundle needs the Program class loader to unmarshal the parcelable. API 33 and
            // later use the typed getParcelable, and older versions use the deprecated form.
            it.classLoader = Program::class.java.classLoader
            val p = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("program_det", Program::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Program>("program_det")
            }
            program = p ?: Program()
        }
        applyLocaleConfiguration()
    }

    // override methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProgramVideosBinding
            .inflate(inflater, container, false)
        binding!!.also {
                isCancelable = true

                it.toolbar.title = program.title
                it.toolbar.background.alpha = 0
                it.toolbar.setNavigationOnClickListener { dismiss() }

                val lm = FlexboxLayoutManager(context).apply {
                    f1(0)
                    g1()
                    h1()
                    e1(2)
                }

                it.recyclerView.apply {
                    applyLayoutManager(lm)
                    adapter = this@ProgramVideosFragment.adapter
                    // This second assignment replaces the plain adapter with the one returned by
                    // f. That adapter has a TrailingIndicatorAdapter whose action retries paging.
                    adapter = this@ProgramVideosFragment.adapter.f(
                        TrailingIndicatorAdapter { this@ProgramVideosFragment.adapter.retry() }
                    )
                }

                // The filter must be set before createVideosPager is called, so the pager sees
                // maincat 0 and this program's tags.
                videoTagsViewModel.videoTags.value.maincat = 0
                videoTagsViewModel.videoTags.value.tags = program.tags

                videoJob?.cancel()
                // This job runs in the fragment's lifecycleScope, not the view's. It keeps running
                // until the fragment is destroyed or the next onCreateView cancels it.
                videoJob = lifecycleScope.launch {
                    videoTagsViewModel.createVideosPager().collectLatest {
                        adapter.submitData(it)
                    }
                }
                // The list scrolls to the top only when refresh changes from Loading to
                // NotLoading. For example, it scrolls once when a refresh finishes, not on every
                // load-state emission.
                var lastRefresh: LoadState? = null
                viewLifecycleOwner.lifecycleScope.launch {
                    adapter.loadStateFlow.collectLatest { loadStates ->
                        if (lastRefresh is LoadState.Loading && loadStates.refresh is LoadState.NotLoading) {
                            // binding is null after onDestroyView, so the scroll is skipped then.
                            binding?.recyclerView?.scrollToPosition(0)
                        }
                        lastRefresh = loadStates.refresh
                    }
                }

                it.recyclerView.j(RecyclerScrollListener(this, 3))

                viewLifecycleOwner.lifecycleScope.launch {
                    programViewModel.stateflow.collectLatest {
                        adapter.populatePrimaryKey(it)
                    }
                }

                adapter.listener = { view, video -> onShareClicked(view, video) }
            }

        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    override fun S() {
        super.S()
        FragmentHooks.dispatch(this)
    }

    override fun onShareClicked(view: View, video: Video) {
        if (view.id == R.id.bt_share) {
            sharePrompter.show()
            // This scope is not tied to the fragment lifecycle, so the share request continues
            // after dismissal. runCatching absorbs any exception from startActivity, such as a
            // missing handler or a detached fragment.
            CoroutineScope(Dispatchers.IO).launch {
                programViewModel.shareVideoProgram(video) {
                    activity?.runOnUiThread { sharePrompter.dismiss() }
                    kotlin.runCatching {
                        startActivity(it)
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyLocaleConfiguration()
    }

    fun openLogin() {
        val intent = Intent(context, LoginActivity::class.java)
        loginLauncher.launch(intent)

        // Apply slide_in_up animation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_up,
                R.anim.no_change
            )
        } else {
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
        }
    }

    /**
     * Applies the configuration of the wrapped activity base context to this fragment's resources.
     */
    fun applyLocaleConfiguration() {
        // requireActivity() throws when the fragment is not attached. Its callers, onCreate and
        // onConfigurationChanged, run while it is attached.
        val context = ContextUtils.wrapContext(requireActivity().baseContext)
        resources.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
    }
}
