/*
 * Shows an in-app promotional message as HTML inside a rounded, height-capped bottom sheet. The
 * outer composable collects the view model's state, closes the sheet when the state is NoPromo,
 * and otherwise passes the promo HTML and a click handler to the inner composable. The inner
 * composable creates one WebView, loads the HTML string whenever its update block runs, and sends
 * every link navigation to the click handler instead of loading it. After a page finishes, it
 * stores a WebViewAttachment for the controller.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.features.common.inappmessaging.InAppViewModel
import kotlinx.coroutines.launch


@Composable
fun InAppBottomSheet(
    webViewController: WebViewController,
    onClose: () -> Unit,
    onRedirect: RedirectHandler,
    model: InAppViewModel = hiltViewModel(),
) {
    val redirectionState by model.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so onDispose runs only when the sheet leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose { model.scrollToStart() }
    }
    // Caps the sheet at 92% of screen height; for example, an 800dp screen gives a 736dp maximum.
    val windowHeight = LocalConfiguration.current.screenHeightDp.dp * 0.92f
    if (redirectionState == NoPromo) {
        // Keyed on Unit, so onClose fires once each time NoPromo enters composition rather than on
        // every recomposition.
        LaunchedEffect(Unit) {
            onClose()
        }
    }
    Box(
        modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = windowHeight)
                    .clip(RoundedCornerShape(topStart = Dimens2.cornerRadius, topEnd = Dimens2.cornerRadius))
                    .animateContentSize(animationSpec = tween())
                    .withTestTag("InAppBottomSheet"),
        contentAlignment = Alignment.TopStart,
    ) {
        // Any state other than PromoAvailable yields an empty string, which loads a blank page
        // instead of leaving stale content.
        val url = (redirectionState as? PromoAvailable)?.message?.html ?: ""

        // Dismisses the sheet first, then lets the model handle the clicked value with onRedirect.
        val redirect: (Any?) -> Unit = {
            onClose.invoke()
            model.handleWebViewClicks(it, onRedirect)
        }
        InAppBottomSheet(webViewController, url, redirect)
    }
}

@Composable
fun InAppBottomSheet(webViewController: WebViewController, html: String, onRedirect: (Any?) -> Unit) {

    // Stays null until a page has finished loading in the WebView.
    val webViewBridge = remember { mutableStateOf<WebViewAttachment?>(null) }
    DisposableEffect(webViewBridge.value) {
        onDispose { webViewBridge.value = null }
    }
    val coroutineScope = rememberCoroutineScope()
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): Boolean {
                        // Returning true cancels the WebView's own navigation, so a tapped link
                        // never loads inside the sheet; the URL, which may be null, goes to
                        // onRedirect.
                        onRedirect(request?.url)
                        return true
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Launched in the composable's scope, so this work is cancelled once the
                        // view leaves composition.
                        coroutineScope.launch {
                            view?.let { webViewBridge.value = WebViewAttachment(webViewController, it) }
                        }
                    }
                }
            }
        },
        update = { webView ->
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        },
    )
}
