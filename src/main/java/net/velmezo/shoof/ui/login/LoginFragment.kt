/*
 * Login screen that first signs the user out of Firebase and clears the stored token, then logs in
 * again by email and password or by biometrics through an activity-scoped SessionViewModel. The
 * first view creation starts three collectors. LoginViewModel messages become dialogs. A
 * successful login saves preferences through LoginHelper and requests the profile. A successful
 * profile fetch saves the returned serial. The email field is checked as the user types and when
 * it loses focus. The login button checks the email, then the password, before calling
 * loginWithEmail.
 */
package net.velmezo.shoof.ui.login

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.databinding.FragmentLoginBinding
import net.velmezo.shoof.extensions.hideKeyboard
import net.velmezo.shoof.session.SecurePreferences as AppPreferences
import net.velmezo.shoof.viewmodel.LoginViewModel
import unnamed.AnalyticsHelper
import unnamed.LoginHelper
import unnamed.SessionPrefs as AuthStorage
import unnamed.SessionViewModel
import unnamed.TraceableScreen
import unnamed.applyScreenSettings
import unnamed.isEmail

/**
 * Login screen for users to log in to their accounts.
 */
@AndroidEntryPoint
@Suppress("DEPRECATION")
class LoginFragment() : Hilt_LoginFragment(R.layout.fragment_login), TraceableScreen {

    /**
     * Holds the first root view so the collectors below are started only once per fragment
     * instance, not on each view recreation.
     */
    private var rootView : View? = null

    private val firebaseAuth by lazy { FirebaseAuth.getInstance() }
    private var _binding: FragmentLoginBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    internal val binding get() = _binding!!
    internal val emptyAccount = Account()

