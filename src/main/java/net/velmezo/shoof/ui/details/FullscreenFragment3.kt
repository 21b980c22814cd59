/*
 * Shows a dialog-themed, dismissible screen for one Program passed in its arguments: a paged
 * vertical list of videos filtered by the program's tags, under a toolbar that fades in as the
 * list scrolls. onCreate reads the Program and applies the language, and onCreateView builds the
 * toolbar, wires the list and its load-state handling, and attaches the favorite-toggle and share
 * listeners. Playing a video and toggling a favorite both need a session token; without one,
 * LoginActivity opens instead. Favorite changes go through FavoriteViewModel, whose responses are
 * only logged. The list's video data comes from VideoViewModel.
 */
package net.velmezo.shoof.ui.details

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import net.velmezo.loadingoverlay.LoadingAnimation
import net.velmezo.loadingoverlay.LoadingOverlay
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.CustomLoadStateAdapter
import net.velmezo.shoof.adapter.Fullscreen2Adapter
import net.velmezo.shoof.adapter.OnButtonClickListener
import net.velmezo.shoof.adapter.OnShareListener
import net.velmezo.shoof.adapter.OnToggleChangeListener
import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoPlay
import net.velmezo.shoof.databinding.FragmentFullscreen3Binding
import net.velmezo.shoof.extensions.dialogEdgeLayout
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.extensions.getColorWithAlpha
import net.velmezo.shoof.extensions.getLocalBitmapUri
import net.velmezo.shoof.extensions.hide
import net.velmezo.shoof.extensions.logError
import net.velmezo.shoof.extensions.orientation
import net.velmezo.shoof.extensions.show
import net.velmezo.shoof.helper.CheckButton
import net.velmezo.shoof.helper.LanguageHelper
import net.velmezo.shoof.session.SessionManager
import net.velmezo.shoof.ui.accout.FavoriteViewModel
import net.velmezo.shoof.ui.browse.VideoViewModel
import net.velmezo.shoof.utils.ResponseHandler
import net.velmezo.shoof.utils.Status

