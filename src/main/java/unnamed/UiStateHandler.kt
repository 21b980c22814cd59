package unnamed

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.BaseResponse
import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.data.model.Head2head
import net.velmezo.shoof.data.model.Match
import net.velmezo.shoof.data.model.MatchResponse
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Reels
import net.velmezo.shoof.data.model.Token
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
import net.velmezo.shoof.ui.details.QtvVelmezoFragment
import net.velmezo.shoof.ui.home.HomeSheetFragment
import net.velmezo.shoof.ui.home.HomeSideFragment
import net.velmezo.shoof.ui.login.RegisterFragment
import net.velmezo.shoof.ui.login.ResetFragment
import net.velmezo.shoof.ui.login.ResultFragment
import net.velmezo.shoof.ui.search.SearchFragment
import net.velmezo.shoof.ui.search.SearchViewModel
import net.velmezo.shoof.adapter.VideoAdapter
import net.velmezo.shoof.databinding.VideosGroupedListBinding
import net.velmezo.shoof.extensions.hide
import net.velmezo.shoof.extensions.short_
import net.velmezo.shoof.extensions.show
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.Status

/**
 * Collects flow values and routes each one to the screen or component selected by [type].
 */
class StateCollector(@JvmField val target: Any?, @JvmField val type: Int) : FlowCollector<Any?> {

