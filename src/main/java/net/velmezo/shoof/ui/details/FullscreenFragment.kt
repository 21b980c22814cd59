/*
 * Shows the paged videos of one program as a full-screen dialog, with a season spinner supplied by
 * the adapter and a date range picker that both narrow the query. The program arrives as a
 * parcelable under "program_det", which newInstance writes and onCreate reads before onCreateView
 * uses its id. Each filter is written into the mutable query held in VideoViewModel.progFlow.
 * loadVideos then cancels the previous collection, refreshes the adapter and collects postsProg
 * again, so every filter change restarts paging. Refresh errors appear as a snackbar whose retry
 * action retries the adapter, and item buttons reach onItemClick through OnButtonClickListener.
 */
package net.velmezo.shoof.ui.details

import net.velmezo.shoof.extensions.orientation
import net.velmezo.shoof.helper.LanguageHelper
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Season
import net.velmezo.shoof.data.model.Video
import net.velmezo.loadingoverlay.LoadingAnimation
import net.velmezo.loadingoverlay.LoadingOverlay
import net.velmezo.shoof.adapter.CustomLoadStateAdapter
import net.velmezo.shoof.adapter.FullscreenAdapter
import net.velmezo.shoof.adapter.OnButtonClickListener
import net.velmezo.shoof.adapter.OnSpinnerItemListener
import net.velmezo.shoof.databinding.FragmentFullscreenBinding
import net.velmezo.shoof.extensions.dialogEdgeLayout
import net.velmezo.shoof.ui.browse.VideoViewModel
import net.velmezo.shoof.utils.Status
import unnamed.ActionDispatcher
import unnamed.HiltFragmentBase
import unnamed.RecyclerScrollListener

/**
 * Dialog listing the videos of a program, with sharing and a date range filter.
 */

class FullscreenFragment : HiltFragmentBase(4), OnButtonClickListener {

    private val detailsViewModel: VideoViewModel by viewModels()
    private val programViewModel: SeasonViewModel by viewModels()
    /**
     * Replaced in onCreate from the arguments; the adapter lazy below captures whatever instance
     * is here when it is first read, which happens in onCreateView.
     */
    var program: Program = Program()
    /**
     * Built on first access because requireActivity throws before the fragment is attached.
     */
    private val adapterLazy = lazy { LoadingOverlay.with(requireActivity(), LoadingAnimation(R.raw.loading, 60)) }
    // A tapped video plays, or opens log-in when there is no session (ActionDispatcher case 17).
    private val detailsAdapterLazy = lazy { FullscreenAdapter(requireContext(), program, this, ActionDispatcher(this, 17)::invoke) }
    val videoAdapter: LoadingOverlay get() = adapterLazy.value
    private val detailsAdapter: FullscreenAdapter get() = detailsAdapterLazy.value
    /**
     * Registered at construction, since activity result registration has to happen before the
     * fragment is started; the returned result is ignored.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    /**
     * Start and end of the picked range in UTC epoch milliseconds, or null when no range limits
     * the query; also preselects the picker when it opens again.
     */
    var selectedRange: Pair<Long, Long>? = null
    var selectedIndex: Int = 0
    var binding: FragmentFullscreenBinding? = null
    /**
     * Collection started by the last loadVideos call, kept so that the next call can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Load videos from current program
     */
    fun loadVideos() {
        // Cancelling first keeps a single collector submitting PagingData to the adapter.
        loadJob?.cancel()
        // The picked range (epoch milliseconds) goes into the query; "0" means no limit.
        detailsViewModel.progFlow.value.fromDate = selectedRange?.first?.toString() ?: "0"
        detailsViewModel.progFlow.value.toDate = selectedRange?.second?.toString() ?: "0"
        detailsAdapter.refresh()
        // collectLatest abandons the submit of an older PagingData as soon as a newer one is
        // emitted.
        loadJob = lifecycleScope.launch {
            detailsViewModel.postsProg.collectLatest { detailsAdapter.submitData(it) }
        }
    }

