package unnamed

import android.webkit.WebView

// The in-app message sheet's state and web view helpers (InAppBottomSheet, InAppMessageCollector).

/** What the sheet shows: the message, or nothing (the sheet closes). */
sealed interface PromoState
data class PromoAvailable(val message: HomeCardPromo) : PromoState
data object NoPromo : PromoState

/** Opens a link the message was clicked on (an in-app route or an external page). */
typealias RedirectHandler = (String) -> Unit

/** The message's web view once its page has loaded. */
class WebViewController {
    internal var webView: WebView? = null

    fun scrollToStart() {
        webView?.scrollTo(0, 0)
    }
}

/** Hands the loaded web view to the controller while the sheet shows it. */
class WebViewAttachment(controller: WebViewController, webView: WebView) {
    init {
        controller.webView = webView
    }
}
