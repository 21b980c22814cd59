/*
 * Shows a paged vertical list of videos for one Program passed in the fragment arguments, and
 * handles favoriting, playback and sharing from that list. onCreate reads the program and applies
 * the app language. onCreateView wires the RecyclerView and adapter, gives the program id to
 * VideoViewModel and collects its paging flow into the adapter. Adapter load states drive the
 * shimmer, the list visibility and an error snackbar whose retry refreshes the list. Favorite
 * toggles and playback taps need a non-empty session token, otherwise the login screen opens
 * instead.
 */
package net.velmezo.shoof.ui.details

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat.getColor
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.BaseTransientBottomBar.ANIMATION_MODE_SLIDE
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
import net.velmezo.shoof.adapter.OnButtonClickListener
import net.velmezo.shoof.adapter.OnToggleChangeListener
import net.velmezo.shoof.adapter.QtvAdapter
import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoPlay
import net.velmezo.shoof.databinding.FragmentQtvPageBinding
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.extensions.getLocalBitmapUri
import net.velmezo.shoof.extensions.hide
import net.velmezo.shoof.extensions.logError
import net.velmezo.shoof.extensions.show
import net.velmezo.shoof.helper.CheckButton
import net.velmezo.shoof.helper.LanguageHelper
import net.velmezo.shoof.session.SessionManager
import net.velmezo.shoof.ui.accout.FavoriteViewModel
import net.velmezo.shoof.ui.browse.VideoViewModel
import net.velmezo.shoof.utils.ResponseHandler
import net.velmezo.shoof.utils.Status

@AndroidEntryPoint
class QtvPageFragment : Hilt_QtvPageFragment(), OnButtonClickListener {

    /**
     * Source of the paged videos; which videos it pages is chosen by the program id written to
     * vidFlow in recycleVideos.
     */
    private val viewModel: VideoViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentQtvPageBinding? = null
    private val binding get() = _binding!!
    /**
     * Job feeding PagingData into the adapter; it is cancelled before a new one starts, so only
     * one collector submits at a time.
     */
    private var selectPosts: Job? = null
    /**
     * Last video whose favorite state was sent, used to cancel a still-pending request for the
     * same id.
     */
    private var lastWishedItem: Video? = null
    /**
     * Holds an empty Program until onCreate reads the arguments.
     */
    private var mParam: Program = Program()
    private val vM by viewModels<FavoriteViewModel>()
    /**
     * Lazy because requireActivity needs an attached fragment; the overlay is built on the first
     * share tap and can be cancelled by the user.
     */
    private val loadingOverlay by lazy {
        LoadingOverlay.with(requireActivity(), LoadingAnimation(R.raw.loading, 60), canCancel = true)
    }

    companion object {
        private const val TAG = "QtvPageFragment"

        @JvmStatic
        fun newInstance(param: Program) = QtvPageFragment().apply {
            // Stored under "program_det", the same key onCreate reads back.
            arguments = bundleOf("program_det" to param)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments mParam stays Program(); with arguments but no stored program it falls
        // back to id 1 titled with R.string.programs.
        arguments?.let {
            val defaultProgram = Program(1, getString(R.string.programs))
            // API 33 and up uses the typed getParcelable; older versions need the deprecated
            // untyped call.
            mParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("program_det", Program::class.java) ?: defaultProgram
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Program>("program_det")
                    ?: defaultProgram
            }
        }
        // Runs before onCreateView, so views inflated later resolve strings with the wrapped
        // configuration.
        setLanguage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentQtvPageBinding.inflate(inflater, container, false).apply {
            _binding = this
            // First access here creates the lazy mAdapter, which the toggle listener below then
            // reuses.
            recycleVideos()
            subscribeUi()
            mAdapter.setToggleChangeListener(object : OnToggleChangeListener {
                override fun onCheckedChanged(
                    item: Video,
                    isChecked: Boolean,
                    compoundButton: CompoundButton,
                    avdImage: CheckButton
                ) {
                    // The button has already flipped when this fires, so without a token it is set
                    // back to its previous state before login opens.
                    if (SessionManager.token.isNullOrEmpty()) {
                        compoundButton.isChecked = !isChecked
                        callLogin()
                    } else {
                        if (!compoundButton.isChecked) {
                            avdImage.setCheckState(false)
                        } else {
                            avdImage.setCheckState(true)
                        }
                        // A pending favorite request for the same item is cancelled first, so quick
                        // repeated taps send only the latest state.
                        if (lastWishedItem?.id == item.id) vM.cancelJob()
                        lastWishedItem = item
                        vM.insertWished(Favorite(item.id, SessionManager.userId, wished = isChecked))
                        // The local item keeps the new state at once, without waiting for the
                        // favorite response.
                        item.wished = isChecked
                    }
                }

            })
        }.root
    }

    /**
     * Registered as a field initializer, before the fragment is created, which
     * registerForActivityResult requires; the login result is ignored.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun callLogin() {
        val intent = Intent(context, LoginActivity::class.java)
        getResult.launch(intent)
        // API 34 and up uses overrideActivityTransition; older versions use
        // overridePendingTransition with the same slide-in-up and no_change animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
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

    /**
     * Builds a context through LanguageHelper.wrap and copies its configuration and display
     * metrics into this fragment's resources.
     */
    private fun setLanguage() {
        val wrapped = LanguageHelper.wrap(requireActivity().baseContext)
        val conf = wrapped.resources.configuration
        val dm = wrapped.resources.displayMetrics
        resources.updateConfiguration(conf, dm)
    }

