package unnamed

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** Told of each scroll of a [ScrollAwareWebView]: the new and the old scroll position. */
fun interface ScrollChangedCallback {
    fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int)
}

/** A WebView that reports its scrolls (MultiSwitchLambda kind 9's WebViewBridge; EffectDisposer clears the callback). */
class ScrollAwareWebView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : WebView(context, attrs, defStyleAttr) {
    private var scrollCallback: ScrollChangedCallback? = null

    fun setOnScrollChangedCallback(callback: ScrollChangedCallback?) {
        scrollCallback = callback
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollCallback?.onScrollChanged(l, t, oldl, oldt)
    }
}
