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
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.User
import unnamed.BindingBase
import unnamed.Checks
import unnamed.ComponentManager
import unnamed.ContextFix
import unnamed.HiltComponentHolder
import unnamed.HiltContextWrapper
import unnamed.JsonMapper
import unnamed.JsonSettings
import unnamed.ProfileBinding
import unnamed.ProfileClickListener
import unnamed.ProfileFragmentInjector
import unnamed.ProfileInitializer
import unnamed.ProfileViewModel
import unnamed.SessionPrefs
import unnamed.TypeRef
import unnamed.ViewModelFactories

/**
 * Holds its own dependency component: injection, the wrapped context and the view-model factory
 * are all set up in this class.
 */
class ProfileFragment :
    Fragment(),
    HiltComponentHolder {
    private var binding: ProfileBinding? = null

    private var componentContext: HiltContextWrapper? = null

    @Volatile
    private var componentManager: ComponentManager? = null

    private var disableGetContextFix = false

    private val componentManagerLock = Any()

    private var injected = false

    private val viewModel: ProfileViewModel by viewModels()

    private val lazyValue: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileInitializer(this, 5))

    /**
     * Reattaching to a different activity is rejected because the wrapped context would still
     * point at the first one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        Checks.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        // The flag makes injection run once even when both onAttach overloads are called.
        if (!injected) {
            injected = true
            generatedComponent() as ProfileFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ProfileFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = (BindingBase.inflate(inflater, R.layout.fragment_profile, container, false, null) as ProfileBinding).also {
        binding = it
    }.apply {
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        editButton.setOnClickListener(ProfileClickListener(this@ProfileFragment, 3))

        lifecycleScope.launch {
            viewModel.loadProfile()
        }

        // The user is read from JSON cached under "User"; when the result is null the fields keep
        // their layout defaults.
        val pref = SessionPrefs.preferences().getString("User", null)

        val user = JsonMapper(JsonSettings()).fromJson(pref, TypeRef(User::class.java)) as User?

        if (user != null) {
            val name = user.name
            if (name != null) {
                nameText.text = name
            }
            emailText.text = user.email.toString()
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
     * Inflation goes through the wrapped component context instead of the plain activity context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding!!.saveButton.setOnClickListener(ProfileClickListener(this, 0))

        binding!!.logoutButton.setOnClickListener(ProfileClickListener(this, 1))
    }

    override fun generatedComponent(): Any {
        // create the component manager once, guarded against concurrent callers
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the default factory so view models created through viewModels() go through it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Created only on first attach; later calls keep the first wrapper and flag.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = HiltContextWrapper(super.getContext(), this)
            disableGetContextFix = ContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * Returns null while detached unless disableGetContextFix is set; otherwise it returns the
     * wrapper, never the raw context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
