/*
 * Opens a URL in a full-size WebView inside a dialog; the URL is fixed in remembered state and
 * loaded once when the view is created.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog

@Composable
fun WebScreen(url: String) {
    // With no key, remember keeps the first url, so a later call with a different url does not
    // reload the page.
    val webViewUrl by remember {
        mutableStateOf(url)
    }

    Dialog(
        onDismissRequest = {}
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            AndroidView(
                factory = { ctx ->
                    WebView(ctx).apply {
                        loadUrl(webViewUrl)
                        // A plain WebViewClient keeps link navigation inside this WebView rather
                        // than handing it to an external browser.
                        webViewClient = WebViewClient()
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
