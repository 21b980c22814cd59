/*
 * Shows the notifications screen, which only inflates its layout and lets the toolbar's navigation
 * icon go back up the navigation stack.
 */
package net.velmezo.shoof.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import net.velmezo.shoof.databinding.FragmentNotificationBinding

class NotificationFragment : Fragment() {
    private var binding: FragmentNotificationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        binding!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        return binding!!.root
    }
}
