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
