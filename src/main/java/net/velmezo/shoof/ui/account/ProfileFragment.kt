/*
 * Shows the signed-in user's profile with edit, save, logout and change-password buttons, and
 * performs Hilt injection by hand. Attaching wraps the context in a component context and injects
 * once. getContext, onGetLayoutInflater and the view model factory then hand out Hilt's versions.
 * onCreateView fills the fields from the User JSON kept in SessionPrefs and starts getUserInfo on
 * the view model, and onViewCreated wires the remaining buttons to ProfileClickListener.
 */
package net.velmezo.shoof.ui.account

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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.google.gson.Gson
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import net.velmezo.loadingoverlay.LoadingOverlay
import unnamed.BackgroundTask
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.User
import net.velmezo.shoof.databinding.FragmentProfileBinding
import net.velmezo.shoof.ui.accout.ProfileFragment_GeneratedInjector
import net.velmezo.shoof.ui.accout.ProfileViewModel
import unnamed.ProfileClickListener
import unnamed.SessionPrefs

class ProfileFragment :
    Fragment(),
    GeneratedComponentManager<Any> {
    var binding: FragmentProfileBinding? = null

    /**
     * Component context wrapper, built once by initializeComponentContext on the first attach and
     * then returned by getContext.
     */
    private var componentContext: Context? = null

    /**
     * Volatile so that the double-checked creation in generatedComponent sees a manager written by
     * another thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Read once, together with the wrapper; when false, getContext returns null while the fragment
     * is detached.
     */
    private var disableGetContextFix = false

    private val componentManagerLock = Any()

    /**
     * Both attach overloads can run for one attach, because the androidx onAttach(Context) calls
     * onAttach(Activity) when the host has an activity; this flag makes injection happen only
     * once.
     */
    private var injected = false

    val viewModel: ProfileViewModel by viewModels()

    // BackgroundTask case 5 builds the loading overlay over the activity.
    val lazyValue: Lazy<LoadingOverlay> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BackgroundTask(this, 5).invoke() as LoadingOverlay }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // A wrapper kept from an earlier attach must belong to the same activity, otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ProfileFragment_GeneratedInjector).injectProfileFragment(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ProfileFragment_GeneratedInjector).injectProfileFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentProfileBinding.inflate(inflater, container, false).also {
        binding = it
    }.apply {
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        editButton.setOnClickListener(ProfileClickListener(this@ProfileFragment, 3))

        // The view model call runs in the fragment's scope; the fields below are filled from the
        // stored JSON.
        lifecycleScope.launch {
            viewModel.getUserInfo()
        }

        val pref = SessionPrefs.getPreferences().getString("User", null)

        // Gson returns null for a null string, so with no saved "User" the fields keep their
        // layout values; a null name, email or mobile likewise leaves that field as it is.
        val user = Gson().fromJson(pref, User::class.java)

        if (user != null) {
            val name = user.name
            if (name != null) {
                nameText.text = name
            }
            val email = user.email
            if (email != null) {
                emailText.text = email.toString()
            }
            val mobile = user.mobile
            if (mobile != null) {
                mobileText.text = mobile
            }

            countryPicker.setCountryForNameCode(user.country)
        }
    }.root

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
        this.binding?.run {
            unbind()
        }
        binding = null
    }

    /**
     * Clones the inflater into Hilt's context wrapper so that views inflated for this fragment see
     * the component context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding!!.saveButton.setOnClickListener(ProfileClickListener(this, 0))

        binding!!.logoutButton.setOnClickListener(ProfileClickListener(this, 1))

        binding!!.changePassButton.setOnClickListener(ProfileClickListener(this, 2))
    }

    override fun generatedComponent(): Any {
        // create the component manager once, guarded against concurrent callers
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Hilt's factory wraps the default one, which lets viewModels() build Hilt view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() must be non-null here, which holds when this runs from onAttach
            // after super.onAttach.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext()!!, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()!!)
        }
    }

    override fun getContext(): Context? {
        // A detached fragment with the fix enabled gets null; otherwise the wrapper is created if
        // missing and then returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
