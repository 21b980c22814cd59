package net.velmezo.shoof.ui.account

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import unnamed.BaseAuthTask
import unnamed.ChangePassViewModel
import unnamed.ChangePasswordClickListener
import unnamed.ChangePasswordFocusListener
import unnamed.ChangePasswordTextWatcher
import unnamed.FragmentChangepassBinding
import unnamed.HiltFragmentBase
import unnamed.MediaInputUtils
import unnamed.h76

/**
 * Dialog for changing the password. The change button's enabled state follows viewModel.isEnabled,
 * and each field shows its own inline error.
 */
class ChangePassFragment
    : HiltFragmentBase(0) {
    lateinit var rootView: View

    val viewModel: ChangePassViewModel by viewModels()

    private val navController by lazy { findNavController() }


    var binding: FragmentChangepassBinding? = null
    override fun H(savedInstanceState: Bundle?) {
        super.H(savedInstanceState)
        u().getDimensionPixelSize(R.dimen.halfActionBar)
        var window = Z().window
        var view = window.decorView.findViewById<View>(android.R.id.content)
        rootView = view
    }


    override fun I(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout binding
        binding = h76.e(inflater, R.layout.fragment_changepass, container, false, null) as FragmentChangepassBinding
        lifecycleScope.launch {
            launch {
                viewModel.isEnabled.collectLatest {
                    binding!!.changeButton.isEnabled = it

                }
            }

        }

        return binding!!.d
    }


    // binding is released here. Any binding!! use after this point throws.
    override fun K() {
        super.K()
        if (binding != null) {
            binding!!.m()
        }
        binding = null
    }


override fun Q() {
        a0=true
        BaseAuthTask.onResume(p())
    }



    override  fun U(view: View) {

        // Window styling is best effort. A failure is ignored, and the listeners below are still
        // attached.
        try {
            val dialog = this.I0

                val window = dialog?.window
                // Width is 95% of the screen, e.g. 1026 px on a 1080 px wide screen. Height wraps
                // the content.
                window?.setLayout(
                    (u().getDisplayMetrics().widthPixels * 0.95).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

                // blurBehindRadius exists only from API S. Older versions get the blur flag alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    window?.attributes.let{it?.blurBehindRadius = 20}
                }

        } catch (ex: Exception) {
        }



        // The index tells the shared listener which button fired.
        binding!!.changeButton.setOnClickListener(ChangePasswordClickListener(this,0))
        binding!!.cancelButton.setOnClickListener(ChangePasswordClickListener(this,1))
        binding!!.closeButton.setOnClickListener(ChangePasswordClickListener(this,2))
        binding!!.oldPasswordInput.setOnFocusChangeListener(ChangePasswordFocusListener(this, 0))
        binding!!.newPasswordInput.setOnFocusChangeListener(ChangePasswordFocusListener(this, 1))
        binding!!.newPasswordInput.addTextChangedListener(ChangePasswordTextWatcher(this, 1))
        binding!!.repeatPasswordInput.setOnFocusChangeListener(ChangePasswordFocusListener(this, 2))
        binding!!.repeatPasswordInput.addTextChangedListener(ChangePasswordTextWatcher(this, 0))
    }

    // Passing onInit clears the error and returns false, so a freshly shown form never counts as
    // valid. Otherwise emptiness is checked before the password rule.
    fun validateNewPassword(pass: String?, onInit: Boolean): Boolean {
        if (onInit) {
            binding!!.newPasswordError.visibility = View.GONE
            binding!!.newPasswordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            return false
        }
        if (TextUtils.isEmpty(pass)  ) {
            binding!!.newPasswordError.text = v(R.string.requested)
            binding!!.newPasswordError.visibility = View.VISIBLE
            binding!!.newPasswordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)
            return false
        }
        // pass cannot be null here, because TextUtils.isEmpty is true for null and returns above.
        // So the !! cannot throw.
        if (!pass?.let { MediaInputUtils.isValidPassword(it) }!!) {
            binding!!.newPasswordError.text = v(R.string.pwd_error)
            binding!!.newPasswordError.visibility = View.VISIBLE
            binding!!.newPasswordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)

            return false
        }
        binding!!.newPasswordError.visibility = View.GONE
        binding!!.newPasswordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        return true
    }

    // Compares against the current new-password text, so a later edit to that field can make a
    // passing result stale. A match does not mean the new password passes its own rule.
    fun validateRepeatPassword(pass: String?, onInit: Boolean): Boolean {
        if (onInit) {
            binding!!.repeatPasswordError.visibility = View.GONE
            binding!!.repeatPasswordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            return false
        }
        if(!onInit && TextUtils.isEmpty(pass) ){
            binding!!.repeatPasswordError.text = v(R.string.requested)
            binding!!.repeatPasswordError.visibility = View.VISIBLE
            binding!!.repeatPasswordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)
            return false
        }
        // Exact, case-sensitive string equality.
        val matchPassword = pass==binding!!.newPasswordInput.text.toString()
        if (! matchPassword) {
            binding!!.repeatPasswordError.text = v(R.string.repwd_error)
            binding!!.repeatPasswordError.visibility = View.VISIBLE
            binding!!.repeatPasswordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)
            return false
        }
        binding!!.repeatPasswordError.visibility = View.GONE
        binding!!.repeatPasswordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        return true
    }


    // Used only for the old-password field. It requires a non-empty value and applies no password
    // rule.
    fun validateRequiredField(value: String?, onInit: Boolean): Boolean {
        if (onInit) {
            binding!!.oldPasswordError.visibility = View.GONE
            binding!!.oldPasswordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            return false
        }
        if (TextUtils.isEmpty(value) ?: false) {
            binding!!.oldPasswordError.text =v(R.string.requested)
            binding!!.oldPasswordError.visibility = View.VISIBLE
            binding!!.oldPasswordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)
            return false
        }
        binding!!.oldPasswordError.visibility = View.GONE
        binding!!.oldPasswordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        return true
    }



}
