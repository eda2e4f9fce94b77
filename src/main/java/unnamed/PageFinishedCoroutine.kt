/*
 * After a 300 ms wait, injects each entry of fontFaces into the WebView page as the text of a new
 * style element appended to the document head.
 */
package unnamed

import android.webkit.WebView
import kotlinx.coroutines.delay

class PageFinishedCoroutine(private val webView: WebView) {
    suspend fun run() {
        delay(300)
        fontFaces.forEach { fontFace ->
            webView.evaluateJavascript(
                "(function() {var fontStyle = document.createElement('style');fontStyle.appendChild(document.createTextNode('" +
                    fontFace +
                    "'));document.head.appendChild(fontStyle);})();",
                StringValueCallback()
            )
        }
    }
}
