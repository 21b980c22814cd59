package net.velmezo.shoof.ui.login

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.extensions.loginShakeAnimation
import unnamed.isEmail

/** The shared loading overlay of the log-in screen. */
fun LoginFragment.showLoader() {
    LoadingDialog.build(requireActivity())
}

fun LoginFragment.hideLoader() {
    LoadingDialog.dismiss()
}

fun LoginFragment.internetError() {
    showOKDialog(getString(R.string.no_internet))
}

/** A message with one OK button. */
fun LoginFragment.showOKDialog(message: String) {
    AlertDialog.Builder(requireContext())
        .setMessage(message)
        .setPositiveButton(R.string.ok, null)
        .show()
}

/**
 * Continues with the e-mail alone: the server says whether it is known (code 1), which leads to
 * the password screen, or not, which leads to registration. The e-mail travels as the "email"
 * argument.
 */
fun LoginFragment.openTvLogin(context: Context) {
    val email = binding.emailEditText.text.trim().toString()
    if (!email.isEmail()) {
        binding.loginButton.loginShakeAnimation()
        updateEmailState(email, false)
        return
    }
    emptyAccount.email = email
    lifecycleScope.launch {
        showLoader()
        val code = try {
            sessionViewModel.checkEmail(emptyAccount)
        } finally {
            hideLoader()
        }
        when (code) {
            null -> internetError()
            1 -> findNavController().navigate(LoginFragmentDirections.actionLoginToPassword(email))
            else -> findNavController().navigate(LoginFragmentDirections.actionLoginToRegister(email))
        }
    }
}
