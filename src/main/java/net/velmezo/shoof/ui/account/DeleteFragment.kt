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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import unnamed.AppPreferences
import unnamed.BaseAuthTask
import unnamed.CardActionBinding
import unnamed.DeleteClickListener
import unnamed.DeleteViewModel
import unnamed.HiltFragmentBase
import unnamed.h76

/**
 * Dialog fragment whose primary button's enabled state follows viewModel.isEnabled.
 */
class DeleteFragment
    : HiltFragmentBase(1) {
    lateinit var rootView: View

    val viewModel: DeleteViewModel by viewModels()

    private val navController by lazy { findNavController() }


    var binding: CardActionBinding? = null
    override fun H(savedInstanceState: Bundle?) {
        super.H(savedInstanceState)
        u().getDimensionPixelSize(R.dimen.halfActionBar)
        var window = Z().window
        var view = window.decorView.findViewById<View>(android.R.id.content)
        rootView = view
        if (f != null) {
            f.getString("param")
        }
        // Replaces the shared AppPreferences preferences and editor each time this fragment is
        // created. Every other user of AppPreferences then reads and writes secure_prefs.
        val preferences = a0().getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
        AppPreferences.preferences = preferences
        AppPreferences.editor = preferences!!.edit()
    }


    override fun I(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout binding
        binding = h76.e(inflater, R.layout.fragment_delete, container, false, null) as CardActionBinding
        lifecycleScope.launch {
            launch {
                viewModel.isEnabled.collectLatest {
                    binding!!.primaryButton.isEnabled = it

                }
            }

        }

        return binding!!.d
    }


    override fun K() {
        super.K()
        if (binding != null) {
            binding!!.m()
        }
        binding = null
    }

    override fun Q() {
        a0=true
        BaseAuthTask.onResume(p())
    }

    override  fun U(view: View) {

        try {
            val dialog = this.I0

                val window = dialog?.window
                // Width is 85% of the screen, e.g. 918 px on a 1080 px wide screen. Height wraps
                // the content.
                window?.setLayout(
                    (u().getDisplayMetrics().widthPixels * 0.85).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    window?.attributes.let{it?.blurBehindRadius = 20}
                }

        } catch (ex: Exception) {
        }



        // Index 0 marks the secondary button and 1 the primary one, so the shared listener can
        // tell them apart.
        binding!!.secondaryButton.setOnClickListener(DeleteClickListener(this, 0))
        binding!!.primaryButton.setOnClickListener(DeleteClickListener(this, 1))
    }




}
