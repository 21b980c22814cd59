/*
 * Shows a full-screen dialog with a paged list of videos for one Program, which arrives in the
 * arguments under "program_det". newInstance stores the program, onCreate reads it back and
 * applies the app language, and onCreateView builds the toolbar and list. recycleVideos writes the
 * program id into the video view model, streams its paging data into the adapter, watches load
 * states and fades the toolbar in as the list scrolls. Adapter callbacks open the player or a
 * match dialog, toggle favorites through the favorite view model and share items. Actions that
 * need a session send the user to login through the activity-result launcher.
 */
package net.velmezo.shoof.ui.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.loadingoverlay.LoadingAnimation
import net.velmezo.loadingoverlay.LoadingOverlay
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.CustomLoadStateAdapter
import net.velmezo.shoof.adapter.Fullscreen2Adapter
import net.velmezo.shoof.adapter.OnButtonClickListener
import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoPlay
import net.velmezo.shoof.databinding.FragmentFullscreen2Binding
import net.velmezo.shoof.extensions.dialogEdgeLayout
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.extensions.getColorWithAlpha
import net.velmezo.shoof.extensions.getLocalBitmapUri
import net.velmezo.shoof.extensions.hide
import net.velmezo.shoof.extensions.logError
import net.velmezo.shoof.extensions.orientation
import net.velmezo.shoof.extensions.show
import net.velmezo.shoof.helper.LanguageHelper
import net.velmezo.shoof.session.SessionManager
import net.velmezo.shoof.ui.accout.FavoriteViewModel
import net.velmezo.shoof.ui.browse.VideoViewModel
import net.velmezo.shoof.ui.match.MatchFragment
import net.velmezo.shoof.utils.ResponseHandler
import net.velmezo.shoof.utils.Status

@AndroidEntryPoint
class FullscreenFragment2 : Hilt_FullscreenFragment2(), OnButtonClickListener {
    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, so the binding getter throws outside that window.
     */
    private var _binding: FragmentFullscreen2Binding? = null