    /**
     * Applies the language from LanguageHelper to this fragment's resources, so strings loaded
     * afterwards use it; this runs again on every configuration change.
     */
    private fun updateLocale() {
        val context = LanguageHelper.wrap(requireActivity().baseContext)
        resources.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            bundle.classLoader = Program::class.java.classLoader
            // The typed getParcelable exists from API 33, and older versions use the untyped call;
            // a missing parcel leaves an empty Program.
            program = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("program_det", Program::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("program_det")
            }) ?: Program()
        }
        updateLocale()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFullscreenBinding.inflate(inflater, container, false)
        isCancelable = true
        // An id of 0 makes maincat serve as the id, and the program is fetched so the toolbar
        // shows the loaded title, falling back to the parcel's title.
        if (program.id == 0) {
            lifecycleScope.launch {
                detailsViewModel.programLocal.collect { binding?.toolbar?.title = it.data?.title ?: program.title }
            }
            program.id = program.maincat
            detailsViewModel.getProgram(program.id)
        }
        binding!!.toolbar.title = program.title
        binding!!.toolbar.background.alpha = 0

        // Seasons are requested with the final id, after any maincat substitution above.
        programViewModel.getSeasons(program.id)

        // Flexbox settings
        val flexLayoutManager = FlexboxLayoutManager(context)
        flexLayoutManager.flexDirection = FlexDirection.ROW
        flexLayoutManager.flexWrap = FlexWrap.WRAP
        flexLayoutManager.justifyContent = JustifyContent.CENTER

        val recyclerView = binding!!.recyclerView
        recyclerView.orientation(flexLayoutManager)
        recyclerView.adapter = detailsAdapter
        // The second assignment wraps the adapter with a footer that shows the append load state
        // and retries when tapped.
        recyclerView.adapter = detailsAdapter.withLoadStateFooter(CustomLoadStateAdapter { detailsAdapter.retry() })
        // A picked season narrows the videos; the "season" entry (id 0) shows them all again.
        detailsAdapter.onSpinnerItemListener = object : OnSpinnerItemListener {
            override fun onSpinnerItemSelectedListener(item: Season) {
                detailsViewModel.progFlow.value.sid = item.id
                loadVideos()
            }
        }
        // The query's maincat has to be set before the first loadVideos below.
        detailsViewModel.progFlow.value.maincat = program.id
        loadVideos()

        lifecycleScope.launch {
            // Only errors of the refresh load reach showError, while append errors are left to the
            // footer.
            detailsAdapter.loadStateFlow.collectLatest { states ->
                (states.refresh as? LoadState.Error)?.let { showError(it.error.message) }
            }
        }

        // The first seasonState value only fills the spinner, and each later value also refreshes
        // the list; e.g. with two emissions, only the second one refreshes.
        var isFirstState = true
        lifecycleScope.launch {
            programViewModel.seasonState.collect {
                // Loaded seasons fill the header's spinner.
                if (it.status == Status.SUCCESS) detailsAdapter.setSeasons(it.data?.toMutableList())
                if (isFirstState) isFirstState = false else detailsAdapter.refresh()
            }
        }
        recyclerView.addOnScrollListener(RecyclerScrollListener(this, 1))
        lifecycleScope.launch {
            // Each videoState emission scrolls back to selectedIndex.
            detailsViewModel.progFlow.collect { binding?.recyclerView?.scrollToPosition(selectedIndex) }
        }
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
        // The coroutines above reach the view through binding?., so they do nothing once binding
        // is null.
        binding?.unbind()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        dialogEdgeLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Replaces the body with the plain text of its HTML; e.g. "<b>Hi</b>" becomes "Hi".
        val body = program.body
        program.body = stripHtml(body ?: "")
        binding!!.toolbar.setNavigationOnClickListener { dismiss() }
    }

    /**
     * Handle video item click - share or date picker
     */
    override fun onItemClick(view: View?, video: Video?) {
        when (view?.id) {
            R.id.bt_share -> {
                // The overlay covers the screen until the chooser has been started on the main
                // thread.
                videoAdapter.show()
                CoroutineScope(Dispatchers.IO).launch {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, video?.title)
                    withContext(Dispatchers.Main) {
                        startActivity(Intent.createChooser(shareIntent, null))
                        videoAdapter.dismiss()
                    }
                }
            }

            R.id.dateButton -> {
                // Only the date button has this id, so the cast holds; its label shows the chosen
                // range.
                val button = view as MaterialButton
                val currentLocale = Locale.getDefault()
                // The picker is shown with an English locale; the previous one is restored by its listeners
                Locale.setDefault(Locale("en"))
                // UTC formatting matches the picker, which reports UTC midnight milliseconds, so
                // the shown dates do not shift with the device offset.
                val fmt = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                fmt.timeZone = TimeZone.getTimeZone("UTC")
                // Without an earlier choice the picker opens on the span from the first day of
                // this month to today.
                val picker = MaterialDatePicker.Builder.dateRangePicker()
                    .setTextInputFormat(fmt)
                    .setSelection(
                        selectedRange ?: Pair(
                            MaterialDatePicker.thisMonthInUtcMilliseconds(),
                            MaterialDatePicker.todayInUtcMilliseconds()
                        )
                    )
                    .setTheme(R.style.materialRangeDatePicker)
                    .build()
                picker.show(childFragmentManager, "DatePicker")
                picker.addOnPositiveButtonClickListener { selection ->
                    Locale.setDefault(currentLocale)
                    selectedRange = selection
                    // The label is both UTC dates in dd/MM/yyyy form joined by " - ".
                    button.text = fmt.format(Date(selection.first)) + " - " + fmt.format(Date(selection.second))
                    loadVideos()
                }
                picker.addOnNegativeButtonClickListener {
                    Locale.setDefault(currentLocale)
                    // The negative button clears the filter, so the next load sends "0" for both
                    // bounds.
                    selectedRange = null
                    button.text = ""
                    loadVideos()
                }
                // Cancel and dismiss only restore the locale and keep the current filter.
                picker.addOnCancelListener { Locale.setDefault(currentLocale) }
                picker.addOnDismissListener { Locale.setDefault(currentLocale) }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLocale()
    }

    /**
     * Opens the log-in screen sliding up over this one, using the typed transition call from API
     * 34 and the deprecated one before that.
     */
    fun openLogin() {
        val intent = Intent(context, LoginActivity::class.java)
        loginLauncher.launch(intent, null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_up, R.anim.no_change)
        } else {
            @Suppress("DEPRECATION")
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
        }
    }

    /**
     * Shows a long snackbar anchored above the bottom navigation, with small text and a retry
     * action that retries the adapter's failed load; a null or empty message shows nothing.
     */
    fun showError(message: String?) {
        try {
            if (!message.isNullOrEmpty()) {
                val view = requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                snackbar.setTextColor(snackbar.context.getColor(R.color.white))
                snackbar.setBackgroundTint(snackbar.context.getColor(R.color.colorAccent))
                snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
                snackbar.view.findViewById<TextView>(R.id.snackbar_text).textSize = 11f
                snackbar.view.findViewById<TextView>(R.id.snackbar_action).textSize = 11f
                snackbar.setActionTextColor(requireContext().getColor(R.color.black))
                snackbar.setAction(getString(R.string.bt_retry)) {
                    snackbar.dismiss()
                    detailsAdapter.retry()
                }
                snackbar.setAnchorView(requireActivity().findViewById<View>(R.id.bottom_nav))
                snackbar.show()
            }
        } catch (e: Exception) {
            // The snackbar is optional; failures are ignored
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param: Program): FullscreenFragment {
            val fragment = FullscreenFragment()
            fragment.arguments = bundleOf("program_det" to param)
            return fragment
        }

        /**
         * Converts HTML to plain text; FROM_HTML_MODE_LEGACY exists from API 24, and older
         * versions use the one-argument call.
         */
        fun stripHtml(html: String): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(html).toString()
            }
        }
    }
}
