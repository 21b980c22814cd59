/*
 * Shows one program's videos as a themed, cancelable fragment. onCreate reads the Program from the
 * arguments, and onCreateView builds the toolbar and flexbox list, writes the program id into
 * programViewModel and starts the load. It also collects the download-error and download-state
 * flows to update adapter rows and show snackbars. The fragment is the adapter's item callback, so
 * share taps come back to onShare; binding is only valid between onCreateView and onDestroyView.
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
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video

@AndroidEntryPoint
class ProgramDetailFragment : HiltFragmentBase(), ItemCallback<Video> {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Starts as an empty Program so the toolbar title and id can still be read when the arguments
     * carry none; onCreate replaces it.
     */
    private var program =  Program()

    /**
     * Holds the running load so that building the view again cancels the old coroutine before a
     * new one starts.
     */
    private var loadJob: Job? = null
    private var scrollPosition = 0
    private var binding: FragmentFullscreen2Binding? = null

    private val programViewModel: WatchEventBusHolder by viewModels()
    private val videoViewModel: VideoViewModel by viewModels()

    /**
     * Both are built on first access rather than at construction, and each receives this fragment.
     */
    private val adapterLazy = lazy { createAdapter(this) }
    private val shareDialogLazy = lazy { createShareDialog(this) }
    val adapter: ProgramAdapter get() = adapterLazy.value
    private val shareDialog: LoadingState get() = shareDialogLazy.value
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; the empty callback ignores the login result.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

      override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          arguments?.apply {
              // The class loader is set first so the Program parcelable can be unmarshalled from
              // the bundle.
              classLoader = Program::class.java.classLoader

              // API 33+ uses the typed getParcelable, older versions use the untyped overload; a
              // missing key falls back to an empty Program.
              program = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                  getParcelable("program_det", Program::class.java)
              } else {
                  this.getParcelable("program_det")
              } ?: Program()
          }
        updateLocale()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFullscreen2Binding.inflate(inflater, container, false)

        isCancelable = true
        binding?.apply {
            toolbar.title = program.title
            // Alpha ranges from 0 to 255, so 0 makes the toolbar background fully transparent over
            // the content.
            toolbar.background.alpha = 0
            toolbar.setNavigationOnClickListener { parentFragmentManager.refreshCategory() }
            // The cast requires the host activity to be a HostActivity; any other host throws
            // ClassCastException here.
            val manager = FlexboxLayoutManager(context as HostActivity)
            manager.f1(0)
            manager.g1()
            manager.h1()
            manager.e1(2)
            recyclerView.applyLayoutManager(manager)
            recyclerView.adapter = adapter
            // The placeholder-wrapped adapter is what the list finally shows; its retry action
            // calls adapter.retry().
            recyclerView.adapter = adapter.withPlaceholder(
                ListAdapter2 { adapter.retry() },
            )
            // The id is written before the load coroutine is launched.
            programViewModel.programId.value = program.id
            loadJob?.cancel()
            loadJob = lifecycleScope.launch { loadProgramData(programViewModel.state) }
            // Each emission is a pair of the anchor view and the message shown in the snackbar.
            videoViewModel.downloadError.collectSharedFlow(this@ProgramDetailFragment) {
                snackBar(
                    view = it.first,
                    text = it.second,
                )
            }
            recyclerView.addOnScrollListener(RecyclerScrollListener(this@ProgramDetailFragment))

            lifecycleScope.launch {
                videoViewModel.isDownloading.collectWithLifecycle(this@ProgramDetailFragment) { state ->
                    when (state) {
                        is Resource.Loading -> {
                            // Only Loading states that carry a view mark a row; videoId is
                            // asserted non-null, so such a state without an id throws.
                            if (state.value.view != null) {
                                adapter.addIsSharingToVideoList(
                                    videoId = state.value.videoId!!,
                                    loading = state.value.isLoading,
                                )
                            }
                        }

                        is Resource.Success -> {
                            // On success the row flag is updated with an empty id, then an Open
                            // action opens the downloaded video and clears BaseActivity.callback.
                            adapter.addIsSharingToVideoList(
                                videoId = "",
                                loading = state.value.isLoading,
                            )
                            snackBar(
                                view = state.value.view,
                                text = R.string.download_clip_success,
                                actionText = R.string.open,
                                action = {
                                    videoViewModel.openDownloadedVideo()
                                    BaseActivity.callback = null
                                }
                            )

                        }

                        is Resource.Error -> {
                            // Error updates the row the same way as success but shows a failure
                            // snackbar with no action.
                            adapter.addIsSharingToVideoList(
                                videoId = "",
                                loading = state.value.isLoading,
                            )

                                snackBar(
                                    view = state.value.view,
                                    text = R.string.download_clip_failed,
                                )
                        }
                    }
                }
            }
            // Without this listener, adapter events such as onShare would not reach this fragment.
            adapter.listener = this@ProgramDetailFragment
            adapter
        }
        return binding?.root
    }

      override fun onDestroyView() {
        super.onDestroyView()
          // Unbinding and dropping the binding keeps no view references once the view is gone.
          binding?.unbind()
          binding = null
      }

      override fun onDestroy() {
        super.onDestroy()
          FragmentUtils.release(this)
    }

    /**
     * Only taps on the share button act; the share dialog is reset before sharing starts on the IO
     * dispatcher.
     */
    override fun onShare(view: View, video: Video) {
        if (view.id == R.id.bt_share) {
            shareDialog.reset()
            CoroutineScope(Dispatchers.IO).launch { shareVideo(video) }
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLocale()
    }

    private fun updateLocale() {
        // Copies the configuration and display metrics of the wrapped activity context into this
        // fragment's resources; requireActivity throws if the fragment is detached.
        val context = MyContextWrapper.wrap(requireActivity().baseContext)
        resources.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
    }

    fun openLogin() {
        loginLauncher
            .launch(
                Intent(
                    context,
                    LoginActivity::class.java,
                )
            )
        // API 34+ uses overrideActivityTransition, older versions the deprecated
        // overridePendingTransition; both slide the login screen up, and a null activity skips it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // API 34
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_up,
                R.anim.no_change
            )
        } else {
            @Suppress("DEPRECATION")
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
        }
    }
}
