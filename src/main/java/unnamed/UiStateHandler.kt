/*
 * Turns values emitted by flows into updates on screens and view models. A StateCollector is built
 * with a target object and an integer type, and emit picks a branch by that type, casts the value
 * to a Resource or to paging CombinedLoadStates, and casts the target to the matching fragment or
 * view model. In the Resource branches, LOADING shows a dialog, shimmer or spinner, SUCCESS fills
 * lists, saves data or shows a snackbar, and ERROR hides progress and sometimes offers a retry
 * snackbar. Types 14 and 27 only copy the Resource into a view model's state field. Apart from the
 * target's own views, adapters and fields, nothing is kept between emissions.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.BaseResponse
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.UserInfo
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoGroup
import net.velmezo.shoof.ui.account.ChangePassFragment
import net.velmezo.shoof.ui.account.DeleteFragment
import net.velmezo.shoof.ui.account.FavoriteFragment
import net.velmezo.shoof.ui.account.ProfileFragment
import net.velmezo.shoof.ui.browse.LastVideoModel
import net.velmezo.shoof.ui.browse.LastVideosFragment
import net.velmezo.shoof.ui.browse.ProgramFragment
import net.velmezo.shoof.ui.search.SearchViewModel
import net.velmezo.shoof.adapter.VideoAdapter
import net.velmezo.shoof.databinding.VideosGroupedListBinding
import net.velmezo.shoof.extensions.hide
import net.velmezo.shoof.extensions.short_
import net.velmezo.shoof.extensions.show
import net.velmezo.shoof.extensions.snack
import net.velmezo.shoof.session.SecurePreferences
import net.velmezo.shoof.session.SessionManager
import net.velmezo.shoof.utils.ResponseHandler
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.Status

/**
 * Collects flow values and routes each one to the screen or component selected by [type].
 */
class StateCollector(@JvmField val target: Any?, @JvmField val type: Int) : FlowCollector<Any?> {

