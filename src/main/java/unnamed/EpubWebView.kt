/*
 * Hosts the EPUB reader page in a WebView and talks to its script through JSON events shaped as
 * {type, data}. loadContent must run first: it picks the fixed or reflowable page and, when
 * web-message channels are unsupported, installs a JavaScript bridge that feeds handleWebEvent.
 * The page's "ping" sets initialized to true. After that, openBook, goTo and the other senders
 * post events through sendEvent. In fixed layout, scroll changes at the horizontal edges are
 * reported to the reader fragment held as zoomCallback.
 */
package unnamed

import com.mirarel.nextory.epub.ui.Destination

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewModelScope
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebMessagePortCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.mirarel.nextory.epub.ui.page.epub.EpubPageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.math.ceil

class EpubWebView(context: ComponentActivity) : WebView(context) {
  /**
   * True only when all three channel features are present; it decides between web messages and the
   * JavaScript-interface bridge in loadContent, sendEvent and destroy.
   */
  val webMessageChannelSupported: Boolean =
    WebViewFeature.isFeatureSupported(WebViewFeature.CREATE_WEB_MESSAGE_CHANNEL) &&
      WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_PORT_SET_MESSAGE_CALLBACK) &&
      WebViewFeature.isFeatureSupported(WebViewFeature.POST_WEB_MESSAGE)
  var messagePort: WebMessagePortCompat? = null
  var zoomCallback: FloatCallback? = null

  private var fixedLayout: Boolean = false
  var bookLoaded: Boolean = false
  var state: SpineState = SpineState.NEW

  /**
   * Reset to false by loadContent and destroy and set true only by the page's ping, so collectors
   * of initialized can wait for it before sending events.
   */
  private val initializedState = MutableStateFlow(false)
  val initialized: StateFlow<Boolean> = initializedState.asStateFlow()

  @SuppressLint("SetJavaScriptEnabled")
  fun loadContent(d: Boolean) {
    initializedState.value = false
    val assetBase = "https://appassets.androidplatform.net/assets/www/NxEpubReader"
    // d picks the page: true loads NxEpubReader_fixed.html and false loads NxEpubReader.html; d is
    // also kept as fixedLayout for onScrollChanged.
    val url = assetBase + (if (d) "_fixed.html" else ".html")
    this.fixedLayout = d
    WebView.setWebContentsDebuggingEnabled(false)
    val settings = getSettings()
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = false
    settings.databaseEnabled = false
    settings.useWideViewPort = false
    settings.displayZoomControls = false
    // Only fixed-layout pages get pinch zoom, and their text zoom is held at 100 percent.
    settings.builtInZoomControls = d
    settings.cacheMode = 2
    settings.allowFileAccess = false
    settings.allowContentAccess = false
    if (d) {
      settings.textZoom = 100
    }
    webViewClient = EpubWebViewClient(this.context, url)
    if (!webMessageChannelSupported) {
      // Without message channels, the page reaches handleWebEvent through this interface, which
      // its script sees as androidUiLauncher.
      addJavascriptInterface(
        JsBridge(ViewModelActionFunction(1, this, EpubWebView::class.java, "handleWebEvent", "handleWebEvent(Ljava/lang/String;)V", 0, 7)),
        "androidUiLauncher"
      )
    }
    loadUrl(url)
    setBackgroundColor(0)
    setAlpha(0f)
  }

  /** Handles a message from the page; "ping" signals that the reader script is ready. */
  fun handleWebEvent(msg: String) {
    // The page sends JSON text, so the ready signal arrives as the quoted string.
    if (msg == "\"ping\"") {
      initializedState.value = true
      return
    }
    // Failures here, such as the view not being attached to an EpubPageFragment, are swallowed;
    // only a CancellationException is rethrown so coroutine cancellation still propagates.
    runCatching {
      val epubPageFragment = findFragment<EpubPageFragment>()
      // Events are processed only while the fragment has a load pending; any other event is
      // dropped.
      if (epubPageFragment.loadPending) {
        val epubPageViewModel: EpubPageViewModel = epubPageFragment.epubViewModel
        epubPageViewModel.viewModelScope.launch {
          EpubPageEventProcessor(epubPageViewModel, msg).process()
        }
      }
    }.onFailure {
      if (it is CancellationException) {
        throw it
      }
    }
  }

  /**
   * Builds the open event. Keys path0, path1 and so on hold each path with the cache directory
   * prefix removed, and spineID0, spineID1 and so on hold each spine id; pageIndex, settings and
   * isDoublePage are added too. With z the settings are pre-paginated and s must be JSON object
   * text; otherwise they are paginated, s must be JSON array text and s2 the insets object.
   */
  fun openBook(
    paths: List<String>,
    spineIds: List<String>,
    w: Pair<Number, Number>?,
    z: Boolean,
    z2: Boolean,
    i: Int,
    s: String?,
    s2: String?
  ) {
    // The size check comes first, so even a same-spine request waits for layout; the retry repeats
    // the call with identical arguments.
    if (getWidth() == 0 || getHeight() == 0) {
      // Not measured yet: open the book once the view has a size.
      doOnNextLayout {
        this.openBook(
          paths,
          spineIds,
          w,
          z,
          z2,
          i,
          s,
          s2
        )
      }
      return
    } else if (state == SpineState.SAME_SPINE) {
      sendEvent("updatePageIndex", i.toString())
      return
    }
    val jSONObject = JSONObject()
    val size: Int = paths.size
    for (i2 in 0 until size) {
      jSONObject.put("path${i2}", paths[i2].removePrefix(context.cacheDir.toString()))
    }
    val size2: Int = spineIds.size
    for (i3 in 0 until size2) {
      jSONObject.put("spineID${i3}", spineIds[i3])
    }
    jSONObject.put("pageIndex", i)
    val jSONObject2 = JSONObject()
    if (z) {
      jSONObject2.put("layout", "pre-paginated")
      if (z2 && w != null) {
        val density: Float = getContext().getResources().getDisplayMetrics().density
        // Example: a 2000×1500 px view at density 2 gives pageWidth 1000/2+1 = 501 and pageHeight
        // 750+1 = 751, with each page of the spread getting half the width.
        val pageWidth: Float = ceil(getWidth() / density) / 2 + 1
        val pageHeight: Float = ceil(getHeight() / density) + 1
        // Compares aspect ratios. For w = (600, 800), 600/501 ≈ 1.20 beats 800/751 ≈ 1.07, so the
        // page is sized by width as "501.0px", and margin-left 0 is spliced into the theme before
        // its closing brace.
        if (w.first.toFloat() / pageWidth > w.second.toFloat() / pageHeight) {
          jSONObject2.put("width", String.format("%spx", *arrayOf(java.lang.Float.valueOf(pageWidth))))
          jSONObject2.put("theme", JSONObject(s.orEmpty().removeSuffix("}") + ",\"margin-left\":\"0px !important\"}"))
        } else {
          jSONObject2.put("height", String.format("%spx", *arrayOf(java.lang.Float.valueOf(pageHeight))))
          jSONObject2.put("theme", JSONObject(s))
        }
      } else {
        jSONObject2.put("theme", JSONObject(s))
      }
    } else {
      jSONObject2.put("flow", "paginated")
      jSONObject2.put("insets", JSONObject(s2))
      jSONObject2.put("theme", JSONArray(s))
    }
    jSONObject.put("settings", jSONObject2)
    jSONObject.put("isDoublePage", z2)
    sendEvent("open", jSONObject.toString())
  }

  fun scrollToEnd() {
    // Stops one pixel short of the maximum offset, which onScrollChanged treats as not being at an
    // edge.
    setScrollX(computeHorizontalScrollRange() - getWidth() - 1)
  }

  public override fun destroy() {
    if (webMessageChannelSupported) {
      // close is sent before the port is cleared, because sendEvent drops messages once
      // messagePort is null.
      sendEvent("close", "")
      this.messagePort?.close()
      this.messagePort = null
    }
    initializedState.value = false
    removeAllViews()
    super.destroy()
  }

  /**
   * s becomes type and str, when not null, becomes data, so the page receives data as a string it
   * must parse again.
   */
  fun sendEvent(s: String, str: String?) {
    val jObj = JSONObject()
    jObj.put("type", s)
    if (str != null) {
      jObj.put("data", str)
    }
    if (webMessageChannelSupported) {
      val message: WebMessageCompat = WebMessageCompat(jObj.toString(), null)
      // With channel support but no port, the event is dropped; otherwise it is posted to the main
      // frame with a wildcard target origin.
      if (this.messagePort != null) {
        WebViewCompat.postWebMessage(this, message, Uri.parse("*"))
        return
      }
      return
    }
    // Fallback path: the event object is inlined as a JavaScript literal in a call to
    // receiveEventFromAndroid.
    this.evaluateJavascript("receiveEventFromAndroid($jObj)", null)
  }

  public fun computeXPosition(f: Float, f2: Float, i: Int): Int {
    val halfWidth = width * 0.5f
    // Scales offset i about the view centre by f2/f, then clamps the result between 1 and the
    // scroll range. Example: width 1000, i 300, f 1 and f2 2 give (300+500)×2−500 = 1100.
    return ((i + halfWidth) * f2 / f - halfWidth).coerceIn(1.0f, computeHorizontalScrollRange().toFloat()).toInt()
  }

  public fun computeYPosition(f: Float, f2: Float, i: Int): Int {
    val halfHeight = height * 0.5f
    // Same as computeXPosition along the vertical axis, using the height and the vertical scroll
    // range.
    return ((i + halfHeight) * f2 / f - halfHeight).coerceIn(1.0f, computeVerticalScrollRange().toFloat()).toInt()
  }

  /** Asks the page's script to show [destination] (event "goTo": the script is not in the tree). */
  fun goTo(destination: Destination) {
    val data = JSONObject()
    destination.spineId?.let { data.put("spineId", it) }
    destination.pageInChapter?.let { data.put("pageInChapter", it) }
    destination.cfiLink?.let { data.put("cfi", it) }
    destination.progress?.let { data.put("progress", it) }
    destination.anchorLink?.let { data.put("anchor", it) }
    sendEvent("goTo", data.toString())
  }

  /** Shows the start of [page]. */
  fun goTo(page: PageInfo?) {
    // A null page or a missing start CFI sends nothing.
    page?.cfiPositionStart?.let { goTo(Destination(cfiLink = it)) }
  }

  /** Asks the page's script to open these spines of the page (event "showSpine"). */
  fun showSpine(spineIds: List<String>) {
    // An empty list sends nothing.
    if (spineIds.isNotEmpty()) sendEvent("showSpine", org.json.JSONArray(spineIds).toString())
  }

  /** Asks the page's script to show the note of [bookmark] at its place (event "showNote"). */
  fun showNote(bookmark: Bookmark) {
    sendEvent("showNote", JSONObject().put("cfi", bookmark.path).put("note", bookmark.note).toString())
  }

  fun getScreenText() {
    sendEvent("getScreenText", null)
  }

  fun getUpdatedLocation() {
    sendEvent("getUpdatedLocation", null)
  }

  public override fun onScrollChanged(i: Int, i2: Int, i3: Int, i4: Int) {
    // i and i3 are the new and old horizontal offsets; maxScrollX is the rightmost offset.
    if (fixedLayout) {
      val maxScrollX = computeHorizontalScrollRange() - getWidth()
      if (i != 0 && i != maxScrollX) {
        // Moved away from an edge.
        if (i3 == 0 || i3 == maxScrollX) {
          // zoomCallback must be an AbstractReaderPageFragment or the cast throws; the at-end flag
          // changes only while that fragment is resumed and in fixed layout.
          val callback: FloatCallback? = zoomCallback
          if (callback != null) {
            val fragment = callback as AbstractReaderPageFragment<*>
            if (fragment.navArgs.isFixedLayout && fragment.isResumed) {
              fragment.readerViewModel.setAtEnd(true)
            }
          }
        }
      } else {
        // Landing on either edge, offset 0 included, clears the flag.
        val callback2: FloatCallback? = zoomCallback
        if (callback2 != null) {
          val fragment = callback2 as AbstractReaderPageFragment<*>
          if (fragment.navArgs.isFixedLayout && fragment.isResumed) {
            fragment.readerViewModel.setAtEnd(false)
          }
        }
      }
    }
    // The parent handler runs after either branch and for reflowable books too.
    super.onScrollChanged(i, i2, i3, i4)
  }
}
