/*
 * Loads the policy page into a WebView, showing the loading overlay before the load and dismissing
 * it when the page finishes or when the view is destroyed. The toolbar's navigation button goes
 * up.
 */
package net.velmezo.shoof.ui.more

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import net.velmezo.loadingoverlay.LoadingAnimation
import net.velmezo.loadingoverlay.LoadingOverlay
import net.velmezo.shoof.R
import net.velmezo.shoof.databinding.FragmentPrivacyBinding
import unnamed.AppConfig

/**
 * Shows the privacy policy page of the app's server in a WebView, with the loading overlay up
 * until the page has finished loading.
 */
class PrivacyFragment : Fragment() {
    private var binding: FragmentPrivacyBinding? = null

    /**
     * Created on first use with the host activity of that moment, then reused by later views of
     * this fragment.
     */
    private val loader: LoadingOverlay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LoadingOverlay.with(getPolicyContext(), LoadingAnimation(R.raw.loading, 60))
    }

    /** The activity the loading overlay is shown over. */
    fun getPolicyContext(): Activity = requireActivity()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentPrivacyBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding!!.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                loader.dismiss()
            }
        }
        // Shown before loadUrl, so the overlay is already up when onPageFinished dismisses it.
        loader.show()
        // The link string is formatted with the server's base URL, so the page comes from the same
        // server as the API.
        binding!!.webView.loadUrl(getString(R.string.privacy_policy_link, AppConfig.BASE_URL))
    }

    override fun onDestroyView() {
        // Dismissed only if still showing, which covers the user leaving before the page has
        // finished loading.
        if (loader.isShowing()) {
            loader.dismiss()
        }
        // The WebView is destroyed while the binding is still set, before the binding is dropped.
        binding!!.webView.destroy()
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }
}
