/*
 * Shows the web profile page in a WebView that is signed in through cookies built from the session
 * tokens. onViewCreated sets up the WebView with JavaScript, DOM storage, cookies and a
 * PageWebViewClient, then calls loadProfile. loadProfile resets pageReady, shows the loading view,
 * writes the Token and rToken cookies for PROFILE_URL and loads that page. showPage, showError and
 * showLoading switch which of the three views is visible, and the retry button runs loadProfile
 * again.
 */
package net.velmezo.shoof.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import net.velmezo.shoof.R
import net.velmezo.shoof.databinding.FragmentProfileWebBinding
import unnamed.AppConfig
import unnamed.PageWebViewClient
import unnamed.SessionPrefs

class ProfileWebFragment : Fragment() {
    private var binding: FragmentProfileWebBinding? = null
    /**
     * Reset to false at the start of every loadProfile.
     */
    var pageReady = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentProfileWebBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        // The plain WebViewClient replaces PageWebViewClient before the blank load, so later page
        // events no longer reach this fragment; the WebView is destroyed before the binding is
        // released.
        binding!!.webView.apply {
            stopLoading()
            webViewClient = WebViewClient()
            loadUrl("about:blank")
            clearHistory()
            removeAllViews()
            destroy()
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding!!.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            retryButton.setOnClickListener {
                loadProfile()
            }

            webView.apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                CookieManager.getInstance().setAcceptCookie(true)
                // Third-party cookies are allowed for this WebView only.
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                webViewClient = PageWebViewClient(1, this@ProfileWebFragment)
            }
        }

        loadProfile()
    }

    fun loadProfile() {
        pageReady = false
        showLoading()

        val cookieManager = CookieManager.getInstance()
        cookieManager.run {
            // set auth cookies
            setCookie(PROFILE_URL, buildCookie("Token", SessionPrefs.getToken()))
            val refreshToken = SessionPrefs.getPreferences().getString("refreshToken", null)
            setCookie(PROFILE_URL, buildCookie("rToken", refreshToken))
            // flush writes the cookies to storage before the page load starts.
            flush()
        }

        // load URL
        binding!!.webView.loadUrl(PROFILE_URL)
    }

    fun showError() {
        binding!!.apply {
            loadingView.visibility = View.GONE
            webView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
        }
    }

    fun showPage() {
        binding!!.apply {
            loadingView.visibility = View.GONE
            errorView.visibility = View.GONE
            webView.visibility = View.VISIBLE
        }
    }

    fun showLoading() {
        binding!!.apply {
            loadingView.visibility = View.VISIBLE
            // The WebView's visibility is left as it was, so a reload over a shown page keeps the
            // page visible while loading.
            errorView.visibility = View.GONE
        }
    }

    /**
     * PROFILE_URL is recomputed on every access, so a changed property takes effect on the next
     * load.
     */
    companion object {
        /** The web profile page, on the app's server unless the setting profile.web.url names another. */
        val PROFILE_URL: String
            get() = System.getProperty("profile.web.url") ?: (AppConfig.BASE_URL + "profile")

        @JvmStatic
        fun buildCookie(
            name: String,
            value: String?,
        ): String {
            // Null or blank values become empty; for example, buildCookie("rToken", null) gives
            // "rToken=; Domain=<host>; Path=/; Max-Age=0; Secure; SameSite=Lax", while a non-blank
            // value gets Max-Age=31556926.
            val v = value?.takeUnless { it.isBlank() }.orEmpty()
            // an empty value expires the cookie, otherwise it lives for about a year
            val maxAge = if (v.isEmpty()) 0 else 31556926
            return buildString {
                append(name)
                append("=")
                append(v)
                append("; Domain=")
                append(android.net.Uri.parse(PROFILE_URL).host)
                append("; Path=/; Max-Age=")
                append(maxAge)
                append("; Secure; SameSite=Lax")
            }
        }
    }
}
