/*
 * Exposes one method to page JavaScript, and each string passed to onEvent goes to the stored
 * handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.JavascriptInterface;

public final class JsBridge {
    public final ViewModelActionFunction onEventHandler;

    public JsBridge(ViewModelActionFunction onEventHandler) {
        this.onEventHandler = onEventHandler;
    }

    @JavascriptInterface
    public final void onEvent(String data) {
        // Null data fails this Kotlin check before the handler runs.
        Intrinsics.checkNotNullParameter(data, "data");
        this.onEventHandler.invoke(data);
    }
}
