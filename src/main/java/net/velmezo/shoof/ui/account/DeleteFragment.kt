/*
 * Screen for the delete request, built like the password-change screen: a data-binding layout, a
 * save button enabled from the view model's isEnabled flow, loadState passed to StateCollector
 * case 5, and the same dialog window setup. onCreate also points the shared SecurePreferences at
 * secure_prefs. Its two buttons share DeleteClickListener and are told apart by index: 0 for
 * goBack and 1 for btSave.
 */
package net.velmezo.shoof.ui.account

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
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
import net.velmezo.shoof.databinding.FragmentDeleteBinding
import net.velmezo.shoof.session.SecurePreferences
import unnamed.DeleteClickListener
import unnamed.DeleteViewModel
import unnamed.HiltFragmentBase
import unnamed.StateCollector
import unnamed.SwitchSupplier
import unnamed.applyScreenSettings

class DeleteFragment
    : HiltFragmentBase(1) {
    lateinit var rootView: View

    val viewModel: DeleteViewModel by viewModels()

    private val navController by lazy { findNavController() }

    // SwitchSupplier case 10: the loading overlay over the activity.
    val loadingDialog: LoadingOverlay by lazy { SwitchSupplier(this, 10).invoke() as LoadingOverlay }


    // Set in onCreateView and nulled in onDestroyView; binding!! outside that window throws.
    var binding: FragmentDeleteBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resources.getDimensionPixelSize(R.dimen.halfActionBar)
        var window = requireActivity().window
        var view = window.decorView.findViewById<View>(android.R.id.content)
        rootView = view
        if (arguments != null) {
            requireArguments().getString("param")
        }
        // Replaces the shared SecurePreferences preferences and editor each time this fragment is
        // created. Every other user of SecurePreferences then reads and writes secure_prefs.
        val preferences = requireContext().getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
        SecurePreferences.preferences = preferences
        // getSharedPreferences returns the same instance for the same name within a process, so
        // each new fragment reassigns the same preferences object, paired with a fresh editor.
        SecurePreferences.editor = preferences!!.edit()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete, container, false)
        // Both collectors live in the view lifecycle scope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.isEnabled.collectLatest {
                    binding!!.btSave.isEnabled = it

                }
            }
            // UiStateHandler's StateCollector case 5 shows the request and signs out on success.
            launch { viewModel.loadState.collect(StateCollector(this@DeleteFragment, 5)) }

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

    // With a dialog, the window takes 85% of the screen width (918 px of 1080 px), gets a
    // transparent background and, from API 31, a blur of radius 20 behind it. Without a dialog
    // every window call is skipped, and an exception only skips the rest of the window setup.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        try {
            val dialog = this.dialog

                val window = dialog?.window
                window?.setLayout(
                    (resources.displayMetrics.widthPixels * 0.85).toInt(),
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



        binding!!.goBack.setOnClickListener(DeleteClickListener(this, 0))
        binding!!.btSave.setOnClickListener(DeleteClickListener(this, 1))
    }




}