    /**
     * Handles type 19 for ProgramFragment. While loading, the shimmer runs only if the adapter's
     * list is empty, so a reload over programs already shown keeps them visible and shows no
     * placeholders.
     */
    private fun handleProgramState(value: Any?) {
        val state = value as Resource<*>
        val fragment = target as ProgramFragment
        when (state.status) {
            Status.LOADING -> {
                // The empty placeholder is always hidden while loading, so it can appear only
                // after a SUCCESS that carries zero programs.
                fragment.binding!!.emptyLayout.root.visibility = View.GONE
                val recyclerView = fragment.binding!!.tvList
                // With programs already shown, for example 10 rows during a refresh, the list
                // stays visible and the shimmer is hidden. With an empty list, the list is hidden
                // and the shimmer shows.
                if (fragment.getAdapter().currentList.isNotEmpty()) {
                    recyclerView.show()
                } else {
                    recyclerView.hide()
                }
                if (fragment.getAdapter().currentList.isEmpty()) {
                    fragment.binding!!.shimmer.showShimmer(true)
                } else {
                    fragment.binding!!.shimmer.hideShimmer()
                }
            }
            Status.SUCCESS -> {
                // The shimmer is hidden and the list shown before data is checked, so a SUCCESS
                // with null data still ends loading and leaves the old list and empty view as they
                // were.
                fragment.binding!!.shimmer.hideShimmer()
                fragment.binding!!.tvList.visibility = View.VISIBLE
                @Suppress("UNCHECKED_CAST")
                val programs = state.data as List<Program>?
                if (programs != null) {
                    fragment.getAdapter().submitList(programs)
                    val emptyView = fragment.binding!!.emptyLayout.root
                    if (programs.isEmpty()) {
                        emptyView.show()
                    } else {
                        emptyView.hide()
                    }
                    // A full rebind is requested on top of submitList, so every row redraws even
                    // when the new list matches the old one.
                    fragment.getAdapter().notifyDataSetChanged()
                }
            }
            // A null or empty message shows no snackbar. The list is hidden at the end of this
            // branch in every case.
            Status.ERROR -> {
                fragment.binding!!.shimmer.hideShimmer()
                val message = state.message
                if (message != null) {
                    // Any exception while the snackbar is built or shown is caught, for example
                    // requireActivity on a fragment that is no longer attached, so the list is
                    // still hidden below.
                    try {
                        if (message.isNotEmpty()) {
                            val view = fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                            snackbar.setTextColor(snackbar.context.getColor(R.color.white))
                            snackbar.setBackgroundTint(snackbar.context.getColor(R.color.colorAccent))
                            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            // Both the message and the action label are set to 11sp. The ids are
                            // the Material library's own snackbar text and action views.
                            snackbar.view.findViewById<TextView>(R.id.snackbar_text).textSize = 11f
                            snackbar.view.findViewById<TextView>(R.id.snackbar_action).textSize = 11f
                            snackbar.setActionTextColor(fragment.requireContext().getColor(R.color.black))
                            // The retry action gets case 19, which is the same number as this
                            // branch's type, together with the fragment and this snackbar.
                            snackbar.setAction(fragment.getString(R.string.bt_retry), ClickHandler2(19, fragment, snackbar))
                            // Anchoring to bottom_nav places the snackbar above the bottom
                            // navigation instead of over it.
                            snackbar.setAnchorView(fragment.requireActivity().findViewById<View>(R.id.bottom_nav))
                            snackbar.show()
                        }
                    } catch (e: Exception) {
                    }
                }
                fragment.binding!!.tvList.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Every branch casts value and target without checking. A collector built with a type that
     * does not match its target or its flow throws ClassCastException on the first emission. A
     * type not listed does nothing.
     */
    override suspend fun emit(value: Any?) {
        // Each type value belongs to one collector site
        when (type) {
            // Handles ChangePassFragment. The loading dialog shows on LOADING and is dismissed on
            // ERROR and after every SUCCESS, including a SUCCESS with null data.
            2 -> {
                val state = value as Resource<*>
                val fragment = target as ChangePassFragment
                when (state.status) {
                    Status.LOADING -> fragment.loadingDialog.show()
                    Status.ERROR -> fragment.loadingDialog.dismiss()
                    Status.SUCCESS -> {
                        val response = state.data as BaseResponse?
                        if (response != null) {
                            val view = fragment.requireActivity().window.decorView
                                .findViewById<View>(android.R.id.content)
                            // The halfActionBar dimension, in pixels, is the margin passed to each
                            // snack call below.
                            val margin = fragment.resources.getDimensionPixelSize(R.dimen.halfActionBar)
                            // Only response.code picks the text and colour: 0 uses green, 5 uses
                            // danger, and any other code uses yellow. Every case dismisses the
                            // fragment before the loading dialog closes.
                            when (response.code) {
                                0 -> {
                                    view.snack(
                                        "\u062a\u0645 \u062a\u062d\u062f\u064a\u062b \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0628\u0646\u062c\u0627\u062d",
                                        margin, R.color.green
                                    )
                                    fragment.dismiss()
                                }
                                5 -> {
                                    view.snack(
                                        "\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u062e\u0627\u0637\u0626\u0629",
                                        margin, R.color.danger
                                    )
                                    fragment.dismiss()
                                }
                                else -> {
                                    view.snack(
                                        "\u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a",
                                        margin, R.color.yellow
                                    )
                                    fragment.dismiss()
                                }
                            }
                        }
                        fragment.loadingDialog.dismiss()
                    }
                    else -> {}
                }
            }
            // Handles DeleteFragment. An error closes the fragment and its loading dialog but
            // shows no message.
            5 -> {
                val state = value as Resource<*>
                val fragment = target as DeleteFragment
                when (state.status) {
                    Status.LOADING -> fragment.loadingDialog.show()
                    Status.SUCCESS -> {
                        // Order on a successful delete: the dialogs close, the auth session is
                        // signed out and SessionManager cleared, then MainActivity is started with
                        // CLEAR_TOP and NEW_TASK.
                        fragment.dismiss()
                        fragment.loadingDialog.dismiss()
                        FirebaseAuth.getInstance().signOut()
                        FirebaseAuth.getInstance().signOut()
                        SessionManager.clearSesssion()
                        // A failure to start MainActivity, such as requireContext on a detached
                        // fragment, is caught. The SecurePreferences editor calls after it still
                        // run.
                        try {
                            val intent = Intent(fragment.requireContext(), MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            fragment.startActivity(intent)
                        } catch (e: Exception) {
                        }
                        SecurePreferences.editor.clear()
                        SecurePreferences.editor.commit()
                    }
                    Status.ERROR -> {
                        fragment.dismiss()
                        fragment.loadingDialog.dismiss()
                    }
                    else -> {}
                }
            }
            // Handles FavoriteFragment's paging adapter. Only the refresh state is read, so append
            // and prepend loads leave these views alone.
            6 -> {
                val refresh = (value as CombinedLoadStates).refresh
                val isLoading = refresh is LoadState.Loading
                val fragment = target as FavoriteFragment
                // Loading hides the empty view and the list and starts the shimmer. Any other
                // refresh state stops the shimmer.
                if (isLoading) {
                    fragment.binding!!.layoutEmpty!!.root.visibility = View.GONE
                    fragment.binding!!.contentMain!!.list.visibility = View.GONE
                    fragment.binding!!.shimmerBrowse.showShimmer(true)
                } else {
                    fragment.binding!!.shimmerBrowse.hideShimmer()
                }
                val isError = refresh is LoadState.Error
                if (isError) {
                    fragment.binding!!.contentMain!!.list.visibility = View.GONE
                    fragment.binding!!.shimmerBrowse.hideShimmer()
                    val emptyView = fragment.binding!!.layoutEmpty!!.root
                    // After an error, the empty view shows only if the adapter holds no items, as
                    // when a first load fails with 0 items. A failed refresh over 20 items keeps
                    // the empty view hidden, while the list is hidden too.
                    if (fragment.adapter.itemCount <= 0) {
                        emptyView.show()
                    } else {
                        emptyView.hide()
                    }
                }
                val isLoaded = refresh is LoadState.NotLoading
                if (isLoaded) {
                    val emptyView = fragment.binding!!.layoutEmpty!!.root
                    // After a finished load, 0 items shows the empty view and any positive count
                    // hides it.
                    if (fragment.adapter.itemCount <= 0) {
                        emptyView.show()
                    } else {
                        emptyView.hide()
                    }
                }
                // The list is visible only for NotLoading. Loading and Error both leave it GONE.
                fragment.binding!!.contentMain!!.list.visibility = if (isLoaded) View.VISIBLE else View.GONE
                if (isError) {
                    // ResponseHandler turns the Throwable into a message, and an empty message
                    // shows no snackbar. The retry button retries the failed load through
                    // ClickHandler2 case 3.
                    val message = ResponseHandler().handleExceptionString((refresh as LoadState.Error).error)
                    val view = fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                    val retry = { fragment.adapter.retry() }
                    try {
                        if (!message.isNullOrEmpty()) {
                            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                            snackbar.setTextColor(snackbar.context.getColor(R.color.white))
                            snackbar.setBackgroundTint(snackbar.context.getColor(R.color.colorAccent))
                            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            snackbar.view.findViewById<TextView>(R.id.snackbar_text).textSize = 11f
                            snackbar.view.findViewById<TextView>(R.id.snackbar_action).textSize = 11f
                            snackbar.setActionTextColor(snackbar.context.getColor(R.color.black))
                            snackbar.setAction(
                                snackbar.context.getString(R.string.bt_retry),
                                ClickHandler2(3, retry, snackbar)
                            )
                            // The anchor is searched for under the content view, not through the
                            // activity as in type 19, so it is found only if bottom_nav lies
                            // inside that view.
                            snackbar.setAnchorView(view.findViewById<View>(R.id.bottom_nav))
                            snackbar.show()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            13 -> {
                // The view model's state starts as null, and a null state or status leaves the
                // views untouched.
                val state = value as Resource<*>? ?: return
                // A successful group list rebuilds the container. Loading shows the progress view,
                // and both success and error hide it.
                val fragment = target as LastVideosFragment
                when (state.status) {
                    null -> {}
                    Status.SUCCESS -> {
                        @Suppress("UNCHECKED_CAST")
                        val groups = state.data as List<VideoGroup>?
                        if (groups != null) {
                            // Each success replaces the group views in container, one inflated
                            // view per group. Every group view gets its own adapter and
                            // RecyclerView.
                            fragment.binding!!.main.removeAllViews()
                            for (group in groups) {
                                // The group view is inflated without a parent, and addView below
                                // attaches it to the container.
                                val groupBinding = VideosGroupedListBinding.inflate(fragment.layoutInflater)
                                val recyclerView = groupBinding.videosD
                                @Suppress("UNCHECKED_CAST")
                                val videosAdapter = VideoAdapter(group.items, ActionDispatcher(fragment, 23) as (Video) -> Unit)
                                val dateView = groupBinding.titleD
                                val date = group.date
                                // A date in yyyy.MM.dd form is printed as the short weekday, the
                                // two-digit day and the short month, with an empty line between
                                // each pair. Locale.ENGLISH keeps these names the same whatever
                                // the device language.
                                val dateText = if (date != null) {
                                    try {
                                        val locale = Locale.ENGLISH
                                        val inputFormat = SimpleDateFormat("yyyy.MM.dd", locale)
                                        val outputFormat = SimpleDateFormat("EEE\n\ndd\n\nMMM", locale)
                                        // A string that does not match the pattern throws a
                                        // ParseException, and the catch shows the raw date text
                                        // instead. A null date sets the title to null, which shows
                                        // as empty.
                                        val parsed = inputFormat.parse(date)!!
                                        outputFormat.format(parsed)
                                    } catch (e: Exception) {
                                        e.message
                                        date
                                    }
                                } else {
                                    null
                                }
                                dateView.text = dateText
                                recyclerView.short_()
                                recyclerView.adapter = videosAdapter
                                fragment.binding!!.main.addView(groupBinding.root)
                            }
                        }
                        // Runs after every SUCCESS. When data is null, the old group views stay in
                        // place and only the progress view is hidden.
                        fragment.binding!!.progress.hide()
                    }
                    Status.ERROR -> fragment.binding!!.progress.hide()
                    Status.LOADING -> fragment.binding!!.progress.show()
                }
            }
            // Type 14 stores every emission in LastVideoModel.state unchanged, including LOADING
            // and ERROR values. The cast checks only that the value is a Resource, not its element
            // type.
            14 -> {
                val state = value as Resource<*>
                @Suppress("UNCHECKED_CAST")
                (target as LastVideoModel).state.value = state as Resource<List<VideoGroup>>
            }
            // Handles ProfileFragment. lazyValue.value is shown on LOADING and dismissed on ERROR
            // and SUCCESS.
            18 -> {
                val state = value as Resource<*>
                val fragment = target as ProfileFragment
                when (state.status) {
                    Status.LOADING -> fragment.lazyValue.value.show()
                    Status.ERROR -> fragment.lazyValue.value.dismiss()
                    Status.SUCCESS -> {
                        val info = state.data as UserInfo?
                        if (info != null) {
                            // The user inside UserInfo is saved through SessionPrefs only when
                            // data is present. The green success snackbar below shows in both
                            // cases.
                            SessionPrefs.saveUser(info.user)
                        }
                        fragment.lazyValue.value.dismiss()
                        val view = fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                        view.snack(
                            "\u062a\u0645 \u062a\u062d\u062f\u064a\u062b \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0628\u0646\u062c\u0627\u062d",
                            fragment.resources.getDimensionPixelSize(R.dimen.halfActionBar), R.color.green
                        )
                    }
                    else -> {}
                }
            }
            // Type 19 for ProgramFragment is handled in handleProgramState.
            19 -> handleProgramState(value)
            // Type 27 stores the emission in SearchViewModel.shoofState. Generic types are erased
            // at runtime, so a list of some other element type passes this cast and fails only
            // when an element is read as a Video.
            27 -> {
                val state = value as Resource<*>
                @Suppress("UNCHECKED_CAST")
                (target as SearchViewModel).shoofState.value = state as Resource<ArrayList<Video>>
            }
        }
    }
}