@AndroidEntryPoint
class FullscreenFragment3 : Hilt_FullscreenFragment3(), OnButtonClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentFullscreen3Binding? = null
    private val binding get() = _binding!!

    /**
     * Both view models are scoped to this fragment: viewModel supplies the paged videos and vM
     * sends favorite changes.
     */
    private val viewModel: VideoViewModel by viewModels()
    private val vM: FavoriteViewModel by viewModels()

    /**
     * Holds the paging collector so that a repeat call to recycleVideos cancels the old collector
     * before it starts a new one.
     */
    private var selectPosts: Job? = null

    override fun onStart() {
        super.onStart()
        dialogEdgeLayout()
    }

    /**
     * Stays an empty Program until onCreate reads the arguments. The adapter captures this value
     * when it is first built, so the arguments must be read before mAdapter is first used.
     */
    private var mParam: Program = Program()
    /**
     * Built on first show and bound to the host activity, using the raw loading animation with the
     * value 60.
     */
    private val loadingOverlay: LoadingOverlay by lazy {
        LoadingOverlay.with(requireActivity(), LoadingAnimation(R.raw.loading, 60))
    }
    /**
     * Built lazily with the current mParam, this fragment as the button listener, and a play
     * callback. The callback opens login when there is no token. Otherwise it copies id, body,
     * maincat, title and thumbscrub from the clicked item into a VideoPlay and starts
     * PlayerActivity with it under the "liveData" extra. Any exception is reported through
     * firebaseCrash rather than crashing.
     */
    private val mAdapter: Fullscreen2Adapter by lazy {
        Fullscreen2Adapter(mParam, this, {
            try {
                val token = SessionManager.token
                if (token.isNullOrEmpty()) {
                    callLogin()

                } else {
                    val video = VideoPlay(
                        it.id,
                        body = it.body,
                        maincat = it.maincat,
                        title = it.title,
                        thumbscrub = it.thumbscrub,
                    )
                    val intent = Intent(requireContext(), PlayerActivity::class.java)
                    intent.putExtra("liveData", video)
                    startActivity(intent)
                }
            } catch (t: Exception) {
                firebaseCrash(t)
            }
        })
    }
    /**
     * Running sum of vertical scroll deltas. The scroll listener clamps it at 0, so scrolling back
     * above the top cannot make it negative.
     */
    private var scrolledDistance = 0

    /**
     * Activity-result launchers must be registered before the fragment is created, so this one is
     * registered at construction. Login is launched through it.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.resultCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On API 33 and later the typed getParcelable is used, and before that the untyped
            // form. A missing "program_det" entry falls back to an empty Program.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mParam = arguments?.getParcelable("program_det", Program::class.java) ?: Program()
            } else {
                @Suppress("DEPRECATION")
                mParam = arguments?.getParcelable("program_det") ?: Program()
            }
        }
        // Runs before onCreateView so that the inflated views use the wrapped language
        // configuration.
        setLanguage()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFullscreen3Binding.inflate(inflater, container, false)
        setCancelable(true)

        binding.toolbar.setTitle(mParam.title)
        // set transparent toolbar
        binding.toolbar.background.alpha = 0
        binding.toolbar.setNavigationOnClickListener {
            // Handle navigation icon press
            dismiss()
        }

        // recycleVideos is the first to touch mAdapter, so the adapter is created here with the
        // mParam read in onCreate.
        recycleVideos()

        subscribeUi()

        // Without a token, the button is set back to its previous state and login opens. Otherwise
        // the CheckButton is synced to the button's checked state, any pending favorite job is
        // cancelled, and a Favorite carrying the new state is sent. item.wished is also updated so
        // that rebinding shows the change.
        mAdapter.setToggleChangeListener(object : OnToggleChangeListener {
            override fun onCheckedChanged(
                item: Video,
                isChecked: Boolean,
                compoundButton: CompoundButton,
                avdImage: CheckButton
            ) {
                val token = SessionManager.token
                if (token.isNullOrEmpty()) {
                    compoundButton.isChecked = !isChecked
                    callLogin()
                } else {
                    if (!compoundButton.isChecked) {
                        avdImage.setCheckState(false)
                    } else {
                        avdImage.setCheckState(true)
                    }
                    vM.cancelJob()
                    val favorite = Favorite(item.id, SessionManager.userId, wished = isChecked)
                    vM.insertWished(favorite)
                    item.wished = isChecked
                }
            }
        })

        mAdapter.setShareListener(object : OnShareListener {
            override fun onItemClick() {
                loadingOverlay.show()
                // Glide's submit().get() blocks until the bitmap is loaded, which is why the work
                // runs on Dispatchers.IO.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val glide = Glide.with(requireContext())
                        val bitmap = glide.asBitmap()
                        val imgBitmap = bitmap.load(mParam.image).submit().get()
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "*/*"
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT, """
                         ${mParam.title}
                         ${mParam.shareURL}
                         """.trimIndent()
                        )
                        val uri = imgBitmap.getLocalBitmapUri(requireActivity())
                        if (uri != null) {
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                            shareIntent.type = "image/*"
                        }
                        // Read permission is granted so that the receiving app can open the
                        // attached image URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                        startActivity(Intent.createChooser(shareIntent, "شارك عبر"))
                        loadingOverlay.dismiss()
                    } catch (e: Exception) {
                        firebaseCrash(e)
                        loadingOverlay.dismiss()
                    }
                    loadingOverlay.dismiss()
                }

            }

        })

        return binding.root
    }

    private fun recycleVideos() {

        val recyclerMain = binding.recyclerMain
        recyclerMain.orientation(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        recyclerMain.adapter = mAdapter
        // Wraps the adapter with a footer that shows the append load state. The footer's retry
        // calls mAdapter.retry().
        recyclerMain.adapter =
            mAdapter.withLoadStateFooter(CustomLoadStateAdapter { mAdapter.retry() })

        // Sets the query values in progFlow2 before the collector below starts: maincat 0 and the
        // program's tags.
        viewModel.progFlow2.value.maincat = 0
        viewModel.progFlow2.value.tags = mParam.tags

        selectPosts?.cancel()
        // collectLatest drops an unfinished submit whenever a newer PagingData arrives.
        selectPosts = lifecycleScope.launch {
            viewModel.postsVid2.collectLatest {
                mAdapter.submitData(it)
            }
        }
        videoObservers()
        recyclerMain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrolledDistance += dy
                if (scrolledDistance < 0) {
                    scrolledDistance = 0
                }
                val offset = scrolledDistance.toFloat()
                // With a 150 px toolbar, a scroll of 100 gives 100 × 0.8 / 350 ≈ 0.23, so alpha
                // becomes 204 × 0.23 ≈ 46. The ratio reaches 1 at 437.5, giving the maximum alpha
                // of 204 of 255.
                val ratio = (offset * 0.8f / (500 - binding.toolbar.height)).coerceIn(0f, 1f)
                // Past 500 nothing updates, so the toolbar keeps the last alpha and title color
                // set inside the range.
                if (scrolledDistance in 0..500) {
                    binding.toolbar.background.alpha = (204 * ratio).toInt()
                    binding.toolbar.setTitleTextColor(ratio.getColorWithAlpha())
                }

            }
        })

    }

    private fun videoObservers() {
        val responseHandler = ResponseHandler()
        lifecycleScope.launch {
            // Only the refresh state is examined. Loading hides the empty layout and the list and
            // shows the shimmer. Every other state hides the shimmer. Since the isVisible
            // assignment runs last, the list ends visible only for NotLoading. Error also shows a
            // snackbar with the message from ResponseHandler.
            mAdapter.loadStateFlow.collect { state ->
                val stateVal = state.refresh
                if (stateVal is LoadState.Loading) {
                    binding.layoutEmpty.root.visibility = View.GONE
                    binding.recyclerMain.visibility = View.GONE
                    binding.shimVideo.show()
                } else {
                    binding.shimVideo.hide()
                }
                if (stateVal is LoadState.Error) {
                    binding.recyclerMain.visibility = View.VISIBLE
                    binding.shimVideo.hide()
                }
                binding.recyclerMain.isVisible = stateVal is LoadState.NotLoading
                if (stateVal is LoadState.Error) {
                    callSnackBar(responseHandler.handleExceptionString((stateVal).error))
                }
            }
        }
    }

    private fun setLanguage() {
        // Copies the configuration of the context returned by LanguageHelper.wrap onto this
        // fragment's resources, together with its display metrics.
        val context = LanguageHelper.wrap(requireActivity().baseContext)
        val configuration = context.resources.configuration
        resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplied after each configuration change so that the wrapped language configuration is
        // used again.
        setLanguage()
    }

    companion object {
        internal const val TAG = "FullscreenFragment3"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(param: Program): FullscreenFragment3 {
            val fragment = FullscreenFragment3()
            // The key must match the "program_det" key read in onCreate.
            fragment.arguments = bundleOf("program_det" to param)
            return fragment
        }
    }

    override fun onItemClick(view: View?, item: Video?) {
        if (view?.id == R.id.bt_share) {
            loadingOverlay.show()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val bitmap = Glide.with(requireContext()).asBitmap()
                    val imgBitmap = bitmap.load(item?.image).submit().get()
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "${item?.title} ${item?.shareURL}".trimIndent()
                    )
                    val uri = imgBitmap.getLocalBitmapUri(requireActivity())
                    if (uri != null) {
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        shareIntent.type = "image/*"
                    }
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                    // Runs on the IO coroutine, like the program share path above.
                    startActivity(Intent.createChooser(shareIntent, "شارك عبر"))
                } catch (t: Exception) {
                    firebaseCrash(t)
                    logError(TAG, "${t.message}")
                    loadingOverlay.dismiss()
                }
                loadingOverlay.dismiss()
            }
        } else {
            logError(TAG, "unknown click")
        }
    }

    /**
     * Collects favorite responses while the fragment's lifecycle lasts. SUCCESS and ERROR are
     * logged, and every other status is ignored.
     */
    private fun subscribeUi() {
        this.lifecycleScope.launch {
            vM.response.collect { apiResource ->
                when (apiResource.status) {
                    Status.SUCCESS -> {
                        logError(TAG, "subscribeUi ${apiResource.data}")
                    }

                    Status.ERROR -> {
                        logError(TAG, "error ${apiResource.error}")
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty message. The snackbar is attached to the activity's content
     * view and anchored to bottom_nav. Its retry action refreshes the whole paged list and then
     * dismisses the snackbar. Failures while building it are reported instead of thrown.
     */
    internal fun callSnackBar(msg: String?) {
        try {
            if (!msg.isNullOrEmpty()) {
                val view =
                    requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
                snackbar.setTextColor(
                    ContextCompat.getColor(
                        snackbar.context, R.color.white
                    )
                )
                snackbar.setBackgroundTint(
                    ContextCompat.getColor(
                        snackbar.context, R.color.colorAccent
                    )
                )
                snackbar.animationMode = Snackbar.ANIMATION_MODE_FADE
                val textView =
                    snackbar.view.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
                textView.setTextSize(11f)
                val actionView =
                    snackbar.view.findViewById(com.google.android.material.R.id.snackbar_action) as TextView
                actionView.setTextSize(11f)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black,
                    )
                )
                snackbar.setAction(getString(R.string.bt_retry)) {
                    mAdapter.refresh()
                    snackbar.dismiss()
                }
                snackbar.setAnchorView(requireActivity().findViewById(R.id.bottom_nav))
                snackbar.show()
            }

        } catch (ex: Exception) {
            firebaseCrash(ex)
        }
    }

    /**
     * Starts LoginActivity through the registered launcher, then overrides the opening transition.
     * API 34 and later use overrideActivityTransition, and older versions use
     * overridePendingTransition.
     */
    private fun callLogin() {
        val intent = Intent(context, LoginActivity::class.java)
        getResult.launch(intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_up, R.anim.no_change
            )
        } else {
            @Suppress("DEPRECATION") activity?.overridePendingTransition(
                R.anim.slide_in_up, R.anim.no_change
            )

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view so that it is not kept past the view's life. After
        // this, binding throws until the next onCreateView.
        _binding?.unbind()
        _binding = null
    }
}
