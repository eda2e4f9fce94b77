package unnamed;

import android.webkit.JavascriptInterface;

public final class JsBridge {
    public final ViewModelActionFunction onEventHandler;

    public JsBridge(ViewModelActionFunction onEventHandler) {
        this.onEventHandler = onEventHandler;
    }

    /**
     * Called from page JavaScript on a WebView thread, not the main thread.
     */
    @JavascriptInterface
    public final void onEvent(String data) {
        Kr1.u(data, "data");
        this.onEventHandler.invoke(data);
    }
}
