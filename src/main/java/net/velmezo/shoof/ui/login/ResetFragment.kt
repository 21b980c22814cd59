/*
 * Lets the user enter an e-mail address, checks it as they type and when the field loses focus,
 * and sends a reset request through DeviceViewModel. If the doReq callback gets a null message,
 * the app navigates to the result screen and passes the shared Account along. A non-null message
 * is shown as a toast instead. Back and close both set goLogin; its observer, registered in
 * onViewCreated, dismisses LoadingDialog and returns to the login destination. The class also
 * connects itself to Hilt by hand: onAttach builds a component context wrapper and resolves the
 * component once, and getContext, the layout inflater and the ViewModel factory all go through
 * that wrapper.
 */
package net.velmezo.shoof.ui.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Account
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager as LazyComponentHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions as Checks
import unnamed.DeviceViewModel
import androidx.navigation.fragment.findNavController
import net.velmezo.shoof.databinding.FragmentResetBinding
import unnamed.SessionPrefs
import unnamed.isEmail

class ResetFragment: Fragment(), GeneratedComponentManager<Any> {
    private var _binding: FragmentResetBinding?=null
    /**
     * Throws whenever _binding is null, which is before onCreateView and after onDestroyView, so
     * only use it inside that window.
     */
    private val binding get() = _binding!!
    /**
     * A single Account is reused for every send; onEmailResend overwrites its email and hands the
     * same object to doReq and to the navigation action.
     */
    private val account= Account()
    /**
     * Created lazily through defaultViewModelProviderFactory, which is overridden below to use
     * Hilt's fragment factory.
     */
    private val viewModel by viewModels<DeviceViewModel>()
    /**
     * The view built last.
     */
    private var rootView: View?=null
    private val lazyViewModelHolder = lazy { LoadingDialog.build(requireActivity()) }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Fails if a component context already exists for a different activity, that is, if the
        // same instance is attached to a second host.
        Checks.checkState(
            context == null || LazyComponentHolder.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // The wrapper must exist before inject() asks for the component, because
        // generatedComponent depends on an attached fragment.
        initComponentContext()
        inject()
    }

    /**
     * Same attach steps as the Activity overload, but without the check against a different
     * activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after onAttach, so requireContext returns the Hilt wrapper rather than the raw host
        // context.
        SessionPrefs.init(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentResetBinding.inflate(inflater, container, false)
        binding.backButton.setOnClickListener{onBackClick()}
        binding.toolbar.setNavigationOnClickListener{onCloseClick()}
        rootView=binding.root
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels coroutines tied to the view before the binding and rootView references are
        // dropped.
        viewLifecycleOwner.lifecycleScope.cancel(null)
        _binding?.unbind()
        _binding=null
        rootView=null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflating with the cloned, wrapped context lets views in this layout reach the
        // fragment's component.
        return inflater.cloneInContext(LazyComponentHolder.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Losing focus runs the full check, while onTextChanged always passes true, so the field
        // stays neutral while the user is typing.
        binding.emailInput.setOnFocusChangeListener { _, hasFocus: Boolean -> updateEmailState(binding.emailInput.text.toString(), hasFocus) }
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateEmailState(s.toString(), true)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.sendButton.setOnClickListener{onEmailResend()}
        // Back and close lead to the log-in screen and close the overlay they show.
        viewModel.goLogin.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            // With inclusive false, popBackStack removes every entry above the login destination
            // and leaves login on top.
            findNavController().popBackStack(R.id.login, false)
        }
    }

    // While the field has focus no error is shown; on leaving it the email is checked
    private fun updateEmailState(email: String?, hasFocus: Boolean) {
        if (hasFocus){
            if (email?.isEmail()!!){
                binding.emailInput.background = requireContext().getDrawable(R.drawable.rounded_corner_green)
                binding.errorText.visibility = View.GONE
                binding.emailInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }else{
                binding.emailInput.background = requireContext().getDrawable(R.drawable.rounded_corner_green)
                binding.errorText.visibility = View.GONE
                binding.emailInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }else{
            // The checks run in order: null or "" shows the requested error, a string that isEmail
            // accepts turns green, and anything else shows email_error. Both error cases add
            // ic_error2 at the end edge of the field.
            if (TextUtils.isEmpty(email)){
                binding.emailInput.background = requireContext().getDrawable(R.drawable.rounded_corner_red)
                binding.errorText.text = getString(R.string.requested)
                binding.errorText.visibility=View.VISIBLE
                binding.emailInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)
            }else if (email?.isEmail()!!){
                binding.emailInput.background = requireContext().getDrawable(R.drawable.rounded_corner_green)
                binding.errorText.visibility = View.GONE
                binding.emailInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }else{
                binding.emailInput.background = requireContext().getDrawable(R.drawable.rounded_corner_red)
                binding.errorText.text = getString(R.string.email_error)
                binding.errorText.visibility=View.VISIBLE
                binding.emailInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_error2, 0)
            }
        }
    }

    /**
     * Shows the loading dialog, then sends the request for the e-mail entered. The callback toasts
     * a message only when one is non-null, else (sent) opens the result screen, and dismisses the
     * dialog either way.
     */
    private fun onEmailResend(){
        LoadingDialog.build(requireActivity())
        account.email = binding.emailInput.text.toString().trim()
        viewModel.doReq(actionType = EmailResult,account = account){
            it?.let {
                viewModel.toast(it)
            } ?: findNavController().navigate(ResetFragmentDirections.actionResetToResult(account))
            // Runs after either branch and closes the dialog built at the start of this method.
            LoadingDialog.dismiss()
        }
    }

    private fun onBackClick(){
        LoadingDialog.build(requireActivity())
        // Setting goLogin is the only action here; its observer (onViewCreated) navigates.
        viewModel.goLogin.value=true
    }

    private fun onCloseClick(){
        LoadingDialog.build(requireActivity())
        // Same result as onBackClick: both paths end in the goLogin observer.
        viewModel.goLogin.value=true
    }
    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // inside componentLock, so two threads cannot each create a LazyComponentHolder.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = LazyComponentHolder(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
    override fun getContext(): Context? {
        // Returns null only when the fragment is detached and the FragmentGetContextFix flag was
        // not recorded as disabled; otherwise it returns the wrapper and creates it on first use.
        return if (super.getContext() == null && !hasBaseContext) {
            null
        } else {
            initComponentContext()
            componentContext
        }
    }
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    private fun initComponentContext() {
        if (componentContext == null) {
            // The non-null assertion requires the fragment to be attached, so calling this before
            // onAttach throws.
            componentContext = LazyComponentHolder.createContextWrapper(super.getContext()!!, this)
            // Records the flag once, together with the wrapper; getContext reads it afterwards.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
    private var hasBaseContext = false
    private var componentContext: ContextWrapper? = null
    @Volatile
    private var componentManager: LazyComponentHolder? = null
    private val componentLock = Any()
    // The component only has to be of the injector type; there are no members to inject
    private fun inject() {
        // The injected flag turns repeat onAttach calls into no-ops.
        if (!injected) {
            injected = true
            generatedComponent() as ResetFragment_GeneratedInjector
        }
    }
    private var injected = false
}
