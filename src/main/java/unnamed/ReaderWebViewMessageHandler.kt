package unnamed

import androidx.webkit.WebMessageCompat
import androidx.webkit.WebMessagePortCompat

/**
 * Receives the page's messages on the reader's end of the message channel and hands their text to
 * the web view.
 */
class ReaderWebViewMessageHandler(private val webView: EpubWebView) :
    WebMessagePortCompat.WebMessageCallbackCompat() {
    override fun onMessage(port: WebMessagePortCompat, message: WebMessageCompat?) {
        message?.data?.let { webView.handleWebEvent(it) }
    }
}
