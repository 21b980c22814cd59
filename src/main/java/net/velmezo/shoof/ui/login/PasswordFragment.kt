/*
 * Fills the email field from the navigation arguments, collects a password and, when the submit
 * button is pressed with a password that passes Validations, hands both to
 * DeviceViewModel.onLogin. Two collectors drive the UI and are started once per fragment instance
 * in the fragment's lifecycleScope. One maps the view model's state to the loading dialog and, on
 * SUCCESS, finishes the activity with RESULT_OK. The other applies button visibility, background,
 * enabled flag, an end error icon and error snackbars from passwordProduct. Because these
 * collectors outlive the view, they reach the layout only through the nullable binding, which
 * onDestroyView clears.
 */
package net.velmezo.shoof.ui.login

import android.app.Activity
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Account
import unnamed.DeviceViewModel
import unnamed.EventType
import net.velmezo.shoof.databinding.FragmentPasswordBinding
import unnamed.PasswordNavArgs
import unnamed.SessionPrefs
import unnamed.SnackbarUtils
import unnamed.Validations
import unnamed.activityInit
import unnamed.hideKeyboard

/**
 * Asks for the password of the email passed in the navigation arguments and starts the login.
 */
@AndroidEntryPoint
class PasswordFragment : Hilt_PasswordFragment(), View.OnClickListener {

    /**
     * Nullable so the collectors, which outlive the view, can reach it with ?. after onDestroyView
     * has set it to null.
     */
    private var binding: FragmentPasswordBinding? = null
    /**
     * Set to the first inflated root and never cleared in the shown code, so on later view
     * creations it acts as the flag that the collectors are already running.
     */
    private var mView: View? = null

    private val viewModel: DeviceViewModel by viewModels()
    /**
     * Created on the first LOADING state, with the context the fragment has at that moment.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Resolved once, on first use, and reused for up navigation.
     */
    private val navController by lazy { findNavController() }
    private val navArgs by navArgs<PasswordNavArgs>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SessionPrefs.init(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPasswordBinding.inflate(inflater, container, false)
        binding!!.container.apply {
            setOnClickListener { activityInit(activity) }
        }

        binding!!.apply {
            toolbar.setNavigationOnClickListener {
                // The view model's job is cancelled first, then the back stack is popped.
                viewModel.cancelJob()
                navController.navigateUp()
            }

            emailInput.setText(navArgs.email)
            // The collectors are started only once, on the first view creation
            if (mView == null) {
                lifecycleScope.launch {
                    viewModel.state.collect {
                        // Any state other than LOADING, including null, dismisses the dialog, so
                        // it closes on both SUCCESS and ERROR.
                        if (it?.state == EventType.LOADING) loadingDialog.show() else loadingDialog.dismiss()
                        // Logged in and this device registered: back to the screen that asked.
                        if (it?.state == EventType.SUCCESS) {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                    }
                }
                lifecycleScope.launch {
                    viewModel.passwordProduct.collect {
                        it?.let {
                            // A product without a device hides both buttons; otherwise both take
                            // the device's visibility value.
                            binding?.submitButton?.visibility = it.device?.visibility ?: View.GONE
                            binding?.cancelButton?.visibility = it.device?.visibility ?: View.GONE
                            // setCompoundDrawables uses the drawable's current bounds, not its
                            // intrinsic size; a null error removes the end icon.
                            binding?.passwordInput?.setCompoundDrawables(null, null, it.error, null)
                            binding?.submitButton?.background = it.button
                            binding?.submitButton?.isEnabled = it.isEnabled
                            // Errors that arrive while the fragment is not resumed are dropped
                            // rather than shown later.
                            it.e?.let { it1 ->
                                if (isResumed) {
                                    binding?.submitButton?.let { b -> SnackbarUtils.snackBarError(b, it1) }
                                }
                            }
                        }
                    }
                }
            }
            mView = this.root
        }
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the fragment's scope, which ends the state and passwordProduct collectors.
        lifecycleScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
        binding?.unbind()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        activityInit(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // The fragment itself handles these three clicks in onClick, dispatching on the view
            // id.
            submitButton.setOnClickListener(this@PasswordFragment)
            cancelButton.setOnClickListener(this@PasswordFragment)
            iconView.setOnClickListener(this@PasswordFragment)
        }
    }

    /**
     * Handles the login, show-password and reset-password clicks. On login the password is
     * validated: an invalid one shows an error message, a valid one starts [viewModel]'s login
     * with the email from [navArgs].
     */
    override fun onClick(view: View?) {
        try {
            when (view?.id) {
                R.id.submit_button -> {
                    binding!!.apply {
                        val password = passwordInput.text.toString()
                        // An invalid password never reaches the view model; the user only sees the
                        // generic login_error snackbar, shifted by half an action bar height and
                        // coloured danger.
                        if (!Validations.isPasswordValid(password)) {
                            hideKeyboard(submitButton)
                            SnackbarUtils.snackBarError(
                                container,
                                getString(R.string.login_error),
                                resources.getDimensionPixelSize(R.dimen.halfActionBar),
                                R.color.danger
                            )
                        } else {
                            // The email always comes from the navigation arguments, never from the
                            // email field, so edits to that field do not affect the login.
                            val email = navArgs.email
                            activityInit(activity)
                            viewModel.onLogin(
                                account = Account(
                                    email = email,
                                    password = password
                                )
                            )
                        }

                    }
                }
                R.id.icon_view -> {
                    binding!!.apply {
                        // Comparing against the shared PasswordTransformationMethod instance tells
                        // whether the text is currently masked; any other method counts as shown.
                        if (passwordInput.transformationMethod.equals(
                                PasswordTransformationMethod.getInstance()
                            )
                        ) {
                            iconView.setImageResource(R.drawable.ic_visibility_off)
                            //Show Password
                            passwordInput.transformationMethod =
                                HideReturnsTransformationMethod.getInstance()
                            // Puts the cursor back after the last character once the
                            // transformation method has changed.
                            passwordInput.setSelection(passwordInput.text.length)
                        } else {
                            iconView.setImageResource(R.drawable.ic_visibility)
                            //Hide Password
                            passwordInput.transformationMethod =
                                PasswordTransformationMethod.getInstance()
                            passwordInput.setSelection(passwordInput.text.length)
                        }
                    }
                }
                R.id.cancel_button -> {
                    // Opens the reset screen with an empty argument bundle and no navigation
                    // options.
                    findNavController().navigate(
                        R.id.action_password_to_reset,
                        bundleOf(),
                        null
                    )
                }
            }
        } catch (e: Exception) {

        }

    }


}
