/*
 * Shows the screen that follows a reset e-mail: a snackbar confirms the send, a countdown runs,
 * and the user can resend, go back or finish. The Account arrives through ResultFragmentArgs.
 * onViewCreated observes goreset and goLogin, then launches onResultStart in the view scope;
 * onResultStart collects getAccount() and may send a ReqAction request for each emission. Every
 * click handler brackets its work between LoadingDialog.build and a dismiss, either in a doReq
 * callback or in a navigation observer. The Hilt wiring (attach checks, context wrapper, one-time
 * inject, lazily created component) follows the same steps as ResetFragment.
 */
package net.velmezo.shoof.ui.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager as LazyComponentHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions as Checks
import unnamed.DeviceViewModel
import net.velmezo.shoof.databinding.FragmentResultBinding
import unnamed.ResetTimer
import unnamed.SnackbarUtils

class ResultFragment: Fragment(), GeneratedComponentManager<Any> {

    private var _binding: FragmentResultBinding?=null
    /**
     * Public, unlike _binding, and it throws whenever _binding is null.
     */
    val binding get() = _binding!!
    /**
     * Holds the running timer so that resetCountDown and onDestroyView can cancel it.
     */
    private var countDownTimer: ResetTimer?=null
    private val viewModel by viewModels<DeviceViewModel>()
    /**
     * The arguments are read lazily; args.account is the Account that actionResetToResult passed
     * in.
     */
    private val args by navArgs<ResultFragmentArgs>()
    /**
     * The length of the resend countdown (ResetTimer).
     */
    var countdownSeconds=45
    private val lazyViewModelHolder = lazy { LoadingDialog.build(requireActivity()) }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        Checks.checkState(
            context == null || LazyComponentHolder.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The countdown starts here, right after inflation, so the views it changes already exist.
        _binding = FragmentResultBinding.inflate(inflater, container, false)
        binding.contentLayout.setOnClickListener{onBackClick()}
        binding.toolbar.setNavigationOnClickListener{onCloseClick()}
        resetCountDown()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled before the binding is cleared.
        this.countDownTimer?.cancel()
        viewLifecycleOwner.lifecycleScope.cancel(null)
        _binding?.unbind()
        _binding=null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(LazyComponentHolder.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shown each time a view is created, including when the screen is rebuilt from the back
        // stack.
        SnackbarUtils.show(this.binding.contentLayout,getString(R.string.email_sent), resources.getDimensionPixelSize(R.dimen.halfActionBar), R.color.green)
        binding.resendButton.setOnClickListener{onResend()}
        binding.doneButton.setOnClickListener{onDone()}
        // Back leads to the reset screen, close and done to the log-in screen; each closes the overlay.
        viewModel.goreset.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            // With no arguments, popBackStack removes only this destination and returns to the
            // previous screen.
            findNavController().popBackStack()
        }
        viewModel.goLogin.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            // Unlike the reset screen, this moves to login through a navigation action instead of
            // popping back to it.
            findNavController().navigate(ResultFragmentDirections.actionResultToLogin())
        }
        // View scope: this collection lasts until the view is destroyed and restarts with a new
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            onResultStart()
        }
    }

    private fun onResend(){
        // Restarts the countdown and then resends with args.account, so every resend uses the same
        // address that was passed in.
        resetCountDown()
        LoadingDialog.build(requireActivity())
        viewModel.doReq(actionType = EmailResult,account = args.account){
            it?.let {
                viewModel.toast(it)
            }
            // Closes the dialog whether or not a message came back.
            LoadingDialog.dismiss()
        }
    }

    private fun onBackClick(){
        LoadingDialog.build(requireActivity())
        resetCountDown()
        // Setting goreset is the only action here; its observer (onViewCreated) navigates.
        viewModel.goreset.value=true
    }

    /**
     * Handles every emission from getAccount(). An account with a null id only shows null_result
     * and closes the dialog. Otherwise, when a type is present, a ReqAction request is sent for
     * that type.
     * Without a type the dialog is just closed.
     */
    private suspend fun onResultStart(){
        LoadingDialog.build(requireActivity())
        // The index is ignored. Collection suspends until the flow completes or the view scope is
        // cancelled in onDestroyView.
        viewModel.getAccount().collectIndexed { _, value ->
            if (value.id==null) {
                viewModel.toast(R.string.null_result)
                LoadingDialog.dismiss()
            } else {
                value.type?.let {
                    // Each emission with an id and a type starts its own request, and its callback
                    // dismisses the dialog for that request.
                    viewModel.doReq(actionType = ReqAction, type = it, account = value) { message ->
                        message?.let { mess -> viewModel.toast(mess) }
                        LoadingDialog.dismiss()
                    }
                } ?: LoadingDialog.dismiss()
            }
        }
    }

    private fun onCloseClick(){
        LoadingDialog.build(requireActivity())
        resetCountDown()
        viewModel.goLogin.value=true
    }

    private fun onDone(){
        LoadingDialog.build(requireActivity())
        viewModel.goLogin.value=true
    }

    private fun resetCountDown(){
        try {
            // Hides the done button and shows the countdown view before the new timer starts.
            binding.doneButton.visibility = View.GONE
            binding.countdownView.visibility = View.VISIBLE
            // Every call cancels the current timer, then starts a new one and stores it as current.
            countDownTimer?.cancel()
            // The new timer is stored in countDownTimer before it starts, so a later call can
            // cancel it.
            ResetTimer(this).also { countDownTimer = it }.start()
        }catch (e: Exception){
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            // Same double-checked locking as in ResetFragment, so only one LazyComponentHolder is
            // ever created.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = LazyComponentHolder(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
    override fun getContext(): Context? {
        // Returns null only when detached without the recorded flag; otherwise it returns the
        // wrapper and creates it on first use.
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
            // Requires an attached fragment; it is called from onAttach and getContext.
            componentContext = LazyComponentHolder.createContextWrapper(super.getContext()!!, this)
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
        // Guards against resolving the component again when onAttach runs more than once.
        if (!injected) {
            injected = true
            generatedComponent() as ResultFragment_GeneratedInjector
        }
    }
    private var injected = false
}