    private fun recycleVideos() {
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerMain.apply {
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
            // The adapter is first set directly, then replaced by the adapter returned from
            // withLoadStateFooter, whose footer retry calls mAdapter.retry.
            adapter = mAdapter
            requestApplyInsets()
            mAdapter.withLoadStateFooter(CustomLoadStateAdapter { mAdapter.retry() })
                .also { adapter = it }
        }
        // The program id must be set before postsVid is collected, since it selects what is paged.
        viewModel.vidFlow.value = mParam.id
        selectPosts?.cancel()
        selectPosts = lifecycleScope.launch {
            // collectLatest drops an unfinished submit when a newer PagingData arrives.
            viewModel.postsVid.collectLatest {
                mAdapter.submitData(it)
            }
        }
        videoObservers()
    }

    private fun videoObservers() {
        val handler = ResponseHandler()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each load-state change is mapped onto the shimmer, the list and the snackbar.
            mAdapter.loadStateFlow.collect {
                val refresh = it.refresh
                // While refreshing, the empty view and list are hidden and the shimmer shown; any
                // other state hides the shimmer.
                if (refresh is LoadState.Loading) {
                    binding.layoutEmpty.root.visibility = View.GONE
                    binding.recyclerMain.visibility = View.GONE
                    binding.shimVideo.show()
                } else {
                    binding.shimVideo.hide()
                }
                if (refresh is LoadState.Error) {
                    binding.recyclerMain.visibility = View.VISIBLE
                    binding.shimVideo.hide()
                }
                // List visibility ends up decided here: shown only for NotLoading, so Loading and
                // Error both leave it hidden.
                binding.recyclerMain.isVisible = refresh is LoadState.NotLoading

                if (refresh is LoadState.Error) {
                    // ResponseHandler turns the exception into a message; callSnackBar ignores a
                    // null or empty result.
                    callSnackBar(handler.handleExceptionString(refresh.error))
                }
            }
        }
    }

    private fun subscribeUi() {
        lifecycleScope.launch {
            vM.response.collect {
                when (it.status) {
                    Status.ERROR -> {
                    }
                    Status.SUCCESS -> {
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows an error message in a snackbar with a retry action.
     * */
    internal fun callSnackBar(message: String?) {
        // Any exception while building or showing the snackbar is reported through firebaseCrash
        // and not rethrown.
        try {
            if (!message.isNullOrEmpty()) {
                // Attached to the activity content view; if it is missing, bView!! throws and the
                // catch reports it.
                val bView = (requireActivity().window.decorView.findViewById(android.R.id.content)) as View?
                val snackBar = Snackbar.make(
                    bView!!,
                    message,
                    Snackbar.LENGTH_LONG
                )
                snackBar.setTextColor(getColor(snackBar.context, R.color.white))
                snackBar.setBackgroundTint(getColor(snackBar.context, R.color.colorAccent))
                // Used as anchorView so the snackbar appears above the bottom navigation; a
                // missing view gives a null anchor.
                val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav)
                snackBar.animationMode = ANIMATION_MODE_SLIDE
                val txtError = snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                // Message and action text are both set to 11 sp.
                txtError.textSize = 11f
                val retry = snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
                retry.textSize = 11f
                snackBar.setActionTextColor(getColor(requireContext(), R.color.black))
                snackBar.setAction(getString(R.string.bt_retry)) {
                    // Reloads paging from the start, then closes the snackbar.
                    mAdapter.refresh()
                    snackBar.dismiss()
                }
                snackBar.anchorView = bottomNavigationView
                snackBar.show()
            }
        } catch (e: Exception) {
            firebaseCrash(e)
        }
    }

    /**
     * Created lazily on first access in onCreateView; this fragment is passed in for button
     * clicks, and the lambda handles video taps.
     */
    internal val mAdapter by lazy {
        QtvAdapter(this) {
            try {
                // Without a token the login screen opens; otherwise PlayerActivity starts with a
                // VideoPlay built from the tapped video under "liveData".
                if (SessionManager.token.isNullOrEmpty()) {
                    callLogin()
                } else {
                    startActivity(
                        Intent(
                            requireContext(), PlayerActivity::class.java
                        ).apply {
                            putExtra(
                                "liveData", VideoPlay(
                                    it.id,
                                    it.body,
                                    it.maincat,
                                    it.title,
                                    thumbscrub = it.thumbscrub
                                )
                            )
                        })
                }
            } catch (e: Exception) {
                // Failures starting the player are only reported, not shown to the user.
                firebaseCrash(e)
            }
        }
    }

    /**
     * Only the share button is handled; clicks from any other view id are logged.
     */
    override fun onItemClick(view: View?, item: Video?) {
        when (view?.id) {
            R.id.bt_share -> {
                // Overlay is shown on the calling thread before the background work starts.
                loadingOverlay.show()
                // Glide's submit().get() blocks until the image loads, so it runs on
                // Dispatchers.IO.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val bitmap: Bitmap =
                            Glide.with(requireContext()).asBitmap().load(item?.image).submit().get()
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(
                                Intent.EXTRA_TEXT,
                                "${item?.title} ${item?.shareURL}".trimIndent()
                            )
                            val uri = bitmap.getLocalBitmapUri(requireActivity())
                            // If the bitmap cannot be turned into a local uri, only the text is
                            // shared and no MIME type is set.
                            if (uri != null) {
                                putExtra(Intent.EXTRA_STREAM, uri)
                                type = "image/*"
                            }
                            // Lets the app picked in the chooser read the image uri.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                            startActivity(Intent.createChooser(this, "شارك عبر"))
                        }
                    } catch (e: Exception) {
                        firebaseCrash(e)
                        // On failure the overlay is dismissed here and again after the catch.
                        loadingOverlay.dismiss()
                    }
                    loadingOverlay.dismiss()
                }
            }
            else -> logError(TAG, "unknown click")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained; binding throws until the next
        // onCreateView.
        _binding = null
    }

}
