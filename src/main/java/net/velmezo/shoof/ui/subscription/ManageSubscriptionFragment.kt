/*
 * Dialog screen listing the user's active subscriptions. onCreateView looks up six required child
 * views, bundles them into ManageSubscriptionBinding, and throws if any is missing. onViewCreated
 * attaches the adapter and click listeners, collects activeSubscriptionsState while the view is
 * STARTED, then requests a load. Loading, Error and Success each toggle the list, message
 * container and progress bar. A session-expired error is handed to MainActivity when it hosts the
 * fragment, and otherwise shows a one-time alert.
 */
package net.velmezo.shoof.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.R
import unnamed.BaseDialogFragment
import unnamed.DialogHelper
import unnamed.ManageSubscriptionBinding
import unnamed.SubscriptionAdapter
import unnamed.SubscriptionClickListener
import unnamed.SubscriptionViewModel
import unnamed.SwitchSupplier
import unnamed.UiActionHandler
import unnamed.VisibilityViewModel
import unnamed.PostDetailState
import unnamed.ResponseCode

@AndroidEntryPoint
class ManageSubscriptionFragment : BaseDialogFragment() {

    /**
     * Null outside the view's lifetime: set only in onCreateView once all views are found, and
     * cleared in onDestroyView. The `!!` uses assume the view exists, while the collector uses
     * safe calls.
     */
    private var binding: ManageSubscriptionBinding? = null
    /**
     * Set the first time the session-ended alert is shown; nothing in this class sets it back, so
     * the alert appears at most once per instance.
     */
    var sessionEndedShown = false
    val viewModel: SubscriptionViewModel by viewModels()
    // Hidden when the ended session signs out (SwitchSupplier case 21).
    val sharedViewModel: VisibilityViewModel by activityViewModels()
    /**
     * Created with the fragment and outlives each view: onViewCreated attaches it to the list and
     * onDestroyView detaches it.
     */
    private val subscriptionAdapter =
        SubscriptionAdapter(
            UiActionHandler(
                1,
                this,
                ManageSubscriptionFragment::class.java,
                "confirmCancellation",
                "confirmCancellation(Lnet/velmezo/shoof/data/model/SubscriptionDetail;)V",
                0,
                3,
            ),
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_manage_subscription, container, false)
        // `id` always holds the view currently being looked up, so the exception names the first
        // one missing. For example, if subscriptions_message is absent, the checks fall through
        // with id set to that view.
        var id = R.id.retry_subscriptions
        val retryButton = ViewBindings.findChildViewById<View>(view, R.id.retry_subscriptions) as MaterialButton?
        if (retryButton != null) {
            id = R.id.subscriptions_list
            val subscriptionsList = ViewBindings.findChildViewById<View>(view, R.id.subscriptions_list) as RecyclerView?
            if (subscriptionsList != null) {
                id = R.id.subscriptions_message
                val subscriptionsMessage = ViewBindings.findChildViewById<View>(view, R.id.subscriptions_message) as TextView?
                if (subscriptionsMessage != null) {
                    id = R.id.subscriptions_message_container
                    val messageContainer =
                        ViewBindings.findChildViewById<View>(view, R.id.subscriptions_message_container) as LinearLayout?
                    if (messageContainer != null) {
                        id = R.id.subscriptions_progress
                        val progress = ViewBindings.findChildViewById<View>(view, R.id.subscriptions_progress) as ProgressBar?
                        if (progress != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                // The layout root must be a CoordinatorLayout; any other type
                                // fails this cast.
                                val root = view as CoordinatorLayout
                                val views = ManageSubscriptionBinding()
                                views.retrySubscriptions = retryButton
                                views.subscriptionsList = subscriptionsList
                                views.subscriptionsMessage = subscriptionsMessage
                                views.subscriptionsMessageContainer = messageContainer
                                views.subscriptionsProgress = progress
                                views.toolbar = toolbar
                                binding = views
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The adapter is detached while the binding still exists, then the binding is dropped, and
     * super runs last.
     */
    override fun onDestroyView() {
        (binding!!.subscriptionsList as RecyclerView).adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        (binding!!.subscriptionsList as RecyclerView).adapter = subscriptionAdapter
        (binding!!.toolbar as MaterialToolbar).setNavigationOnClickListener(SubscriptionClickListener(this, 0))
        (binding!!.retrySubscriptions as MaterialButton).setOnClickListener(SubscriptionClickListener(this, 1))

        // Tied to the view's lifecycle, so collection stops when the view is destroyed and pauses
        // below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.activeSubscriptionsState.collect {
                    when (it) {
                        is PostDetailState.Loading -> {
                            (binding?.subscriptionsList as RecyclerView?)?.visibility = View.GONE
                            (binding?.subscriptionsMessageContainer as LinearLayout?)?.visibility = View.GONE
                            (binding?.subscriptionsProgress as ProgressBar?)?.visibility = View.VISIBLE
                        }

                        is PostDetailState.Error -> {
                            (binding?.subscriptionsList as RecyclerView?)?.visibility = View.GONE
                            (binding?.subscriptionsProgress as ProgressBar?)?.visibility = View.GONE
                            // An expired session shows the error without a retry button and then
                            // starts session handling; any other code shows the error with retry.
                            val code = it.errorCode
                            showMessage(
                                getString(R.string.error),
                                code != ResponseCode.SESSION_EXPIRED.code,
                            )
                            if (code == ResponseCode.SESSION_EXPIRED.code) {
                                showSessionEndedDialog()
                            }
                        }

                        is PostDetailState.Success -> {
                            // Null data counts as an empty list. The list is submitted before the
                            // empty check, so an empty result is submitted too before the message
                            // is shown.
                            val data = it.data.orEmpty()
                            (binding?.subscriptionsProgress as ProgressBar?)?.visibility = View.GONE
                            subscriptionAdapter.submitList(data)
                            if (data.isEmpty()) {
                                showMessage(getString(R.string.empty_data), true)
                            } else {
                                (binding?.subscriptionsMessageContainer as LinearLayout?)?.visibility = View.GONE
                                (binding?.subscriptionsList as RecyclerView?)?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        // Load the subscriptions each time the view is created
        viewModel.loadActiveSubscriptions()
    }

    /**
     * Uses `!!` on the binding, so it may only be called while the view exists. It hides the list,
     * shows the message container, and shows retry only when asked.
     */
    fun showMessage(
        message: String,
        showRetry: Boolean,
    ) {
        (binding!!.subscriptionsList as RecyclerView).visibility = View.GONE
        (binding!!.subscriptionsMessageContainer as LinearLayout).visibility = View.VISIBLE
        (binding!!.subscriptionsMessage as TextView).text = message
        (binding!!.retrySubscriptions as MaterialButton).visibility = if (showRetry) View.VISIBLE else View.GONE
    }

    /**
     * When hosted by MainActivity, that activity handles the ended session. Otherwise an alert is
     * shown once, and only while the fragment is added. Any exception is caught and ignored.
     */
    fun showSessionEndedDialog() {
        try {
            val activity = activity
            if (activity is MainActivity) {
                activity.handleSessionEnded()
            } else if (!sessionEndedShown && isAdded) {
                sessionEndedShown = true
                val context = requireContext()
                val title = getString(R.string.session_ended_title)
                val message = getString(R.string.session_ended_message)
                // The last argument marks which of the dialog's optional parameters use their defaults
                DialogHelper.showAlert(context, title, message, null, null, { SwitchSupplier(this, 21).invoke() }, 412)
            }
        } catch (ex: java.lang.Exception) {
            ex.message
        }
    }
}