    /**
     * Scoped to the activity, so login and profile state are shared with the activity and with
     * other screens that obtain it the same way.
     */
    internal val sessionViewModel: SessionViewModel by lazy {
        ViewModelProvider(requireActivity())[SessionViewModel::class.java]
    }
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Lazy because requireActivity works only once the fragment is attached.
     */
    private val helper: LoginHelper by lazy { LoginHelper(requireActivity()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Firebase Auth then localises the messages it sends in Arabic.
        firebaseAuth.setLanguageCode("ar")
        val analytics: FirebaseAnalytics = AnalyticsHelper.analytics
        val params = Bundle()
        params.putString("method", "logOutUser")
        analytics.logEvent("login", params)
        AnalyticsHelper.logScreenView("Login", "LoginFragment")
        // Opening this screen always ends any existing Firebase session.
        FirebaseAuth.getInstance().signOut()
        Firebase.auth.signOut()
        // Writing a null string to SharedPreferences removes the stored token.
        AuthStorage.getPreferences().edit {
            putString("token", null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener(
           { _:View -> requireActivity().onBackPressedDispatcher.onBackPressed()  }
        )
        binding.closeButton.setOnClickListener(
           {  _:View? ->
                lifecycleScope.launch {
                    // The event is launched and not awaited; the screen closes straight away.
                    viewModel.setEventValue()
                }

               finishWithTransition();
            }
        )

        if(rootView == null) {
            // These run in the fragment's lifecycleScope, not the view's, so they keep collecting
            // across view recreation until the fragment is destroyed.
            lifecycleScope.launch {
                viewModel.event.collect() { it ->
                    if (it?.type == EventData.SHOW_MESSAGE) {
                        it.msg?.let { it1 -> showOKDialog(it1) }
                    }
                }
            }
            lifecycleScope.launch {
                sessionViewModel.getMyProfileLiveData()
                    .collect() { result ->
                        when (result) {
                            is ApiResult.Loading -> showLoader()
                            is ApiResult.Error -> hideLoader()
                            is ApiResult.NoInternet -> {hideLoader(); internetError()}
                            is ApiResult.Success -> {
                                hideLoader()
                                // Profile success passes no email, only the serial from the
                                // response.
                                helper.updateLoginPreferences(RetrofitClient.isLogin, null, result.data?.data?.serial)
                            }
                            else -> Unit
                        } } }

            lifecycleScope.launch {
                sessionViewModel.getLoginLiveData()
                    .collect() { result ->
                        when (result) {
                            is ApiResult.Loading -> showLoader()
                            is ApiResult.Error -> { hideLoader(); result.message?.let { showOKDialog(it) } }
                            is ApiResult.NoInternet -> { hideLoader(); internetError() }
                            is ApiResult.Success -> {
                                // The email comes from secure preferences rather than from the
                                // text field.
                                val email = AppPreferences.preferences.getString("email", "")
                                helper.updateLoginPreferences(RetrofitClient.isLogin, email, null)
                                // This leads to the profile collector above.
                                sessionViewModel.getMyProfile()
                            }
                            else -> Unit
                        } } }
        }

        val savedEmail = AppPreferences.preferences.getString("email", null)
        // Prefills the email field only when a non-empty email has been saved.
        if (!savedEmail.isNullOrEmpty()) {
            binding.emailEditText.setText(AppPreferences.preferences.getString("email", null))
        }

        rootView = binding.root
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.unbind()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        activity?.let { applyScreenSettings(it) }
    }

    private fun finishWithTransition(){
        // Pops back first; the transition override then applies to that close.
        requireActivity().onBackPressedDispatcher.onBackPressed()
        // API 34 and later use the close-type transition override; older versions fall back to
        // overridePendingTransition with the same two animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.no_change,
                R.anim.slide_down_out
            )
        } else {
            @Suppress("DEPRECATION")
            activity?.overridePendingTransition(
                R.anim.no_change,
                R.anim.slide_down_out
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvLoginButton.setOnClickListener(
            {
                hideKeyboard()
                context?.let { it1 -> openTvLogin(it1) }
            })

        // Validates only when focus leaves the field, and on every keystroke below.
        binding.emailEditText.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                val text = binding.emailEditText.text.toString()
                updateEmailState(text, text.isEmail())
            }
        }

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateEmailState(s.toString(), s.toString().isEmail())
            }
        })

        binding.loginButton.setOnClickListener(
            {
                hideKeyboard()
                viewLifecycleOwner.lifecycleScope.launch {
                    // Both inputs are trimmed before validation and login.
                    val emailInput = binding.emailEditText.text.trim().toString()
                    val passwordInput = binding.passwordEditText.text.trim().toString()

                    // The email is checked first; the password is checked only if the email
                    // passes.
                    when (val emailValidation = val_Email(emailInput)) {
                        is ValidationResult.Valid -> {
                            when (val passwordValidation = val_Password(passwordInput)) {
                                is ValidationResult.Valid -> {
                                    sessionViewModel.loginWithEmail(emailInput, passwordInput)
                                }
                                is ValidationResult.Invalid -> {
                                    // An invalid password clears the field before the message is
                                    // shown.
                                    binding.passwordEditText.setText("")
                                    showOKDialog(getString(passwordValidation.messageRes))
                                }
                            }
                        }

                        is ValidationResult.Invalid -> {
                            when(emailValidation.messageRes)
                            {
                                R.string.password_error ->  binding.passwordEditText.setText("")
                            }
                            showOKDialog(getString(emailValidation.messageRes))
                        }
                    }
                }
            }
        )

        // The biometric button appears only when the device can authenticate, an email and
        // password are saved, and biometric_enabled is true.
        if(BiometricManager.from(requireContext()).canAuthenticate() != BIOMETRIC_SUCCESS
            || AppPreferences.preferences.getString("email", null).isNullOrEmpty()
            || AppPreferences.getPassword().isNullOrEmpty()
            || !AppPreferences.preferences.getBoolean("biometric_enabled", false)){
            binding.biometricButton.visibility = View.GONE
        }
        else {
            binding.biometricButton.visibility = View.VISIBLE
        }

        binding.biometricButton.setOnClickListener(
            {
                sessionViewModel.loginWithBiometric()
            }
        )
    }

    fun updateEmailState(email: String?, isValidEmail: Boolean) {
        // When the caller reports the email as invalid, it is checked again: empty shows the
        // "requested" error, a non-email shows the email error, and otherwise it is styled as
        // valid.
        if (!isValidEmail) {
            if (TextUtils.isEmpty(email)) {
                binding.emailEditText.background = requireContext().getDrawable(R.drawable.rounded_corner_red)
                binding.emailErrorText.text = getString(R.string.requested)
                binding.emailErrorText.visibility = View.VISIBLE
                // Shows the error icon in the end position of the field.
                binding.emailEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)
            } else if (!email?.isEmail()!!) {
                binding.emailEditText.background = requireContext().getDrawable(R.drawable.rounded_corner_red)
                binding.emailErrorText.text = getString(R.string.email_error)
                binding.emailErrorText.visibility = View.VISIBLE
                binding.emailEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)
            } else {
                binding.emailEditText.background = requireContext().getDrawable(R.drawable.rounded_corner_green)
                binding.emailErrorText.visibility = View.GONE
                // Clears the end icon again.
                binding.emailEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            binding.emailEditText.background = requireContext().getDrawable(R.drawable.rounded_corner_green)
            binding.emailErrorText.visibility = View.GONE
            binding.emailEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        val curUser = firebaseAuth.currentUser
        if (curUser != null) {
            // Refreshes the signed-in user's data; the result is ignored.
            curUser.reload()?.addOnCompleteListener { }
        }
    }
}