    private val viewModel by viewModels<VideoViewModel>()
    private val vM by viewModels<FavoriteViewModel>()
    /**
     * Holds the coroutine that feeds paging data into the adapter. recycleVideos cancels it before
     * starting a new one, so only one collector calls submitData.
     */
    private var selectPosts: Job? = null
    /**
     * Starts as an empty Program and is replaced in onCreate. The lazy adapter captures whatever
     * value this holds on first access, which happens in onCreateView, after onCreate.
     */
    internal var mParam: Program = Program()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. callLogin launches it.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {}
                Activity.RESULT_CANCELED -> {
                }
                else -> {
                }
            }
        }

    /**
     * Running sum of vertical scroll deltas, kept at zero or above, that drives the toolbar fade.
     */
    private var scrolledDistance: Int = 0

    internal val binding get() = _binding!!
    /**
     * Lazy so that requireActivity runs on first use, once the fragment is attached, not at
     * construction.
     */
    internal val loadingOverlay by lazy {
        LoadingOverlay.with(
            requireActivity(), LoadingAnimation(R.raw.loading, 60)
        )
    }

    /**
     * The click handler sends users without a token to login. Otherwise an item with an empty
     * matchid opens PlayerActivity with a VideoPlay under "liveData", and any other item opens
     * MatchFragment as a child dialog.
     */
    internal val mAdapter by lazy {
        Fullscreen2Adapter(program = mParam, this) {
            try {
                if (SessionManager.token.isNullOrEmpty()) {
                    callLogin()
                } else {
                    if (it.matchid.isNullOrEmpty())
                        startActivity(
                            Intent(requireContext(), PlayerActivity::class.java).apply {
                                putExtra(
                                    "liveData",
                                    VideoPlay(
                                        it.id,
                                        it.body,
                                        it.maincat,
                                        it.title,
                                        thumbscrub = it.thumbscrub
                                    )
                                )
                            }
                        )
                    else
                        MatchFragment.newInstance(it)
                            .show(childFragmentManager, "signature")
                }
            } catch (e: Exception) {
                // Failures while starting the player or the dialog are reported to crash logging
                // instead of propagating.
                firebaseCrash(e)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog window exists, so the edge layout can be
        // applied to it.
        dialogEdgeLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On API 33 and later the typed getParcelable is used, and older releases use the
            // untyped overload. A missing key falls back to an empty Program in both cases.
            mParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("program_det", Program::class.java) ?: Program()
            } else
                it.getParcelable("program_det") ?: Program()
        }
        setLanguage()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFullscreen2Binding.inflate(inflater, container, false)
        // Lets back presses dismiss the dialog.
        isCancelable = true
        binding.apply {
            toolbar!!.apply {
                title = mParam.title
                // The toolbar starts fully transparent, and the scroll listener in recycleVideos
                // raises its alpha.
                background.alpha = 0
                setNavigationOnClickListener {
                    dismiss()
                }
            }
            recycleVideos()

            subscribeUi()
            // Without a token, the switch is flipped back and login opens. With a token, the
            // animated icon follows the new check state and a Favorite for this video and user is
            // sent to the favorite view model.
            mAdapter.setToggleChangeListener { item, isChecked, compoundButton, avdImage ->
                if (SessionManager.token.isNullOrEmpty()) {
                    compoundButton.isChecked = !isChecked
                    callLogin()
                } else {
                    if (!compoundButton.isChecked) {
                        avdImage.setCheckState(false)
                    } else {
                        avdImage.setCheckState(true)
                    }
                    vM.cancelJob()
                    vM.insertWished(
                        Favorite(
                            videoId = item.id,
                            userId = SessionManager.userId,
                            wished = isChecked
                        )
                    )
                    // Updates the in-memory item so rebinding this row shows the new state without
                    // reloading the page.
                    item.wished = isChecked
                }
            }
            // This share action uses the dialog's program (mParam), not a single video.
            mAdapter.setShareListener {
                loadingOverlay.show()
                // Runs on the IO dispatcher because Glide's submit().get() blocks until the bitmap
                // has loaded.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val imgBitmap = Glide.with(requireContext()).asBitmap().load(mParam.image)
                            .submit().get()
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "*/*"
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            """
                         ${mParam.title}
                         ${mParam.shareURL}
                         """.trimIndent()
                        )
                        // A null Uri leaves the intent as text only.
                        val bmpUri = imgBitmap.getLocalBitmapUri(requireActivity())
                        if (bmpUri != null) {
                            intent.putExtra(Intent.EXTRA_STREAM, bmpUri)
                            intent.type = "image/*"
                        }
                        // The read grant lets the chosen app open the attached image Uri.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                        startActivity(
                            Intent.createChooser(
                                intent,
                                "شارك عبر",
                            )
                        )
                        loadingOverlay.dismiss()
                    } catch (e: Exception) {
                        firebaseCrash(e)
                        loadingOverlay.dismiss()
                    }
                    loadingOverlay.dismiss()
                }
            }
        }
        return binding.root
    }

    private fun recycleVideos() {
        binding.recyclerMain.apply {
            // Uses a vertical, non-reversed LinearLayoutManager.
            orientation(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
            adapter = mAdapter
            // Replaces the plain adapter with a concatenated one that appends a load-state footer,
            // whose retry button calls mAdapter.retry.
            adapter = mAdapter.withLoadStateFooter(CustomLoadStateAdapter { mAdapter.retry() })
        }
        // The program id is written to vidFlow before postsVid is collected. collectLatest cancels
        // a suspended submitData when a newer PagingData arrives.
        viewModel.vidFlow.value = mParam.id
        selectPosts?.cancel()
        selectPosts = lifecycleScope.launch {
            viewModel.postsVid.collectLatest { mAdapter.submitData(it) }
        }
        videoObservers()

        binding.recyclerMain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView, dx: Int, dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                // Example: with a 100 px toolbar, maxScroll is 400. At 200 px scrolled, percentage
                // is 200 × 0.8 / 400 = 0.4 and alpha is (0.4 × 204).toInt() = 81. At 500 px it
                // reaches 1.0 and alpha 204.
                scrolledDistance += dy

                // Clamped so that overscrolling upward cannot leave a negative distance that
                // delays the fade on the way back down.
                if (scrolledDistance < 0) scrolledDistance = 0

                val maxScroll =
                    500 - binding.toolbar!!.height.toFloat() // Adjust this value based on your layout
                val percentage = (scrolledDistance * 0.8f / maxScroll)


                // Ensure we only update while transitioning
                if (scrolledDistance in 0..500) {
                    val alpha = (percentage * 204).toInt()
                    binding.toolbar!!.background.alpha = alpha
                    binding.toolbar!!.setTitleTextColor(percentage.getColorWithAlpha())
                }
            }
        })
    }

    private fun videoObservers() {
        // Turns paging errors into user-facing message strings.
        val handleException = ResponseHandler()
        lifecycleScope.launch {
            // While a refresh is loading, the empty view and list are hidden and the shimmer is
            // shown. Otherwise the shimmer is hidden. The list visibility assignment below runs
            // last, so the list ends up visible only when refresh is NotLoading.
            mAdapter.loadStateFlow.collect { loadState ->
                if (loadState.refresh is LoadState.Loading) {
                    binding.layoutEmpty!!.root.visibility = View.GONE
                    binding.recyclerMain.visibility = View.GONE
                    binding.shimVideo.show()
                } else
                    binding.shimVideo.hide()
                if (loadState.refresh is LoadState.Error) {
                    binding.recyclerMain.visibility = View.VISIBLE
                    binding.shimVideo.hide()
                }
                binding.recyclerMain.visibility =
                    if (loadState.refresh is LoadState.NotLoading) View.VISIBLE else View.GONE

                (loadState.refresh as? LoadState.Error)?.run {
                    // A refresh error produces a snackbar whose retry action refreshes the
                    // adapter.
                    callSnackBar(handleException.handleExceptionString(error))
                }
            }
        }
    }

    private fun setLanguage() {
        // LanguageHelper wraps the activity's base context. Its configuration is then copied into
        // this fragment's resources so strings resolve in the selected language.
        val context =
            LanguageHelper.wrap(requireActivity().baseContext) as Context

        resources.updateConfiguration(
            context.resources.configuration,
            context.resources.displayMetrics
        )
    }

    /**
     * Applies DialogTheme to the dialog this fragment creates.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Language is reapplied because the new configuration may carry a different locale than
        // the one set in onCreate.
        setLanguage()
    }

    companion object {
        private const val TAG = "FullscreenFragment2"

        /**
         * Stores the program in the arguments under "program_det", the key onCreate reads, so the
         * program survives fragment recreation.
         */
        @JvmStatic
        fun newInstance(param: Program) =
            FullscreenFragment2().apply {
                arguments = bundleOf("program_det" to param)
            }
    }

    /**
     * Handles only taps on bt_share, sharing the tapped video's title, share URL and image in the
     * same way as the program share. Any other view is logged.
     */
    override fun onItemClick(view: View?, item: Video?) {
        if (view?.id == R.id.bt_share) {
            loadingOverlay.show()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val imgBitmap = Glide.with(requireContext()).asBitmap().load(item?.image).submit()
                        .get()
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "*/*"
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "${item?.title} ${item?.shareURL}".trimIndent()
                    )
                    val bmpUri = imgBitmap.getLocalBitmapUri(requireActivity())
                    if (bmpUri != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, bmpUri)
                        intent.type = "image/*"
                    }
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                    startActivity(
                        Intent.createChooser(
                            intent,
                            "شارك عبر",
                        )
                    )
                } catch (e: Exception) {
                    firebaseCrash(e)
                    loadingOverlay.dismiss()
                }
                loadingOverlay.dismiss()
            }
        } else
            logError(TAG, "unknown click")
    }

    private fun subscribeUi() {
        // Observe the favorite response from the ViewModel
        lifecycleScope.launch {
            vM.response.collect { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                    }

                    Status.ERROR -> {
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty message. Otherwise it shows a long fade-in snackbar on the
     * activity's content view, with 11sp text and a retry action that refreshes the paging
     * adapter.
     */
    internal fun callSnackBar(message: String?) {
        try {
            if (!message.isNullOrEmpty()) {
                val view = requireActivity().window.decorView.findViewById<View>(
                    android.R.id.content
                )
                val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                snackBar.setTextColor(ContextCompat.getColor(snackBar.context, R.color.white))
                snackBar.setBackgroundTint(ContextCompat.getColor(snackBar.context, R.color.colorAccent))
                snackBar.animationMode = Snackbar.ANIMATION_MODE_FADE
                snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).textSize =
                    11f
                snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).textSize =
                    11f
                snackBar.setActionTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.black
                    )
                )
                snackBar.setAction(getString(R.string.bt_retry)) {
                    mAdapter.refresh()
                    snackBar.dismiss()
                }
                // findViewById returns null when the activity has no bottom_nav, and the snackbar
                // then sits at the bottom edge.
                snackBar.anchorView = requireActivity().findViewById(R.id.bottom_nav)
                snackBar.show()
            }
        } catch (e: Exception) {
            firebaseCrash(e)
        }
    }

    /**
     * Opens LoginActivity through the result launcher, then sets a slide-up enter animation with
     * no exit animation. API 34 and later use overrideActivityTransition, and earlier releases use
     * overridePendingTransition.
     */
    private fun callLogin() {
        val intent = Intent(context, LoginActivity::class.java)
        getResult.launch(intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_up, R.anim.no_change
            )
        else
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding and clears the field so the binding getter fails fast once the view
        // is gone.
        _binding?.unbind()
        _binding = null
    }
}
