/*
 * Shows subscription plans in a bottom-sheet dialog and ties the sheet to BillingManager while it
 * is started. onStart registers a connection-state listener that dismisses the sheet on
 * UNAVAILABLE and a purchase-error listener, and onStop removes both, so the shared listener lists
 * only hold the fragment between those calls. onViewCreated wires the plan list, close and legal
 * links, collects products from the view model, and launches StateObserverJob.
 * configureBottomSheet forces the sheet expanded both at start and when the dialog is shown, and
 * every dismissal posts a "subscription_dismissed" result to the parent fragment manager.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.extensions.snack
import net.velmezo.shoof.helper.LanguageHelper

/**
 * Bottom sheet dialog showing the available subscription products.
 */
open class SubscriptionBottomSheet : BaseDialogFragment(2) {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!,
     * while showMessage tolerates null.
     */
    var binding: SubscriptionBinding? = null
    val viewModel: SubscriptionViewModel by viewModels()

    // A chosen plan goes to SubscriptionClickHandler case 1 (terms check, then Play Billing).
    private val subscriptionAdapter: SubscriptionPlanAdapter by lazy {
        SubscriptionPlanAdapter(SubscriptionClickHandler(this, 1))
    }

    var pendingCancel = false

    // Registered in onStart() and removed again in onStop()
    private val dismissListener: (ActionType) -> Unit = { state ->
        if (state == ActionType.UNAVAILABLE) {
            dismiss()
        }
    }

    // Registered with BillingManager.purchaseErrorListeners while the sheet is started: case 0
    // shows the message.
    private val themeListener = SubscriptionClickHandler(this, 0)

    // Shown while the plans load (ResultObserver case 1).
    val termsAdapter: TermsAdapter by lazy {
        TermsAdapter(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copies the LanguageHelper-wrapped configuration into this fragment's resources, so later
        // getString and dimension lookups here resolve with it.
        val context = LanguageHelper.wrap(requireActivity().baseContext)
        resources.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
        resources.getDimensionPixelSize(R.dimen.halfActionBar)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubscriptionBinding.inflate(inflater, container, false)
        // Safe because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment, which can outlive its view, no longer references destroyed
        // views.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        BillingManager.connectionStateListeners.add(dismissListener)
        // Checks the current state at once, so a sheet started while billing is already
        // UNAVAILABLE dismisses without waiting for a listener call.
        dismissListener(BillingManager.connectionState)
        BillingManager.purchaseErrorListeners.add(themeListener)
        configureBottomSheet()
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.apply {
            // Lets the window draw behind the system bars; together with the MATCH_PARENT layout
            // the sheet controls the edges itself.
            WindowCompat.setDecorFitsSystemWindows(this, false)

            // Apply popup-style window backdrop to the subscription bottom sheet:
            // - light blur behind cards (Android 12+)
            // - soft dim around edges
            setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )

            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            navigationBarColor = requireContext().getColor(R.color.subscription_sheet_background)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The property exists from API 29 (Q); turning it off stops the system adding a
                // contrast scrim over the coloured navigation bar.
                isNavigationBarContrastEnforced = false
            }

            // The controller for the device's API level.
            val windowInsetsController = WindowCompat.getInsetsController(this, this.decorView)
            // False keeps light navigation-bar icons, suited to the sheet's background colour.
            windowInsetsController.isAppearanceLightNavigationBars = false

            addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // dimAmount ranges from 0 (no dim) to 1 (opaque); attributes is reassigned so the
            // window applies the changed values.
            attributes = attributes.apply { dimAmount = 0.4f }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                addFlags(android.view.WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                attributes = attributes.apply {
                    // Light background blur (Android 12+)
                    blurBehindRadius = 20
                }
            }
        }
    }

    override fun onStop() {
        // Removal mirrors the adds in onStart, so a stopped sheet is neither dismissed by
        // connection changes nor shown purchase errors.
        BillingManager.connectionStateListeners.remove(dismissListener)
        BillingManager.purchaseErrorListeners.remove(themeListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding!!

        binding.recyclerSubscription.apply {
            adapter = subscriptionAdapter
            // No item animator, so resubmitting the list or expanding a plan redraws without
            // animation.
            itemAnimator = null
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.termsLink.setOnClickListener {
            openUrl(getString(R.string.terms_of_service_link, AppConfig.BASE_URL))
        }

        binding.privacyLink.setOnClickListener {
            openUrl(getString(R.string.privacy_policy_link, AppConfig.BASE_URL))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted from scratch
            // when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.products.collect { products ->
                    val updatedProducts = products.values.toList()
                    subscriptionAdapter.submitProductList(updatedProducts)
                    if (updatedProducts.isNotEmpty()) {
                        // The first entry of the map's values is auto-expanded, e.g. with plans A
                        // and B only A opens; an empty map leaves everything collapsed.
                        subscriptionAdapter.expandProduct(updatedProducts[0].packageInfo.id)
                    }
                }
            }
        }
        // The plans from the server while the sheet is started; ResultObserver case 1 asks billing
        // for their store plans.
        lifecycleScope.launch {
            // Uses the fragment's lifecycleScope rather than the view's, so this job ends only
            // when the fragment is destroyed.
            StateObserverJob(1, this@SubscriptionBottomSheet).run()
        }
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_Shoof_SubscriptionBottomSheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setDimAmount(0.4f)
        return ThemedBottomSheet(requireContext(), R.style.ThemeOverlay_Shoof_SubscriptionBottomSheet).apply {
            setCanceledOnTouchOutside(true)
            // Runs again once the dialog is shown, when its sheet view exists.
            setOnShowListener { _ ->
                configureBottomSheet()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for every dismissal path (close button, outside touch, back, UNAVAILABLE) with an
        // empty bundle.
        parentFragmentManager.setFragmentResult("subscription_dismissed", Bundle())
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    fun configureBottomSheet() {
        // Returns silently when no dialog exists yet or it is not a ThemedBottomSheet.
        val dialog = dialog as? ThemedBottomSheet ?: return
        dialog.behavior.apply {
            isFitToContents = true
            // With skipCollapsed, dragging down hides the sheet rather than stopping at a
            // collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Posted so the dialog's own configureBottomSheet runs after the sheet view's pending
        // layout.
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.post {
            dialog.configureBottomSheet()
        }
    }

    fun openUrl(url: String) {
        // Any failure, such as no app able to open the link, becomes a generic error snackbar
        // instead of a crash.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }.onFailure {
            showMessage(getString(R.string.error))
        }
    }

    fun showMessage(message: String) {
        // When the view is gone the message is simply dropped.
        binding?.let { b ->
            b.root.snack(message, 0, R.color.danger)
        }
    }
}
