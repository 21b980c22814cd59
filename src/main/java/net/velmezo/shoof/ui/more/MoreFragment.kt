/*
 * Builds the More tab from two MoreAdapter lists: account rows and the delete button appear only
 * when SessionPrefs reports a signed-in user, and the settings switches start from stored
 * preferences. Row taps are routed by id in onItemClick to navigation, the devices sheet or the
 * subscription handler, and switch changes go to SettingsToggleListener. The billing listener is
 * added in onViewCreated and removed in onDestroyView, so it lives only as long as the view.
 * Injection runs once on attach, through a lazily created FragmentComponentManager whose wrapped
 * context getContext returns.
 */
package net.velmezo.shoof.ui.more

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.MoreAdapter
import net.velmezo.shoof.adapter.OnBtClickListener
import net.velmezo.shoof.adapter.OnCheckedChangeListener
import net.velmezo.shoof.data.local.AppDatabase
import net.velmezo.shoof.data.model.More
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.databinding.FragmentMoreBinding
import net.velmezo.shoof.session.SecurePreferences
import unnamed.ActionType
import unnamed.BillingManager
import unnamed.DeviceRevokeListener
import unnamed.DevicesBottomSheet
import unnamed.DispatchTask
import unnamed.MoreClickListener
import unnamed.SessionPrefs
import unnamed.SettingsToggleListener

/**
 * The More tab: the account rows (shown to a signed-in user), the settings rows with their
 * switches, the delete-account button and the app version. Holds its own dependency component,
 * like ProfileFragment.
 */