    private fun handleRegisterState(value: Any?) {
        val state = value as LoadingState<*>
        val fragment = target as RegisterFragment
        when (state.state) {
            EventType.LOADING -> fragment.loadingDialog.show()
            EventType.ERROR -> {
                fragment.loadingDialog.hide()
                try {
                    val view = fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                    val margin = fragment.resources.getDimensionPixelSize(R.dimen.halfActionBar)
                    // A null or blank message shows no snackbar. Failures while building it, such
                    // as requireActivity on a detached fragment, are ignored.
                    state.message?.takeUnless { it.isBlank() }?.let {
                        view.showSnackbar(it, margin, R.color.danger)
                    }
                } catch (e: Exception) {
                }
            }
            EventType.SUCCESS -> {
                val token = state.data as Token?
                if (token != null) {
                    val view = fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                    val margin = fragment.resources.getDimensionPixelSize(R.dimen.halfActionBar)
                    // Code 0 goes back without a message. Codes 1, 3 and 5 show a yellow notice
                    // and then go back. Any other code stays on the register screen. The loading
                    // dialog is hidden afterwards, also when token is null.
                    when (token.code) {
                        0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                        1 -> {
                            view.showSnackbar(
                                "\u064a\u0631\u062c\u0649 \u062a\u0623\u0643\u064a\u062f \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0645\u0646 \u062e\u0644\u0627\u0644 \u0627\u0644\u0631\u0627\u0628\u0637 \u0627\u0644\u0645\u0631\u0633\u0644 \u0625\u0644\u064a\u0643",
                                margin, R.color.yellow
                            )
                            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                        3 -> {
                            view.showSnackbar(
                                "\u064a\u0631\u062c\u0649 \u062a\u0623\u0643\u064a\u062f \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a",
                                margin, R.color.yellow
                            )
                            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                        5 -> {
                            view.showSnackbar(
                                "\u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0645\u0633\u062a\u062e\u062f\u0645 \u0628\u0627\u0644\u0641\u0639\u0644",
                                margin, R.color.yellow
                            )
                            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
                fragment.loadingDialog.hide()
            }
            else -> fragment.loadingDialog.hide()
        }
    }

    private fun handleResetState(value: Any?) {
        val state = value as LoadingState<*>
        val fragment = target as ResetFragment
        when (state.state) {
            EventType.LOADING -> fragment.loadingDialog.show()
            EventType.ERROR -> fragment.loadingDialog.hide()
            EventType.SUCCESS -> {
                val info = state.data as UserInfo?
                if (info != null) {
                    // On success the fragment navigates to the result screen, passing
                    // fragment.account. Otherwise it shows email_unknown on the container, offset
                    // by the half action bar height. ERROR only hides the dialog, with no message.
                    if (info.success) {
                        fragment.findNavController().navigate(ActionResetToResult(fragment.account))
                    } else {
                        val margin = fragment.resources.getDimensionPixelSize(R.dimen.halfActionBar)
                        fragment.binding.container.showSnackbar(
                            fragment.getString(R.string.email_unknown), margin, R.color.danger
                        )
                    }
                }
                fragment.loadingDialog.hide()
            }
            else -> {}
        }
    }

    private fun handleResultState(value: Any?) {
        val state = value as LoadingState<*>
        val fragment = target as ResultFragment
        when (state.state) {
            EventType.LOADING -> fragment.loadingDialog.show()
            EventType.ERROR -> fragment.loadingDialog.hide()
            EventType.SUCCESS -> {
                val info = state.data as UserInfo?
                if (info != null) {
                    // On success it shows email_sent and then calls onEmailSent. When the server
                    // reports failure it shows email_unknown. Null data only hides the dialog.
                    if (info.success) {
                        fragment.binding.container.showSnackbar(
                            fragment.getString(R.string.email_sent), fragment.snackbarMargin, R.color.green
                        )
                        fragment.onEmailSent()
                    } else {
                        fragment.binding.container.showSnackbar(
                            fragment.getString(R.string.email_unknown), fragment.snackbarMargin, R.color.danger
                        )
                    }
                }
                fragment.loadingDialog.hide()
            }
            else -> {}
        }
    }

    private fun handleReelsState(value: Any?) {
        val state = value as LoadingState<*>
        val fragment = target as ReelsFragment
        when (state.state) {
            EventType.LOADING -> {
                // The progress bar only covers an empty adapter. A reload over existing reels
                // keeps them on screen with no spinner.
                fragment.binding.progressBar.visibility =
                    if (fragment.reelsAdapter.itemCount != 0) View.GONE else View.VISIBLE
                fragment.binding.emptyText.visibility = View.GONE
            }
            EventType.SUCCESS -> {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.emptyText.visibility = View.GONE
                @Suppress("UNCHECKED_CAST")
                val reels = (state.data as List<Reels>? ?: emptyList()).toList()
                val reelId = fragment.arguments?.getString("reelId") ?: ""
                val index = reels.indexOfFirst { it.id == reelId }
                // Falls back to the last known position when the requested reel is not in the list
                val startIndex = if (index >= 0) {
                    index
                } else {
                    // Example: with 4 reels and lastPosition 7 the start is 3, and with
                    // lastPosition -2 it is 0. With an empty list the range is 0..0, so the start
                    // is 0.
                    val lastIndex = reels.size - 1
                    fragment.lastPosition.coerceIn(0, if (lastIndex < 0) 0 else lastIndex)
                }
                // toList() gives submitList a new list instance, because AsyncListDiffer ignores a
                // submission of the instance it already holds. The second argument is the commit
                // callback, which runs only after the differ has applied the list, so startIndex
                // is used against the list now in the adapter.
                fragment.reelsAdapter.submitList(reels, ReelsCommitCallback(reels, fragment, startIndex, 5))
            }
            EventType.ERROR -> {
                fragment.binding.progressBar.visibility = View.GONE
                // On error the empty text appears only when the adapter holds no reels. Reels
                // already shown stay visible.
                fragment.binding.emptyText.visibility =
                    if (fragment.reelsAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
            else -> {}
        }
    }

    private fun handleProgramState(value: Any?) {
        val state = value as Resource<*>
        val fragment = target as ProgramFragment
        when (state.status) {
            Status.LOADING -> {
                fragment.binding!!.emptyLayout.root.visibility = View.GONE
                val recyclerView = fragment.binding!!.tvList
                // As with the Qtv screen, a reload keeps a non-empty list visible and shows the
                // shimmer only when the adapter list is empty.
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
                fragment.binding!!.shimmer.hideShimmer()
                fragment.binding!!.tvList.visibility = View.VISIBLE
                @Suppress("UNCHECKED_CAST")
                val programs = state.data as List<Program>?
                if (programs != null) {
                    fragment.getAdapter().submitList(programs)
                    val emptyView = fragment.binding!!.emptyLayout.root
                    if (fragment.getAdapter().currentList.isEmpty()) {
                        emptyView.show()
                    } else {
                        emptyView.hide()
                    }
                    fragment.getAdapter().notifyDataSetChanged()
                }
            }
            Status.ERROR -> {
                fragment.binding!!.shimmer.hideShimmer()
                val message = state.message
                if (message != null) {
                    try {
                        if (message.isNotEmpty()) {
                            val view = fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                            snackbar.setTextColor(snackbar.context.getColor(R.color.white))
                            snackbar.setBackgroundTint(snackbar.context.getColor(R.color.colorAccent))
                            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            snackbar.view.findViewById<TextView>(R.id.snackbar_text).textSize = 11f
                            snackbar.view.findViewById<TextView>(R.id.snackbar_action).textSize = 11f
                            snackbar.setActionTextColor(fragment.requireContext().getColor(R.color.black))
                            snackbar.setAction(fragment.getString(R.string.bt_retry), ClickHandler2(19, fragment, snackbar))
                            snackbar.setAnchorView(fragment.requireActivity().findViewById<View>(R.id.bottom_nav))
                            snackbar.show()
                        }
                    } catch (e: Exception) {
                    }
                }
                // An error hides the list even when the adapter still holds programs.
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
            0 -> {
                val state = value as Resource<*>
                (target as AccountViewModel).state.j(state)
            }
            2 -> {
                val state = value as Resource<*>
                val fragment = target as ChangePassFragment
                when (state.status) {
                    Status.LOADING -> fragment.loadingDialog.show()
                    Status.ERROR -> fragment.loadingDialog.hide()
                    Status.SUCCESS -> {
                        // Every response code ends by dismissing the dialog. Only the snackbar
                        // text and color differ: green for 0, danger for 5, yellow for any other
                        // code.
                        val response = state.data as BaseResponse?
                        if (response != null) {
                            val view = fragment.requireActivity().window.decorView
                                .findViewById<View>(android.R.id.content)
                            val margin = fragment.resources.getDimensionPixelSize(R.dimen.halfActionBar)
                            when (response.code) {
                                0 -> {
                                    view.showSnackbar(
                                        "\u062a\u0645 \u062a\u062d\u062f\u064a\u062b \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0628\u0646\u062c\u0627\u062d",
                                        margin, R.color.green
                                    )
                                    fragment.dismiss()
                                }
                                5 -> {
                                    view.showSnackbar(
                                        "\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u062e\u0627\u0637\u0626\u0629",
                                        margin, R.color.danger
                                    )
                                    fragment.dismiss()
                                }
                                else -> {
                                    view.showSnackbar(
                                        "\u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a",
                                        margin, R.color.yellow
                                    )
                                    fragment.dismiss()
                                }
                            }
                        }
                        fragment.loadingDialog.hide()
                    }
                    else -> {}
                }
            }
            5 -> {
                val state = value as Resource<*>
                val fragment = target as DeleteFragment
                when (state.status) {
                    Status.LOADING -> fragment.loadingDialog.show()
                    Status.SUCCESS -> {
                        // Order on a successful delete: the dialogs close, the auth session is
                        // signed out and SessionManager cleared, then MainActivity is started with
                        // CLEAR_TOP and NEW_TASK. DeleteFragmentJob runs in the fragment's
                        // lifecycleScope, so it is cancelled when that lifecycle is destroyed.
                        fragment.dismiss()
                        fragment.loadingDialog.hide()
                        FirebaseAuth.getInstance().signOut()
                        FirebaseAuth.getInstance().signOut()
                        SessionManager.clear()
                        fragment.lifecycleScope.launch(block = DeleteFragmentJob(fragment, null, 0))
                        // A failure to start MainActivity is ignored, for example requireContext
                        // throwing on a detached fragment. The preferences below are still
                        // cleared.
                        try {
                            val intent = Intent(fragment.requireContext(), MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            fragment.startActivity(intent)
                        } catch (e: Exception) {
                        }
                        // commit() writes the cleared preferences synchronously and returns only
                        // after the write, unlike apply().
                        AppPrefs.editor.clear()
                        AppPrefs.editor.commit()
                    }
                    // An error only closes the dialog. The session and preferences are left
                    // untouched.
                    Status.ERROR -> {
                        fragment.dismiss()
                        fragment.loadingDialog.hide()
                    }
                    else -> {}
                }
            }
            6 -> {
                // Only the refresh state is read, so append and prepend states never change these
                // views. Loading hides both the list and the empty layout and starts the shimmer.
                val refresh = (value as CombinedLoadStates).refresh
                val isLoading = refresh is LoadState.Loading
                val fragment = target as FavoriteFragment
                if (isLoading) {
                    fragment.binding!!.emptyLayout.root.visibility = View.GONE
                    fragment.binding!!.listLayout.recyclerView.visibility = View.GONE
                    fragment.binding!!.shimmer.showShimmer(true)
                } else {
                    fragment.binding!!.shimmer.hideShimmer()
                }
                val isError = refresh is LoadState.Error
                if (isError) {
                    fragment.binding!!.listLayout.recyclerView.visibility = View.GONE
                    fragment.binding!!.shimmer.hideShimmer()
                    val emptyView = fragment.binding!!.emptyLayout.root
                    // On error the empty layout shows only when the adapter holds no favorites.
                    // The list itself is hidden on every error, loaded or not.
                    if (fragment.favoritesAdapter.itemCount <= 0) {
                        emptyView.show()
                    } else {
                        emptyView.hide()
                    }
                }
                val isLoaded = refresh is LoadState.NotLoading
                if (isLoaded) {
                    val emptyView = fragment.binding!!.emptyLayout.root
                    if (fragment.favoritesAdapter.itemCount <= 0) {
                        emptyView.show()
                    } else {
                        emptyView.hide()
                    }
                }
                // The list is visible only after a finished refresh. It is gone while loading and
                // after an error.
                fragment.binding!!.listLayout.recyclerView.visibility = if (isLoaded) View.VISIBLE else View.GONE
                if (isError) {
                    // ErrorParser.parse turns the Throwable into a message, and an empty message
                    // shows no snackbar. The retry button goes through RetryAction(fragment, 2)
                    // wrapped in a ClickHandler.
                    val message = ErrorParser.parse((refresh as LoadState.Error).error).message
                    val view = fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                    val retry = RetryAction(fragment, 2)
                    try {
                        if (message.isNotEmpty()) {
                            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                            snackbar.setTextColor(snackbar.context.getColor(R.color.white))
                            snackbar.setBackgroundTint(snackbar.context.getColor(R.color.colorAccent))
                            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            snackbar.view.findViewById<TextView>(R.id.snackbar_text).textSize = 11f
                            snackbar.view.findViewById<TextView>(R.id.snackbar_action).textSize = 11f
                            snackbar.setActionTextColor(snackbar.context.getColor(R.color.black))
                            snackbar.setAction(
                                snackbar.context.getString(R.string.bt_retry),
                                ClickHandler(3, retry, snackbar)
                            )
                            // Here the anchor is searched under the content view rather than the
                            // whole activity. A null result from findViewById leaves the snackbar
                            // without an anchor.
                            snackbar.setAnchorView(view.findViewById<View>(R.id.bottom_nav))
                            snackbar.show()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            7 -> {
                val refresh = (value as CombinedLoadStates).refresh
                val fragment = target as PagedVideosFragment
                if (refresh is LoadState.Loading) {
                    fragment.binding!!.emptyLayout.root.visibility = View.GONE
                    fragment.binding!!.tvList.visibility = View.GONE
                    fragment.binding!!.shimmer.showShimmer(true)
                } else {
                    fragment.binding!!.shimmer.hideShimmer()
                }
                val isError = refresh is LoadState.Error
                if (isError) {
                    fragment.binding!!.tvList.visibility = View.VISIBLE
                    fragment.binding!!.shimmer.hideShimmer()
                }
                // This assignment decides the list whatever was set above. It is visible only once
                // refresh is NotLoading, and gone while loading and after an error. In this branch
                // the empty layout is only ever hidden, never shown.
                fragment.binding!!.tvList.visibility =
                    if (refresh is LoadState.NotLoading) View.VISIBLE else View.GONE
                if (isError) {
                    val message = ErrorParser.parse((refresh as LoadState.Error).error).message
                    try {
                        if (message.isNotEmpty()) {
                            val view = fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                            snackbar.setTextColor(snackbar.context.getColor(R.color.white))
                            snackbar.setBackgroundTint(snackbar.context.getColor(R.color.colorAccent))
                            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            snackbar.view.findViewById<TextView>(R.id.snackbar_text).textSize = 11f
                            snackbar.view.findViewById<TextView>(R.id.snackbar_action).textSize = 11f
                            snackbar.setActionTextColor(fragment.requireContext().getColor(R.color.black))
                            snackbar.setAction(fragment.getString(R.string.bt_retry), ClickHandler(11, fragment, snackbar))
                            snackbar.setAnchorView(fragment.requireActivity().findViewById<View>(R.id.bottom_nav))
                            snackbar.show()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            8 -> {
                val refresh = (value as CombinedLoadStates).refresh
                val fragment = target as PagedClipsFragment
                if (refresh is LoadState.Loading) {
                    fragment.binding!!.emptyLayout.root.visibility = View.GONE
                    fragment.binding!!.tvList.visibility = View.GONE
                    fragment.binding!!.shimmer.showShimmer(true)
                } else {
                    fragment.binding!!.shimmer.hideShimmer()
                }
                val isError = refresh is LoadState.Error
                if (isError) {
                    fragment.binding!!.tvList.visibility = View.VISIBLE
                    fragment.binding!!.shimmer.hideShimmer()
                }
                // Same rule as type 7: the list ends visible only for NotLoading, and the empty
                // layout is never shown here.
                fragment.binding!!.tvList.visibility =
                    if (refresh is LoadState.NotLoading) View.VISIBLE else View.GONE
                if (isError) {
                    val message = ErrorParser.parse((refresh as LoadState.Error).error).message
                    try {
                        if (message.isNotEmpty()) {
                            val view = fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                            snackbar.setTextColor(snackbar.context.getColor(R.color.white))
                            snackbar.setBackgroundTint(snackbar.context.getColor(R.color.colorAccent))
                            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            snackbar.view.findViewById<TextView>(R.id.snackbar_text).textSize = 11f
                            snackbar.view.findViewById<TextView>(R.id.snackbar_action).textSize = 11f
                            snackbar.setActionTextColor(fragment.requireContext().getColor(R.color.black))
                            snackbar.setAction(fragment.getString(R.string.bt_retry), ClickHandler(12, fragment, snackbar))
                            snackbar.setAnchorView(fragment.requireActivity().findViewById<View>(R.id.bottom_nav))
                            snackbar.show()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            9 -> {
                val state = value as Resource<*>
                val fragment = target as Head2headFragment
                val items = fragment.items
                when (state.status) {
                    Status.LOADING -> {
                        // The spinner shows only while no head-to-head items are held. Later
                        // reloads keep the old rows on screen.
                        val progress = fragment.binding!!.progress
                        if (items.isEmpty()) {
                            progress.visibility = View.VISIBLE
                        } else {
                            progress.visibility = View.GONE
                        }
                    }
                    Status.SUCCESS -> {
                        fragment.binding!!.progress.hide()
                        val response = state.data as MatchResponse?
                        if (response != null) {
                            // items is cleared before the matches are rebuilt, so each non-null
                            // response replaces the list. A response whose match list is null
                            // leaves it empty. Null data keeps the old items.
                            items.clear()
                            val matches = response.match
                            if (matches != null) {
                                for (match in matches) {
                                    val matchInfo = match.matchInfo
                                    val liveData = match.liveData
                                    val competitionName = matchInfo?.competition?.name
                                    // Falls back to the first and last contestant when no position is set
                                    val home = matchInfo?.contestant?.firstOrNull { it.position == "home" }
                                        ?: matchInfo?.contestant?.firstOrNull()
                                    val away = matchInfo?.contestant?.firstOrNull { it.position == "away" }
                                        ?: matchInfo?.contestant?.lastOrNull()
                                    val venueName = matchInfo?.venue?.shortName
                                    val total = liveData?.matchDetails?.scores?.total
                                    val dateText = matchInfo?.date?.let { date ->
                                        try {
                                            if (Build.VERSION.SDK_INT >= 26) {
                                                // The input is a date followed by a literal Z, not a
                                                // zone offset. API 26 and above use java.time with
                                                // the English MEDIUM style. Older devices use "MMMM
                                                // dd, yyyy", which spells the month in full, so the
                                                // two paths can render the same date differently.
                                                // Any parse failure gives an empty string instead of
                                                // dropping the match.
                                                LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd'Z'"))
                                                    .format(
                                                        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                                                            .withLocale(Locale.ENGLISH)
                                                    )
                                            } else {
                                                val locale = Locale.ENGLISH
                                                val inputFormat = SimpleDateFormat("yyyy-MM-dd'Z'", locale)
                                                val outputFormat = SimpleDateFormat("MMMM dd, yyyy", locale)
                                                val parsed = inputFormat.parse(date)
                                                if (parsed != null) outputFormat.format(parsed) else ""
                                            }
                                        } catch (e: Exception) {
                                            ""
                                        }
                                    }
                                    val timeText = matchInfo?.localTime?.let { localTime ->
                                        try {
                                            if (Build.VERSION.SDK_INT >= 26) {
                                                // Both paths cut the time to hours and minutes, so
                                                // "19:45:30" becomes "19:45". A parse failure gives
                                                // an empty string.
                                                LocalTime.parse(localTime).format(DateTimeFormatter.ofPattern("HH:mm"))
                                            } else {
                                                val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                                                val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                                                val parsed = inputFormat.parse(localTime)
                                                if (parsed != null) outputFormat.format(parsed) else ""
                                            }
                                        } catch (e: Exception) {
                                            ""
                                        }
                                    }
                                    val venue = if (venueName != null) formatVenueName(venueName) else null
                                    val homeName = home?.name
                                    val awayName = away?.name
                                    val homeScore = total?.home
                                    val awayScore = total?.away
                                    val homeLogo = "https://images.sportsfeed.example/football/${home?.id}.png"
                                    val awayLogo = "https://images.sportsfeed.example/football/${away?.id}.png"
                                    items.add(
                                        Head2head(
                                            homeLogo, awayLogo, homeName, awayName, homeScore, awayScore,
                                            venue, competitionName, dateText, timeText
                                        )
                                    )
                                }
                            }
                        }
                        fragment.head2headAdapter.notifyDataSetChanged()
                    }
                    Status.ERROR -> fragment.binding!!.progress.hide()
                    else -> fragment.binding!!.progress.hide()
                }
            }
            10 -> {
                val state = value as Resource<*>
                when (state.status) {
                    Status.SUCCESS -> {
                        val fragment = target as HomeSheetFragment
                        // A null favorite counts as not wished. currentItem, the toggle and the
                        // icon are all set from the same value, so they stay in step. Loading and
                        // error leave them unchanged.
                        val favorite = state.data as Favorite?
                        fragment.currentItem.wished = favorite != null && favorite.wished
                        fragment.binding!!.wishToggle.isChecked = favorite != null && favorite.wished
                        if (fragment.currentItem.wished) {
                            fragment.binding!!.wishIcon.setImageResource(R.drawable.ic_check)
                        } else {
                            fragment.binding!!.wishIcon.setImageResource(R.drawable.ic_add)
                        }
                    }
                    else -> {}
                }
            }
            11 -> {
                val state = value as Resource<*>
                when (state.status) {
                    Status.SUCCESS -> {
                        @Suppress("UNCHECKED_CAST")
                        val data = state.data as List<Nothing>?
                        if (data != null) {
                            val fragment = target as HomeSideFragment
                            val items = fragment.items
                            // Each success replaces the side items rather than appending. Null
                            // data leaves the list as it is.
                            items.clear()
                            items.addAll(data)
                            fragment.sideAdapter.notifyDataSetChanged()
                        }
                    }
                    else -> {}
                }
            }
            12 -> {
                val state = value as Resource<*>
                (target as HomeViewModel).state.j(state)
            }
            13 -> {
                val state = value as Resource<*>
                val fragment = target as LastVideosFragment
                when (state.status) {
                    // A LoadingState whose state field is null leaves the views untouched.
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
                                val groupBinding = VideosGroupedListBinding.inflate(fragment.layoutInflater)
                                val recyclerView = groupBinding.videosD
                                @Suppress("UNCHECKED_CAST")
                                val videosAdapter = VideoAdapter(group.items, ActionDispatcher(fragment, 23) as (Video) -> Unit)
                                val dateView = groupBinding.titleD
                                val date = group.date
                                val dateText = if (date != null) {
                                    try {
                                        val locale = Locale.ENGLISH
                                        val inputFormat = SimpleDateFormat("yyyy.MM.dd", locale)
                                        // The output puts weekday, day and month on separate lines
                                        // with a blank line between each. If parsing fails the raw
                                        // group date is shown, and a null date leaves the label
                                        // empty.
                                        val outputFormat = SimpleDateFormat("EEE\n\ndd\n\nMMM", locale)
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
                        fragment.binding!!.progress.hide()
                    }
                    Status.ERROR -> fragment.binding!!.progress.hide()
                    Status.LOADING -> fragment.binding!!.progress.show()
                }
            }
            14 -> {
                val state = value as Resource<*>
                @Suppress("UNCHECKED_CAST")
                (target as LastVideoModel).state.value = state as Resource<List<VideoGroup>>
            }
            15 -> {
                val state = value as Resource<*>
                val fragment = target as MatchFragment
                when (state.status) {
                    Status.LOADING -> {}
                    Status.SUCCESS -> {
                        val match = state.data as Match?
                        if (match != null) {
                            // fragment.match is set before showMatch runs. Predictions are hidden
                            // when liveData or preMatchPredictions is null, and after any error.
                            fragment.match = match
                            val predictions = match.liveData?.preMatchPredictions
                            if (predictions == null) {
                                fragment.binding!!.predictions.visibility = View.GONE
                            } else {
                                fragment.binding!!.predictions.visibility = View.VISIBLE
                            }
                            Objects.toString(fragment.match)
                            fragment.showMatch(match)
                        }
                    }
                    Status.ERROR -> fragment.binding!!.predictions.visibility = View.GONE
                    else -> {}
                }
            }
            18 -> {
                val state = value as Resource<*>
                val fragment = target as ProfileFragment
                when (state.status) {
                    Status.LOADING -> fragment.loadingDialog.show()
                    Status.ERROR -> fragment.loadingDialog.hide()
                    Status.SUCCESS -> {
                        val info = state.data as UserInfo?
                        if (info != null) {
                            // The user is saved only when data is present, but the success
                            // snackbar appears for every SUCCESS, with or without data.
                            SessionManager.saveUser(info.user)
                        }
                        fragment.loadingDialog.hide()
                        val view = fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                        view.showSnackbar(
                            "\u062a\u0645 \u062a\u062d\u062f\u064a\u062b \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0628\u0646\u062c\u0627\u062d",
                            fragment.resources.getDimensionPixelSize(R.dimen.halfActionBar), R.color.green
                        )
                    }
                    else -> {}
                }
            }
            19 -> handleProgramState(value)
            21 -> {
                val refresh = (value as CombinedLoadStates).refresh
                val fragment = target as PagedProgramsFragment
                if (refresh is LoadState.Loading) {
                    fragment.binding!!.emptyLayout.root.visibility = View.GONE
                    fragment.binding!!.tvList.visibility = View.GONE
                    fragment.binding!!.shimmer.showShimmer(true)
                } else {
                    fragment.binding!!.shimmer.hideShimmer()
                }
                val isError = refresh is LoadState.Error
                if (isError) {
                    fragment.binding!!.tvList.visibility = View.VISIBLE
                    fragment.binding!!.shimmer.hideShimmer()
                }
                // Same rule as types 7 and 8: the list ends visible only for NotLoading, and the
                // empty layout is never shown here.
                fragment.binding!!.tvList.visibility =
                    if (refresh is LoadState.NotLoading) View.VISIBLE else View.GONE
                if (isError) {
                    val message = ErrorParser.parse((refresh as LoadState.Error).error).message
                    try {
                        if (message.isNotEmpty()) {
                            val view = fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                            snackbar.setTextColor(snackbar.context.getColor(R.color.white))
                            snackbar.setBackgroundTint(snackbar.context.getColor(R.color.colorAccent))
                            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            snackbar.view.findViewById<TextView>(R.id.snackbar_text).textSize = 11f
                            snackbar.view.findViewById<TextView>(R.id.snackbar_action).textSize = 11f
                            snackbar.setActionTextColor(fragment.requireContext().getColor(R.color.black))
                            snackbar.setAction(fragment.getString(R.string.bt_retry), ClickHandler(25, fragment, snackbar))
                            snackbar.setAnchorView(fragment.requireActivity().findViewById<View>(R.id.bottom_nav))
                            snackbar.show()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            22 -> handleReelsState(value)
            23 -> handleRegisterState(value)
            24 -> handleResetState(value)
            25 -> handleResultState(value)
            27 -> {
                val state = value as Resource<*>
                @Suppress("UNCHECKED_CAST")
                (target as SearchViewModel).shoofState.value = state as Resource<ArrayList<Video>>
            }
            28 -> {
                val state = value as Resource<*>
                (target as StreamViewModel).state.j(state)
            }
        }
    }
}
