/*
 * Password-change screen that is sized and blurred as a dialog when it has one. onCreateView
 * inflates a data-binding layout, enables the save button from the view model's isEnabled flow and
 * passes its loadState flow to StateCollector case 2. onViewCreated attaches click, focus and text
 * listeners, each of which receives this fragment. The three validate methods each judge one
 * field, show or hide that field's message and error icon, and return whether it passes; onInit
 * true only clears the field's error and returns false.
 */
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.loadingoverlay.LoadingOverlay
import net.velmezo.shoof.R
import net.velmezo.shoof.databinding.FragmentChangepassBinding
import unnamed.ChangePassViewModel
import unnamed.ChangePasswordClickListener
import unnamed.ChangePasswordFocusListener
import unnamed.ChangePasswordTextWatcher
import unnamed.HiltFragmentBase
import unnamed.MediaInputUtils
import unnamed.StateCollector
import unnamed.SwitchSupplier
import unnamed.applyScreenSettings

class ChangePassFragment
    : HiltFragmentBase(0) {
    // Holds the activity's content view rather than this fragment's own view.
    lateinit var rootView: View

    val viewModel: ChangePassViewModel by viewModels()

    private val navController by lazy { findNavController() }

    // SwitchSupplier case 3: the loading overlay over the activity.
    val loadingDialog: LoadingOverlay by lazy { SwitchSupplier(this, 3).invoke() as LoadingOverlay }


    // Non-null only between onCreateView and onDestroyView; every binding!! access outside that
    // window throws.
    var binding: FragmentChangepassBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resources.getDimensionPixelSize(R.dimen.halfActionBar)
        var window = requireActivity().window
        var view = window.decorView.findViewById<View>(android.R.id.content)
        rootView = view
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_changepass, container, false)
        // Both collectors run in the view lifecycle scope, so they stop with the view and a
        // recreated view starts fresh ones.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // collectLatest cancels a running block when a new value arrives. The block only
                // sets isEnabled, so the save button follows the flow's latest value.
                viewModel.isEnabled.collectLatest {
                    binding!!.btSave.isEnabled = it

                }
            }
            // UiStateHandler's StateCollector case 2 shows the request's progress and result.
            launch { viewModel.loadState.collect(StateCollector(this@ChangePassFragment, 2)) }

        }

        return binding!!.root
    }


    // Unbinds before dropping the reference so the binding stops updating the destroyed views.
    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null) {
            binding!!.unbind()
        }
        binding = null
    }


override fun onResume() {
        super.onResume()
        applyScreenSettings(requireActivity())
    }



    // With a dialog, the window takes 95% of the screen width (1026 px on a 1080 px screen), gets
    // a transparent background and, from API 31, a blur of radius 20 behind it. Without a dialog
    // every window call is skipped. An exception only skips the rest of the window setup, and the
    // listeners are still attached.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        try {
            val dialog = this.dialog

                val window = dialog?.window
                window?.setLayout(
                    (resources.displayMetrics.widthPixels * 0.95).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    window?.attributes?.let { it.blurBehindRadius = 20 }
                }

        } catch (ex: Exception) {
        }



        // The index tells the shared listener which button fired: 1 submits, 0 closes.
        binding!!.btSave.setOnClickListener(ChangePasswordClickListener(this,1))
        binding!!.goBack.setOnClickListener(ChangePasswordClickListener(this,0))
        // Focus listener indices are 0, 1 and 2 for the old, new and repeated password. The text
        // watchers use 1 on the new field and 0 on the repeat field.
        binding!!.oldPwd.setOnFocusChangeListener(ChangePasswordFocusListener(this, 0))
        binding!!.newPwd.setOnFocusChangeListener(ChangePasswordFocusListener(this, 1))
        binding!!.newPwd.addTextChangedListener(ChangePasswordTextWatcher(this, 1))
        binding!!.rePwd.setOnFocusChangeListener(ChangePasswordFocusListener(this, 2))
        binding!!.rePwd.addTextChangedListener(ChangePasswordTextWatcher(this, 0))
    }

    // Checks run in order. Empty or null input gives the requested message, and failing
    // MediaInputUtils.isValidPassword gives pwd_error; each failure shows the message under the
    // field and an error icon at its end. Otherwise both are cleared and the method returns true.
    fun validateNewPassword(pass: String?, onInit: Boolean): Boolean {
        if (onInit) {
            binding!!.msgNewPwd.visibility = View.GONE
            binding!!.newPwd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            return false
        }
        if (TextUtils.isEmpty(pass)  ) {
            binding!!.msgNewPwd.text = getString(R.string.requested)
            binding!!.msgNewPwd.visibility = View.VISIBLE
            binding!!.newPwd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)
            return false
        }
        // pass cannot be null here, because TextUtils.isEmpty returns true for null and that case
        // already returned above.
        if (!pass?.let { MediaInputUtils.isValidPassword(it) }!!) {
            binding!!.msgNewPwd.text = getString(R.string.pwd_error)
            binding!!.msgNewPwd.visibility = View.VISIBLE
            binding!!.newPwd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)

            return false
        }
        binding!!.msgNewPwd.visibility = View.GONE
        binding!!.newPwd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        return true
    }

    // Same reset and empty handling as the new-password check, then the repeat must exactly match
    // the new field's current text: new "abc12345" with repeat "abc1234" gives repwd_error. This
    // method does not apply the password rules itself.
    fun validateRepeatPassword(pass: String?, onInit: Boolean): Boolean {
        if (onInit) {
            binding!!.msgRePwd.visibility = View.GONE
            binding!!.rePwd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            return false
        }
        if(!onInit && TextUtils.isEmpty(pass) ){
            binding!!.msgRePwd.text = getString(R.string.requested)
            binding!!.msgRePwd.visibility = View.VISIBLE
            binding!!.rePwd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)
            return false
        }
        val matchPassword = pass==binding!!.newPwd.text.toString()
        if (! matchPassword) {
            binding!!.msgRePwd.text = getString(R.string.repwd_error)
            binding!!.msgRePwd.visibility = View.VISIBLE
            binding!!.rePwd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)
            return false
        }
        binding!!.msgRePwd.visibility = View.GONE
        binding!!.rePwd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        return true
    }


    // Guards the old-password field by checking only for emptiness, so any non-empty text passes.
    fun validateRequiredField(value: String?, onInit: Boolean): Boolean {
        if (onInit) {
            binding!!.msgOldPwd.visibility = View.GONE
            binding!!.oldPwd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            return false
        }
        if (TextUtils.isEmpty(value) ?: false) {
            binding!!.msgOldPwd.text =getString(R.string.requested)
            binding!!.msgOldPwd.visibility = View.VISIBLE
            binding!!.oldPwd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)
            return false
        }
        binding!!.msgOldPwd.visibility = View.GONE
        binding!!.oldPwd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        return true
    }



}
