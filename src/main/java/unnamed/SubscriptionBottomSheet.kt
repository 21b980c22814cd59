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
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import net.velmezo.shoof.R

/**
 * Bottom sheet dialog showing the available subscription products.
 */
class SubscriptionBottomSheet : BaseDialogFragment(2) {

    private var binding: SubscriptionBinding? = null
    private val viewModel: SubscriptionViewModel by viewModels()

    private val subscriptionAdapter: SubscriptionAdapter by lazy {
        SubscriptionAdapter(viewModel::startPurchase, viewModel::startPurchase)
    }

    var pendingCancel = false

    // Registered in onStart() and removed again in onStop()
    private val dismissListener: (Boolean) -> Unit = { online ->
        if (!online) {
            dismiss()
        }
    }

    // Registered with BillingManager.purchaseErrorListeners while the sheet is started
    private val themeListener: () -> Unit = {
        openUrl(getString(R.string.terms_of_service_link, AppConfig.BASE_URL))
    }

    private val termsAdapter: TermsAdapter by lazy {
        TermsAdapter(viewModel::toggleAllAgreements)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = ContextUtils.wrap(requireActivity().baseContext)
        resources.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
        resources.getDimensionPixelSize(R.dimen.halfActionBar)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubscriptionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the binding never outlives its view; later callers such as showMessage go
        // through binding?.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        BillingManager.connectionStateListeners.add(dismissListener)
        // Replays the current connection state so a sheet started while billing is already offline
        // dismisses at once, not on the next change.
        dismissListener(BillingManager.connectionState)
        BillingManager.purchaseErrorListeners.add(themeListener)
        configureBottomSheet()
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.apply {
            SystemBars.setDecorFitsSystemWindows(this, false)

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
                // This window property exists from Android 10 (API 29) only.
                isNavigationBarContrastEnforced = false
            }

            val windowInsetsHolder = WindowInsetsHolder(this.decorView)
            // Newest API level is checked first, so each device gets the most specific controller.
            val windowInsetsController = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> InsetsController35(this, windowInsetsHolder)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> InsetsController30(this, windowInsetsHolder)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> InsetsController26(this, windowInsetsHolder)
                else -> InsetsControllerLegacy(this, windowInsetsHolder)
            }
            windowInsetsController.setLightNavigationBars(false)

            addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Dims everything behind the window to 40% black.
            attributes = attributes.apply { dimAmount = 0.4f }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                addFlags(android.view.WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                // The blur radius is in pixels; blur-behind exists from Android 12 (API 31).
                attributes = attributes.apply {
                    // Light background blur (Android 12+)
                    blurBehindRadius = 20
                }
            }
        }
    }

    override fun onStop() {
        BillingManager.connectionStateListeners.remove(dismissListener)
        BillingManager.purchaseErrorListeners.remove(themeListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView has set the binding before this runs, so the non-null assertion holds here.
        val binding = this.binding!!

        binding.recyclerSubscription.apply {
            adapter = subscriptionAdapter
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
            // Collects only while the view is at least STARTED and restarts on return; each
            // emission replaces the whole list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                BillingManager.products.collect { products ->
                    val updatedProducts = products.values.toList()
                    subscriptionAdapter.submitProductList(updatedProducts)
                    // An empty product map leaves nothing expanded; indexing element 0 would
                    // throw.
                    if (updatedProducts.isNotEmpty()) {
                        subscriptionAdapter.expandProduct(updatedProducts[0].productId)
                    }
                }
            }
        }
        viewModel.viewModelScope.launch {
            viewModel.products.collect {}
        }
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_Shoof_SubscriptionBottomSheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setDimAmount(0.4f)
        return ThemedBottomSheet(requireContext(), R.style.ThemeOverlay_Shoof_SubscriptionBottomSheet).apply {
            setCanceledOnTouchOutside(true)
            // Re-applied once shown, so expansion also holds after the sheet view is attached.
            setOnShowListener { _ ->
                configureBottomSheet()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal, including outside touch or offline billing, posts an empty
        // "subscription_dismissed" result to the parent.
        super.onDismiss(dialog)
        parentFragmentManager.setFragmentResult("subscription_dismissed", Bundle())
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    fun configureBottomSheet() {
        // No-op unless the dialog is a ThemedBottomSheet; onCreateDialog always builds one.
        val dialog = dialog as? ThemedBottomSheet ?: return
        dialog.behavior.apply {
            isFitToContents = true
            // With skipCollapsed, dragging down goes straight to hidden instead of stopping
            // collapsed.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Deferred until after the next layout pass; skipped when the sheet view is not found.
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.post {
            dialog.configureBottomSheet()
        }
    }

    fun openUrl(url: String) {
        // Catches the failure when no app can open the link and reports it instead of crashing.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }.onFailure {
            showMessage(getString(R.string.error))
        }
    }

    fun showMessage(message: String) {
        // Silently ignored once the view is destroyed.
        binding?.let { b ->
            b.root.showSnackbar(message, 0, R.color.danger)
        }
    }
}
