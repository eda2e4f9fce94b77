/*
 * Serves an EPUB reader's WebView resources from app assets, Android resources or a cache
 * directory by matching request paths against prefix rules built in init. shouldInterceptRequest
 * rewrites font-face URLs to the dynamic font prefix, takes the first rule whose handler matches,
 * and opens a stream the way that handler's type selects. When the index page finishes loading, a
 * web message channel is opened to the page, and scale changes are passed on to the view's zoom
 * callback. Links with http or https schemes are handed to another app through ACTION_VIEW instead
 * of loading in the WebView.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.internal.AssetHelper
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream

class EpubWebViewClient(
    val context: Context,
    val indexFile: String,
) : WebViewClientCompat() {

    /**
     * Rules built once from the registry in init; shouldInterceptRequest walks them in list order.
     */
    val pathHandler: PathRules

    init {
        val builder = PathHandlerRegistry()
        builder.add("/dynamicNxFont/", PathHandler(context, 0))
        builder.add("/assets/", PathHandler(context, 0))
        builder.add("/res/", PathHandler(context, 1))
        // Requests under this prefix are read as files below cacheDir/decrypt, not from the APK.
        builder.add("/decrypt/", PathHandler(context, File(context.cacheDir, "decrypt")))

        // Each registered (prefix, handler) pair becomes one PathRule.
        pathHandler = PathRules(builder.entries.map {
            PathRule(it.first, it.second)
        }, 3)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The channel is set up only when the finished URL equals indexFile exactly; other pages
        // skip it.
        if (url == indexFile) {
            // This client must only be attached to an EpubWebView; the cast throws otherwise.
            val readerWebView = view as EpubWebView

            if (readerWebView.webMessageChannelSupported) {
                // ports[0] stays with the reader to receive page messages, and ports[1] is moved
                // to the page with the init message; the "*" target lets a page of any origin
                // receive it.
                val ports = WebViewCompat.createWebMessageChannel(readerWebView)
                readerWebView.messagePort = ports[0]
                readerWebView.messagePort?.setWebMessageCallback(ReaderWebViewMessageHandler(readerWebView))
                val message = WebMessageCompat("{\"type\": \"init\"}", arrayOf(ports[1]))
                WebViewCompat.postWebMessage(readerWebView, message, Uri.parse("*"))
            }
        }

        super.onPageFinished(view, url)
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        (view as EpubWebView?)?.zoomCallback?.onValueChanged(newScale)
        super.onScaleChanged(view, oldScale, newScale)
    }


    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // Stays null when no rule matches, so the WebView then loads the URL itself.
        var response: WebResourceResponse? = null
        request?.let {
            // Any "/decrypt/<anything>/font-faces" part is rewritten, so a request for
            // ".../decrypt/b1/font-faces/a.ttf" becomes ".../dynamicNxFont/font-faces/a.ttf" and
            // is served by the font prefix's handler.
            var uri =
                if (it.url.toString().contains("font-faces")) Uri.parse(
                    it.url.toString().replace(
                        "/decrypt/.*/font-faces".toRegex(), "/dynamicNxFont/font-faces"
                    )
                ) else it.url

            // The first rule whose handler matches the request serves it
            for (pathRule in pathHandler.rules) {
                val handler = pathRule.match(uri) ?: continue
                // Removes the first literal occurrence of the rule's path; if that path is
                // "/assets/", "/assets/css/a.css" becomes "css/a.css".
                val path = uri.path?.replaceFirst(pathRule.path, "")

                when (handler.type) {
                    0 -> {
                        try {
                            var assetPath = path!!
                            // AssetManager paths are relative to the assets root, so a leading
                            // slash is dropped; a lone "/" is left unchanged.
                            if (assetPath.length > 1 && assetPath[0] == '/') {
                                assetPath = assetPath.substring(1)
                            }
                            var inputStream: InputStream = handler.context.assets.open(
                                assetPath, AssetManager.ACCESS_STREAMING
                            )
                            // .svgz files are gzip-compressed, so the stream is unwrapped before
                            // it reaches the WebView.
                            if (assetPath.endsWith(".svgz")) inputStream =
                                GZIPInputStream(inputStream)
                            val mimeType = AssetHelper.guessMimeType(path)
                            response = WebResourceResponse(mimeType, null, inputStream)
                        } catch (e: IOException) {
                            Log.e("WebViewAssetLoader", "Error opening asset path: $path", e)
                            // An empty response instead of null still counts as intercepted, so
                            // the WebView does not fetch the URL itself.
                            response = WebResourceResponse(null, null, null)
                        }
                    }

                    1 -> {
                        try {
                            // For this type the handler's source must be an AssetHelper; the cast
                            // throws otherwise.
                            val resourceLoader = handler.source as AssetHelper
                            val inputStream = resourceLoader.openResource(path!!)
                            val mimeType = AssetHelper.guessMimeType(path)
                            response = WebResourceResponse(mimeType, null, inputStream)
                        } catch (e: Resources.NotFoundException) {

                            Log.e("WebViewAssetLoader", "Resource not found from the path: $path", e)
                            response = WebResourceResponse(null, null, null)
                        } catch (e: IOException) {
                            Log.e(
                                "WebViewAssetLoader",
                                "Error opening resource from the path: $path",
                                e
                            )
                            response = WebResourceResponse(null, null, null)
                        }
                    }

                    else -> {
                        val handlerBackup1 = handler.source as File
                        try {
                            // Both paths are canonicalised so that a request such as "../x"
                            // resolving outside the mounted directory fails the prefix check and
                            // gets an empty response.
                            val filePath = AssetHelper.getCanonicalDirPath(handlerBackup1)
                            val pathFile = File(handlerBackup1, path!!)
                            var file: File? = null
                            if (pathFile.canonicalPath.startsWith(filePath)) {
                                file = File(pathFile.canonicalPath)
                            }
                            if (file != null) {
                                var inputStream: InputStream = file.inputStream()
                                if (file.path.endsWith(".svgz")) inputStream =
                                    GZIPInputStream(inputStream)
                                val mimeType = AssetHelper.guessMimeType(path)
                                response = WebResourceResponse(mimeType, null, inputStream)
                            } else {
                                Log.e(
                                    "WebViewAssetLoader",
                                    String.format(
                                        "The requested file: %s is outside the mounted directory: %s",
                                        path,
                                        handlerBackup1
                                    )
                                )
                                response = WebResourceResponse(null, null, null)
                            }
                        } catch (e: IOException) {
                            Log.e("WebViewAssetLoader", "Error opening the requested path: $path", e)
                            response = WebResourceResponse(null, null, null)
                        }
                    }
                }
                // Only the first matching rule is tried, even when opening its resource failed.
                break
            }

            // Applied after the loop, so only to produced responses: any URL ending in "js", in
            // any case, is served as text/javascript.
            if (it.url.toString().endsWith("js", true) && response != null) {
                response!!.mimeType = "text/javascript"
            }
        }
        return response
    }


    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        // Returning true stops the WebView from navigating, since the link opens in an external
        // app instead.
        return if (scheme != null && (scheme.equals("http", true) || scheme.equals("https", true))) {
            val intent = Intent(Intent.ACTION_VIEW, request.url)
            context.startActivity(intent)
            return true
        } else {
            // Other schemes, including a missing one, go to the String-based overload.
            this.shouldOverrideUrlLoading(view, request.url.toString())
        }
    }
}
