/*
 * Hands every in-WebView link navigation to a callback and launches page-finished work in the
 * given scope after each page load.
 */
package unnamed

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WebPageClient(
    private val onUrlClick: (Uri) -> Unit,
    private val scope: CoroutineScope
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        onUrlClick(request.url)
        // Returning true stops the WebView from loading the URL itself.
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        scope.launch { PageFinishedCoroutine(view).run() }
    }
}
