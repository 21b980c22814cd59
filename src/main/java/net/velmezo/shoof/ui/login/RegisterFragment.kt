/*
 * Fills the email field from the navigation arguments and lets the user type a name and a
 * password. Once the password passes Validations, it logs a SIGN_UP analytics event and calls
 * DeviceViewModel.onRegister. While the user types, a TextWatcher and a focus listener both route
 * through showFieldValidation, which paints the password field either red with a message and error
 * icon, or green with the visibility icon. A collector on the view's lifecycleScope watches
 * registrationProduct. On SUCCESS it sets viewModel.status to ResultStatus.Success and finishes
 * the activity with RESULT_OK; on ERROR it shows the message in a snackbar.
 */
package net.velmezo.shoof.ui.login

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Account
import unnamed.AnalyticsHelper as AnalyticsProvider
import unnamed.DeviceViewModel
import unnamed.EventType
import net.velmezo.shoof.databinding.FragmentRegisterBinding
import unnamed.RegisterNavArgs
import unnamed.ResultStatus
import unnamed.SessionPrefs
import unnamed.SnackbarUtils
import unnamed.Validations
import unnamed.activityInit

/**
 * Lets a new user enter a name and a password for the email passed in the navigation arguments
 * and register.
 */
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment(), View.OnClickListener{

    /**
     * Scoped to this fragment, so it is a separate instance from the one PasswordFragment obtains.
     */
    private val viewModel: DeviceViewModel by viewModels()
    private val navController by lazy { findNavController() }
    /**
     * Cleared in onDestroyView; the many !! uses rely on running only while a view exists.
     */
    private var binding: FragmentRegisterBinding? = null
    private val navArgs by navArgs<RegisterNavArgs>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SessionPrefs.init(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        binding!!.apply {
            toolbar.setNavigationOnClickListener {
                // The view model's job is cancelled first, then the back stack is popped.
                viewModel.cancelJob()
                navController.navigateUp()
            }
            contentLayout.setOnClickListener {
                activityInit(activity)
            }
            // Only displays the email; onClick reads it from the navigation arguments again.
            emailInput.setText(navArgs.email)
            // The collector runs in the view's lifecycleScope and is launched each time
            // onCreateView runs. asFlow delivers the LiveData's current value first, so the last
            // state is replayed on each launch.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.registrationProduct.asFlow().collect {
                    // LOADING and any other state, including null, are ignored here; this screen
                    // shows no loading dialog.
                    when (it?.state) {
                        // Success is reported through viewModel.status, then the screen closes.
                        EventType.SUCCESS -> {
                            viewModel.status.apply {
                                // The status assignment runs on the Main dispatcher and completes
                                // before the activity is finished.
                                withContext(Main){
                                    value = ResultStatus.Success
                                }
                            }
                            // Registered, logged in and this device registered: back to the
                            // screen that asked.
                            activity?.apply {
                                // RESULT_OK is set before finish so that the calling activity
                                // receives it.
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                        EventType.ERROR -> {
                            // An ERROR without a message shows nothing.
                            it.e?.let { it1 ->
                                SnackbarUtils.snackBarError(contentLayout, it1)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the view's scope, which ends the registrationProduct collector launched for this
        // view.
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
        with(binding!!) {
            // Losing focus with an empty field shows the requested error; a non-empty field keeps
            // whatever styling typing left.
            passwordInput.onFocusChangeListener =
                View.OnFocusChangeListener { view2: View?, hasFocus: Boolean ->
                    if (TextUtils.isEmpty(passwordInput.text.toString()) && !hasFocus)
                        showFieldValidation(passwordInput.text.toString(), false)
                }
            passwordInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Only edits made while the field has focus are checked, so text changes made
                    // without focus leave the styling untouched.
                    if (passwordInput!!.hasFocus()) {
                        val validMobile = Validations.isPasswordValid(s.toString())
                        showFieldValidation(s.toString(), validMobile)
                    }
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
            cancelButton.setOnClickListener(this@RegisterFragment)
            submitButton.setOnClickListener(this@RegisterFragment)
            termsButton.setOnClickListener(this@RegisterFragment)
            iconView.setOnClickListener(this@RegisterFragment)
        }

    }

    /**
     * Paints the password field for its validation state. With isValid true it turns green, hides
     * the error text, shows the visibility icon and clears the compound drawables. With isValid
     * false the outcome depends on s: empty or null gives the requested message, and a value
     * failing Validations gives pwd_error, both with a red background and error icon and the
     * visibility icon hidden. A value that passes Validations still ends green, because false is
     * rechecked rather than trusted.
     */
    fun showFieldValidation(s: String?, isValid: Boolean) {
        fun setDefaultDrawable() {
            binding!!.passwordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
        with(binding!!) {
            if (!isValid) {
                // TextUtils.isEmpty treats null and empty alike, so the !! in the else branch only
                // runs with a non-null s.
                if (TextUtils.isEmpty(s)) {
                    passwordInput.background =
                        requireContext().getDrawable(R.drawable.rounded_corner_red)
                    errorText.text = getString(R.string.requested)
                    errorText.visibility = View.VISIBLE
                    passwordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_error2,
                        0
                    )
                    // The visibility toggle is hidden while the error icon sits at the end of the
                    // field.
                    iconView.visibility = View.GONE
                } else {
                    if (!s?.let { Validations.isPasswordValid(it) }!!) {
                        passwordInput.background =
                            requireContext().getDrawable(R.drawable.rounded_corner_red)
                        errorText.text = getString(R.string.pwd_error)
                        errorText.visibility = View.VISIBLE
                        passwordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_error2,
                            0
                        )
                        iconView.visibility = View.GONE
                    } else {
                        passwordInput.background =
                            requireContext().getDrawable(R.drawable.rounded_corner_green)
                        errorText.visibility = View.GONE
                        passwordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        iconView.visibility = View.VISIBLE
                    }
                }
            }else{
                passwordInput.background = requireContext().getDrawable(R.drawable.rounded_corner_green)
                errorText.visibility = View.GONE
                iconView.visibility = View.VISIBLE
                setDefaultDrawable()
            }
        }
    }

    override fun onClick(v: View?) {
        try {
            when (v?.id) {
                R.id.submit_button -> {
                    activityInit(activity)
                    val password = binding!!.passwordInput.text.toString()
                    // An invalid password only repaints the field: showFieldValidation then shows
                    // pwd_error, or requested when the field is empty.
                    if(!Validations.isPasswordValid(password))
                        showFieldValidation(password,  false)
                    else{
                        binding!!.errorText.visibility = View.GONE
                        // Log the sign-up event
                        AnalyticsProvider.analytics.also {
                            val bundle = Bundle().apply {
                                putString(FirebaseAnalytics.Param.METHOD, "createAccount")
                            }
                            // The event is logged before onRegister is called, so it records the
                            // attempt whatever the registration outcome.
                            it.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
                        }


                        val email = navArgs.email
                        // The name is sent as typed; it is not validated here.
                        val name = binding!!.nameInput.text.toString()
                        // The result comes back through registrationProduct and is handled by the
                        // collector set up in onCreateView.
                        viewModel.onRegister(account = Account(
                            name = name,
                            email = email,
                            password = password
                        ))
                    }
                }
                R.id.icon_view -> {
                    with(binding!!){
                        // Same masked check as the login screen, but the cursor is left wherever
                        // the method change puts it.
                        if( passwordInput.transformationMethod.equals(PasswordTransformationMethod.getInstance()) ){
                            iconView.setImageResource(R.drawable.ic_visibility_off)
                            //Show Password
                            passwordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        }else {
                            iconView.setImageResource(R.drawable.ic_visibility)
                            //Hide Password
                            passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                    }

                }

            }
        }catch (e: Exception){

        }

    }
}
