/*
 * Shows a last-videos screen. onCreateView inflates the layout and makes the toolbar's navigation
 * icon go up. onViewCreated starts collecting the view model's state, seeds it with a loading
 * value and requests the video group. Collection runs on the view's lifecycle scope, and
 * onDestroyView unbinds and drops the binding. openLogin opens the login screen with a slide-up
 * transition.
 */
package net.velmezo.shoof.ui.browse

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.databinding.FragmentLastVideosBinding
import net.velmezo.shoof.utils.Resource
import unnamed.GeneratedFragmentBase
import unnamed.StateCollector

class LastVideosFragment : GeneratedFragmentBase(2) {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentLastVideosBinding? = null
    var rootView: View? = null
    val viewModel: LastVideoModel by viewModels()
    /**
     * The result callback is empty, so coming back from login triggers nothing here.
     */
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    fun openLogin() {
        val intent = Intent(context, LoginActivity::class.java)
        loginLauncher.launch(intent, null)
        // Android 14 and later use overrideActivityTransition and older versions use
        // overridePendingTransition, both with the same pair of animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_up, R.anim.no_change)
        } else {
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = FragmentLastVideosBinding.inflate(inflater, container, false)
        binding = inflated
        inflated.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        rootView = binding!!.root
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch { viewModel.state.collect(StateCollector(this@LastVideosFragment, 13)) }
        // Only a null state is replaced, so a result the view model kept across view re-creation
        // is not reset to loading.
        viewModel.state.compareAndSet(null, Resource.loading(null))
        viewModel.getVideoGroup()
    }
}
