package unnamed

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import net.velmezo.shoof.ui.account.ProfileWebFragment

/**
 * The web profile page's client (mode 1): the page is shown once it has finished loading, and a
 * failed main-frame load shows the error view with its retry button.
 */
class PageWebViewClient(val mode: Int, val fragment: ProfileWebFragment) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.pageReady = false
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // A failed load also finishes; the error view it showed stays.
        if (fragment.view == null || view.visibility == View.GONE) return
        fragment.pageReady = true
        fragment.showPage()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame && fragment.view != null) {
            fragment.showError()
        }
    }
}
