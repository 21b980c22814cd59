/*
 * Shows the devices tied to the current subscription in a full-window bottom-sheet dialog, loaded
 * through DevicesViewModel. onCreateView builds a DeviceItemBinding that stays valid until
 * onDestroyView, and onViewCreated and showState read it in between. onViewCreated turns each
 * Loading, Error or Success state into message, retry-button and list visibility through
 * showState. A separate unauthorized flow calls closeSheet, which posts a fragment result,
 * dismisses the sheet and notifies MainActivity. onStart styles the dialog window with
 * edge-to-edge layout, a transparent background, a dim and, on newer releases, a blur.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.R

class DevicesBottomSheet : BaseDialogFragment(0) {
    /**
     * Non-null only between onCreateView and onDestroyView; every use dereferences it with !!, so
     * a call outside that window throws.
     */
    var binding: DeviceItemBinding? = null
    /**
     * Guard for closeSheet, so repeated unauthorized emissions post the result and dismiss only
     * once.
     */
    var isDismissed = false
    /**
     * Scoped to this fragment, so the model survives configuration changes but not the sheet
     * itself.
     */
    val viewModel: DevicesViewModel by viewModels()
    // SwitchSupplier case 11: the adapter, whose revoke buttons go to UiActionHandler case 0.
    val devicesAdapter by lazy { SwitchSupplier(this, 11).invoke() as DeviceAdapter }

    companion object {
        // Dismisses the sheet once and lets the hosting activity react.
        @JvmStatic
        fun closeSheet(sheet: DevicesBottomSheet) {
            // The flag is set before dismissing, so a second call made during dismissal returns at
            // once.
            if (!sheet.isDismissed) {
                sheet.isDismissed = true
                // MoreFragment's DeviceRevokeListener signs out and restarts on this result.
                sheet.parentFragmentManager.setFragmentResult("devices_sheet", Bundle().apply { putBoolean("current_device_revoked", true) })
                // The safe cast skips the activity callback when the host is not MainActivity or
                // the fragment is already detached.
                sheet.dismiss()
                (sheet.activity as? MainActivity)?.onDevicesSheetClosed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the configuration of the activity's base context into the fragment's resources,
        // so getString calls resolve with the same settings, such as locale, as the activity.
        val langCtx = requireActivity().baseContext
        resources.updateConfiguration(langCtx.resources.configuration, langCtx.resources.displayMetrics)
        // Allows back press and outside touches to dismiss the sheet.
        isCancelable = true
    }

    /**
     * Read through the theme property by onCreateDialog.
     */
    override fun getTheme(): Int = R.style.ThemeOverlay_Shoof_SubscriptionBottomSheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setCanceledOnTouchOutside(true)
        // Behavior changes wait until the dialog is shown; then the sheet opens fully expanded
        // instead of at peek height, and swiping it down can hide it.
        dialog.setOnShowListener {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.isHideable = true
            dialog.behavior.isDraggable = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the dialog fragment adds the returned view itself.
        val root = inflater.inflate(R.layout.fragment_devices_bottom_sheet, container, false)
        // Every required child must exist; otherwise the first missing id is reported.
        var missingId = R.id.devices_list
        val devicesList = root.findViewById<RecyclerView>(R.id.devices_list)
        if (devicesList != null) {
            missingId = R.id.devices_message
            val devicesMessage = root.findViewById<TextView>(R.id.devices_message)
            if (devicesMessage != null) {
                missingId = R.id.devices_progress
                val devicesProgress = root.findViewById<ProgressBar>(R.id.devices_progress)
                if (devicesProgress != null) {
                    missingId = R.id.devices_subtitle
                    if (root.findViewById<TextView>(R.id.devices_subtitle) != null) {
                        missingId = R.id.devices_title
                        if (root.findViewById<TextView>(R.id.devices_title) != null) {
                            missingId = R.id.drag_handle
                            if (root.findViewById<BottomSheetDragHandleView>(R.id.drag_handle) != null) {
                                missingId = R.id.retry_devices
                                val retryDevices = root.findViewById<MaterialButton>(R.id.retry_devices)
                                if (retryDevices != null) {
                                    missingId = R.id.standard_bottom_sheet
                                    val standardBottomSheet =
                                        root.findViewById<FrameLayout>(R.id.standard_bottom_sheet)
                                    if (standardBottomSheet != null) {
                                        // Fails with a ClassCastException if the layout root is
                                        // not a CoordinatorLayout.
                                        val rootLayout = root as CoordinatorLayout
                                        // Title, subtitle and drag handle are only checked for
                                        // presence and are not kept in the binding.
                                        binding = DeviceItemBinding(
                                            rootLayout,
                                            devicesList,
                                            devicesMessage,
                                            devicesProgress,
                                            retryDevices,
                                            standardBottomSheet
                                        )
                                        return rootLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is set just before each lookup, so the message names the first view not found;
        // for example, a missing devices_title stops at its check and reports that id.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // First access creates the lazy adapter, before any state is collected, so submitList
        // always has a bound list.
        binding!!.devicesList.adapter = devicesAdapter

        // Retry only asks the model to reload; the resulting state arrives through the collector
        // below.
        binding!!.retryDevices.setOnClickListener {
            viewModel.loadDevices()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it is started
            // again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is UiState.Loading -> showState(
                            showMessage = true,
                            message = getString(R.string.devices_loading),
                            showRetry = false,
                            showList = false
                        )
                        is UiState.Error -> showState(
                            showMessage = true,
                            message = getString(R.string.devices_load_error),
                            showRetry = true,
                            showList = false
                        )
                        is UiState.Success -> {
                            val sub = state.subscription
                            val devices = sub.devices
                            // An empty list hides the RecyclerView but does not clear the
                            // adapter's previous items.
                            if (devices.isEmpty()) {
                                showState(true, getString(R.string.devices_empty), false, false)
                            } else {
                                showState(false, "", false, true)
                                devicesAdapter.submitList(devices)
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission tries to close the sheet; closeSheet's flag turns repeats into
                // no-ops.
                viewModel.unauthorized.collectLatest {
                    closeSheet(this@DevicesBottomSheet)
                }
            }
        }

        // Runs on every view creation, so a recreated view loads the devices again.
        viewModel.loadDevices()
    }

    /**
     * The retry button needs both flags: showState(false, "", true, true) still hides it, because
     * the message is hidden. List visibility is independent of the other flags.
     */
    fun showState(showMessage: Boolean, message: String, showRetry: Boolean, showList: Boolean) {
        binding!!.devicesMessage.visibility = if (showMessage) View.VISIBLE else View.GONE
        binding!!.devicesMessage.text = message
        binding!!.retryDevices.visibility = if (showMessage && showRetry) View.VISIBLE else View.GONE
        binding!!.devicesList.visibility = if (showList) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment, so it is detached here, letting the
        // destroyed RecyclerView be released.
        binding!!.devicesList.adapter = null
        binding = null
        super.onDestroyView()

    }

    /**
     * Runs on every start, after onCreateDialog has created the window.
     */
    override fun onStart() {
        super.onStart()

        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.run {
            // Lets the window draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(this, false)

            // A full-size, transparent window lets the sheet reach full height while only its own
            // background shows.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The navigation bar takes the sheet's background colour so the two join without a
            // seam.
            navigationBarColor = requireContext().getColor(R.color.subscription_sheet_background)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Turns off the contrast scrim the system could otherwise lay over the chosen bar
                // colour.
                isNavigationBarContrastEnforced = false
            }

            // Passing false requests light-coloured navigation bar icons.
            WindowInsetsControllerCompat(this, decorView).setAppearanceLightNavigationBars(false)

            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Dims the content behind by 40%.
            attributes = attributes.apply { dimAmount = 0.4f }

            // Backdrop blur (API 31+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                attributes = attributes.apply {
                    // The blur radius is in pixels.
                    blurBehindRadius = 20
                }
            }
        }
    }
}
