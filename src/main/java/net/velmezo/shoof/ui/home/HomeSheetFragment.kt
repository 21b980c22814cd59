/*
 * A bottom-sheet dialog that shows one video taken from navigation arguments, together with a
 * favourite checkbox and an animated image that mirror its wished flag. onCreateView starts
 * collectors on two view-model flows and requests the current wished status. Each success updates
 * the checkbox or the image from the video's own flag. Clicking either control toggles the
 * favourite for a logged-in user, or opens the login screen when there is no token. On dismiss the
 * video is handed to the parent fragment as a fragment result.
 */
package net.velmezo.shoof.ui.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Favorite
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.databinding.FragmentHomeSheetBinding
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.Status
import unnamed.BaseDialogFragment
import unnamed.HomeSheetFragmentArgs
import unnamed.SessionPrefs
import unnamed.StateFlowHolderViewModel

class HomeSheetFragment : BaseDialogFragment(1) {

    /**
     * Read on first use; getVideo throws if the navigation argument is null.
     */
    private val lazyVideo by lazy { args.video }
    private var binding: FragmentHomeSheetBinding? = null
    private val viewModel: StateFlowHolderViewModel by viewModels()
    private val args by navArgs<HomeSheetFragmentArgs>()
    /**
     * Falls back to 0 when there is no arguments bundle, and getInt also returns 0 when the key is
     * missing.
     */
    private val lazyId by lazy { arguments?.getInt("id") ?: 0 }

    /**
     * Registered when the fragment is constructed, which the result API requires. The callback is
     * empty, so returning from login triggers nothing here.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeSheetBinding.inflate(inflater, container, false).apply {
            item = this@HomeSheetFragment.getVideo()
        }
        lifecycleScope.launch {
            // Only SUCCESS changes the checkbox, and it takes the video's stored flag rather than
            // the resource data; loading and error values are ignored.
            viewModel.wishedState.collect { resource ->
                if (resource.status == Status.SUCCESS) {
                    binding?.btFavorite?.isChecked = getVideo().wished
                }
            }
        }
        lifecycleScope.launch {
            viewModel.favoriteState.collect { resource ->
                if (resource.status == Status.SUCCESS) {
                    binding?.avdImage?.setCheckState(getVideo().wished)
                }
            }
        }
        val sheetViewModel = viewModel
        val userId = SessionPrefs.getUserId()
        val videoId = getVideo().id
        // Show the loading state, then fetch whether the video is on the wish list
        sheetViewModel.wishedState.value = Resource(Status.LOADING, null, null)
        // Runs in the view model's scope, so the check is not tied to this view's lifetime.
        sheetViewModel.viewModelScope.launch {
            sheetViewModel.checkWished(userId, videoId)
        }
        dialog?.apply {
            setOnShowListener { }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.btFavorite.setOnClickListener { toggleFavorite() }
        binding!!.avdImage.setOnClickListener { toggleFavorite() }
    }

    private fun toggleFavorite() = try {
        // No token counts as logged out. The click has already flipped the checkbox, so it is
        // reset to the stored flag before login opens.
        if (SessionPrefs.getToken().isNullOrEmpty()) {
            binding!!.btFavorite.isChecked = getVideo().wished

            val i = Intent(context, LoginActivity::class.java)
            loginLauncher.launch(i)
            // API 34 and later use the per-activity transition override; older versions fall back
            // to the deprecated call.
            if (Build.VERSION.SDK_INT >= 34) {
                activity?.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.slide_in_up,
                    R.anim.no_change
                )
            } else {
                @Suppress("DEPRECATION")
                activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
            }
        } else {
            // The new state is the inverse of the stored flag, not of the checkbox's current
            // state.
            binding!!.btFavorite.isChecked = !getVideo().wished
            val checked = binding!!.btFavorite.isChecked
            if (!checked) {
                binding!!.avdImage.setCheckState(false)
            } else {
                binding!!.avdImage.setCheckState(true)
            }
            // Cancels any favourite request still running before the new one starts.
            viewModel.favoriteJob?.cancel()
            // The request uses the inverse of the old flag, and only afterwards is the flag
            // stored. For example, wished false sends wished=true, and then the video's flag
            // becomes true.
            viewModel.updateFavorite(Favorite(getVideo().id, SessionPrefs.getUserId(), wished = !getVideo().wished))
            getVideo().wished = binding!!.btFavorite.isChecked

        }
    } catch (_: Exception) {
    }

    fun getVideo(): Video {
        return lazyVideo!!
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // The parent receives the video, including any updated wished flag, under "remove_key"
        // with the bundle key "extra_key".
        parentFragmentManager.setFragmentResult("remove_key", bundleOf("extra_key" to getVideo()))
    }
}