class MoreFragment :
    Fragment(),
    GeneratedComponentManager<Any>,
    OnBtClickListener,
    OnCheckedChangeListener {

    /** Set by MoreFragment_MembersInjector when the fragment is attached. */
    lateinit var database: AppDatabase

    /** Set by "manage subscription" before it asks the Play store (MoreClickListener 1). */
    @JvmField
    var paused = false

    /** Billing's answer to that tap, shown by DispatchTask 19 (LOADING is no answer yet). */
    private val billingListener: (ActionType) -> Unit = { state ->
        if (paused && state != ActionType.LOADING) {
            // Clearing the flag before posting means only the first non-LOADING state after a tap
            // is shown; later states are ignored until the flag is set again.
            paused = false
            // Posting through the view runs the task on the main thread; when the view is already
            // gone, view is null and the answer is dropped.
            view?.post(DispatchTask(19, this, state))
        }
    }

    /** A subscription flow's result (DeviceRevokeListener.onActivityResult). */
    val subscriptionResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DeviceRevokeListener(this))

    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in onViewCreated and
     * onCheckedChanged depend on that.
     */
    private var binding: FragmentMoreBinding? = null

    /**
     * Wrapper around the host's context, made on the first attach or the first getContext and then
     * kept.
     */
    private var componentContext: Context? = null

    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * When true, getContext keeps returning the saved wrapper even after the fragment has been
     * detached.
     */
    private var disableGetContextFix = false

    private val componentManagerLock = Any()

    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single run.
     */
    private var injected = false

    /**
     * AndroidX Fragment's onAttach(Context) calls this overload when the host is an activity, so
     * on a normal attach both overloads run; the null check in initializeComponentContext and the
     * injected flag make the second run a no-op.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // A second attach must reach the same activity as the first, because the saved wrapper
        // belongs to it; otherwise checkState throws IllegalStateException.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        // The context is set up before inject, so getContext already returns the wrapper while
        // injection runs.
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MoreFragment_GeneratedInjector).injectMoreFragment(this)
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the root itself; the binding is kept
     * for onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentMoreBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val content = binding!!.contentSetting
        // Read once per view: if the user signs in or out, the account rows and the delete button
        // keep their visibility until the view is created again.
        val loggedIn = SessionPrefs.isLoggedIn()

        content.recyclerProfile.layoutManager = LinearLayoutManager(requireContext())
        // The fragment is passed twice, as the row click listener and as the switch listener.
        content.recyclerProfile.adapter = MoreAdapter(profileItems(), this, this)
        content.recyclerProfile.visibility = if (loggedIn) View.VISIBLE else View.GONE

        content.recyclerMore.layoutManager = LinearLayoutManager(requireContext())
        content.recyclerMore.adapter = MoreAdapter(settingItems(), this, this)

        content.removeAcc.text = getString(R.string.delete_account)
        content.removeAcc.visibility = if (loggedIn) View.VISIBLE else View.GONE
        content.removeAcc.setOnClickListener(MoreClickListener(this, 0))

        // The version label shows versionName from the package info of this app's own package.
        content.appVersion.text = getString(R.string.app_version, requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName)

        // A revoked device reports back through the devices sheet's result.
        childFragmentManager.setFragmentResultListener(DEVICES_RESULT, viewLifecycleOwner, DeviceRevokeListener(this))
        // The same lambda instance is added here and removed in onDestroyView, so the removal
        // finds it.
        BillingManager.connectionStateListeners.add(billingListener)
    }

    /**
     * Five account rows; each id has a branch in onItemClick.
     */
    private fun profileItems(): List<More> = listOf(
        More(id = PROFILE, title = getString(R.string.profile)),
        More(id = FAVORITES, title = getString(R.string.favorites)),
        More(id = WATCH, title = getString(R.string.watch_history)),
        More(id = DEVICES, title = getString(R.string.devices_title)),
        More(id = SUBSCRIPTION, title = getString(R.string.manage_subscription)),
    )

    /**
     * Switch states are read when the list is built: notifications default to on and night mode to
     * off when their keys are unset, and biometric comes from SecurePreferences.
     */
    private fun settingItems(): List<More> {
        val prefs = SessionPrefs.getPreferences()
        return listOf(
            More(id = NOTIFY, title = getString(R.string.enable_notifications), type = More.Switch, isChecked = prefs.getBoolean("notif", true)),
            More(id = NIGHT, title = getString(R.string.night_mode), type = More.Switch, isChecked = prefs.getBoolean("nightm", false)),
            More(id = BIOMETRIC, title = getString(R.string.biometric_login), type = More.Switch, isChecked = SecurePreferences.isBiometricEnabled()),
            More(id = NOTIFICATIONS, title = getString(R.string.notifications)),
            More(id = PRIVACY, title = getString(R.string.privacy_policy)),
        )
    }

    /**
     * Ids with no branch here (NOTIFY, NIGHT, BIOMETRIC) do nothing when their row is tapped;
     * their switches report through onCheckedChanged.
     */
    override fun onItemClick(view: View, item: More) {
        val nav = findNavController()
        when (item.id) {
            PROFILE -> nav.navigate(MoreFragmentDirections.actionMoreToProfile())
            FAVORITES -> nav.navigate(MoreFragmentDirections.actionMoreToFavorite())
            // The watch-history screen gets a Program that carries only this row's title.
            WATCH -> nav.navigate(MoreFragmentDirections.actionMoreToWatch(Program(title = item.title)))
            DEVICES -> DevicesBottomSheet().show(childFragmentManager, "devices")
            SUBSCRIPTION -> MoreClickListener(this, 1).onClick(view)
            NOTIFICATIONS -> nav.navigate(MoreFragmentDirections.actionMoreToNotification())
            PRIVACY -> nav.navigate(MoreFragmentDirections.actionMoreToPrivacy())
        }
    }

    /** A settings switch changed: SettingsToggleListener stores it. */
    override fun onCheckedChanged(item: More, isChecked: Boolean) {
        // A new listener is made for each change, with the settings adapter and the changed item;
        // it is given null in place of a compound button.
        SettingsToggleListener(binding!!.contentSetting.recyclerMore.adapter as MoreAdapter, item).onCheckedChanged(null, isChecked)
    }

    override fun onDestroyView() {
        // The listener is removed before the view is torn down, so a later billing answer has no
        // view left to post to.
        BillingManager.connectionStateListeners.remove(billingListener)
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned into the wrapped context, so views inflated for this fragment see
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext()!! means this must run only while the fragment is attached; after
            // the first run the wrapper is reused.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext()!!, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()!!)
        }
    }

    override fun getContext(): Context? {
        // After a detach super returns null, and so does this, unless the fix flag is set, in
        // which case the saved wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    companion object {
        /**
         * Ids 1 to 5 are the account rows.
         */
        const val PROFILE = 1
        const val FAVORITES = 2
        const val WATCH = 3
        const val DEVICES = 4
        const val SUBSCRIPTION = 5

        // 6, 7 and 15 are the ids the settings switches are stored under.
        const val NOTIFY = 6
        const val NIGHT = 7
        /**
         * Ids 8 and 9 are plain rows in the settings list with no switch.
         */
        const val NOTIFICATIONS = 8
        const val PRIVACY = 9
        const val BIOMETRIC = 15

        /**
         * Key of the fragment result delivered by the devices sheet to this fragment's
         * childFragmentManager.
         */
        const val DEVICES_RESULT = "devices_sheet"
    }
}
