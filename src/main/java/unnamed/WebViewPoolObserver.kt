package unnamed

import android.util.Size
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.Pair

class WebViewPoolObserver(
    val context: ComponentActivity
) :
    DefaultLifecycleObserver {
    val screenSize = with((context.resources.displayMetrics)) { Size(widthPixels, heightPixels) }
    var webViewQueueSize = 0
    var destroyingResources = false
    val webViews = mutableListOf<Pair<String, EpubWebView>>()
    /**
     * A "no_spine" entry is preferred; otherwise the first index of the spine seen most often, so
     * ["a","b","b"] gives 1. An empty list throws from maxBy.
     */
    fun indexOfMostFrequentSpine(): Int =
        webViews.indexOfFirst { item ->
            item.first == "no_spine"
        }.takeUnless { it == -1 } ?: webViews
            .groupingBy { it.first }.eachCount()
            .maxBy { it.value }.key
            .let { mostFrequent -> webViews.indexOfFirst { it.first == mostFrequent } }

    fun createWebView(enableOnSelected: Boolean) = EpubWebView(context).apply {
        // The view is laid out at full screen size before any content loads.
        layout(0, 0, screenSize.width, screenSize.height)
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        loadContent(enableOnSelected)
    }

    /**
     * A fixed-layout page always gets a fresh view (the fragment destroys it on release). A
     * reflowable page takes the pooled view that already shows its spine (SAME_SPINE: only the page
     * index is updated), else the pooled view of the most frequent spine, else a new view (NEW).
     */
    fun acquire(isFixedLayout: Boolean, spineId: String): Pair<EpubWebView, SpineState> {
        if (isFixedLayout) return Pair(createWebView(true), SpineState.NEW)
        val sameSpine = webViews.indexOfFirst { it.first == spineId }
        if (sameSpine != -1) return Pair(webViews.removeAt(sameSpine).second, SpineState.SAME_SPINE)
        if (webViews.isNotEmpty()) return Pair(webViews.removeAt(indexOfMostFrequentSpine()).second, SpineState.NEW)
        webViewQueueSize++
        return Pair(createWebView(false), SpineState.NEW)
    }

    /**
     * A reflowable page's view goes back into the pool keyed by its first spine; once the pool is
     * being torn down the view is destroyed instead.
     */
    fun release(spineId: String, webView: EpubWebView) {
        if (destroyingResources) {
            webView.destroy()
        } else {
            webViews.add(Pair(spineId, webView))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The flag is set before teardown, and each view is removed from the list before it is
        // destroyed.
        destroyingResources = true
        webViewQueueSize = 0
        val iterator = webViews.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            iterator.remove()
            item.second.destroy()
        }

        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
